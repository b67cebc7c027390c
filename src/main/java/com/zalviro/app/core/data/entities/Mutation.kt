/*
 * Holds the balance before and after a change as nullable strings and makes them Parcelable
 * through a paired write and read in matching order.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Mutation(
    val balance_after: String?,
    val balance_before: String?
)  : Parcelable {
    /**
     * balance_after is written first, although the constructor also lists it first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance_after)
        dest.writeString(balance_before)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mutation> {
        /**
         * Reads map by position: the first string becomes balance_after and the second becomes
         * balance_before.
         */
        override fun createFromParcel(parcel: Parcel): Mutation {
            return Mutation(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Mutation?> {
            return arrayOfNulls(size)
        }
    }
}
