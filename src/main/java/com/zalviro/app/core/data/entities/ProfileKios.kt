/*
 * Holds a kiosk's name, address and image, and copies them to and from an Android Parcel as three
 * strings in a fixed order.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * image defaults to an empty string only when omitted in Kotlin code. The Parcel creator always
 * passes the value it read, which may be null.
 */
data class ProfileKios(
    var name : String?,
    var address : String?,
    var image : String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileKios> {
        override fun createFromParcel(parcel: Parcel): ProfileKios {
            // Reads the strings in the order writeToParcel wrote them, so swapping two writes
            // would silently swap name and address.
            return ProfileKios(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileKios?> {
            return arrayOfNulls(size)
        }
    }

}
