/*
 * Holds a nullable name and value pair and makes it Parcelable by writing both strings and reading
 * them back in the same order.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class MiddleView(
    val name: String?,
    val value: String?,
) : Parcelable {
    /**
     * Name is written before value; createFromParcel relies on this order, and null strings pass
     * through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiddleView> {
        /**
         * The first string read becomes name and the second becomes value.
         */
        override fun createFromParcel(parcel: Parcel): MiddleView {
            return MiddleView(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MiddleView?> {
            return arrayOfNulls(size)
        }
    }
}
