/*
 * Carries five nullable text fields and makes them Parcelable, so a value can be written into a
 * Parcel and rebuilt from it, for example when passed between Android components.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Manual(
    val caption: String?,
    val code: String?,
    val icon: String?,
    val nominal: String?,
    val description: String?,
) : Parcelable {
    /**
     * Fields go out in declaration order; Parcel stores them unnamed, so this order is the only
     * link to the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caption)
        dest.writeString(code)
        dest.writeString(icon)
        dest.writeString(nominal)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manual> {
        /**
         * Reads must follow exactly the write order; swapping two calls would silently put, say,
         * code into caption.
         */
        override fun createFromParcel(parcel: Parcel): Manual {
            return Manual(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Used by Android to make typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<Manual?> {
            return arrayOfNulls(size)
        }
    }
}
