/*
 * Describes a device tied to a profile and copies it to and from an Android Parcel. The writer and
 * createFromParcel share one fixed field order: the id, three strings, then type and is_active.
 * Each Int? is written behind a presence flag. Because the properties are var, they can change
 * after creation, and any new property must go at the same position in the constructor, writer and
 * reader.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ProfileDevice(
    var id_device : Int?,
    var device_name : String?,
    var location : String?,
    var last_logged_in : String?,
    var type : Int?,
    var is_active : Int?
): Parcelable {

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the mutable property into a local val so Kotlin can smart-cast it to Int after
        // the null check, since a var property cannot be smart-cast.
        val id_device = this.id_device
        if (id_device == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_device)
        }
        parcel.writeString(device_name)
        parcel.writeString(location)
        parcel.writeString(last_logged_in)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        val is_active = this.is_active
        if (is_active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_active)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileDevice> {
        override fun createFromParcel(parcel: Parcel): ProfileDevice {
            // Reads in write order. For example, a device with type null and is_active 1 produces
            // the ints 0, 1, 1 after the strings, so type becomes null and is_active becomes 1.
            return ProfileDevice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfileDevice?> {
            return arrayOfNulls(size)
        }
    }
}
