/*
 * Carries a name, phone, id, three integer flags and an optional nested ProfileKios, and makes the
 * whole object parcelable. The fields are mutable vars, so writeToParcel copies each nullable one
 * into a local before its null check, which lets Kotlin smart-cast it. The Parcel constructor must
 * consume the values in exactly the sequence they are written.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class User(
    var name: String?,
    var user_id: Int?,
    var phone: String?,
    var is_business: Int?,
    var is_kios_completed: Int?,
    var is_pin_enable: Int?,
    var kios: ProfileKios?
) : Parcelable {
    /**
     * Mirrors writeToParcel: name, flagged user_id, phone, three flagged ints, then a flag and the
     * nested ProfileKios read by its own CREATOR. For example, the ints 1,42 give user_id = 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) ProfileKios.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        parcel.writeString(name)
        // The local copy of the var permits the smart cast to Int, and the same pattern repeats
        // for each field below.
        val user_id = user_id
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        parcel.writeString(phone)
        val is_business = is_business
        if (is_business == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_business)
        }
        val is_kios_completed = is_kios_completed
        if (is_kios_completed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_kios_completed)
        }
        val is_pin_enable = is_pin_enable
        if (is_pin_enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_pin_enable)
        }
        val kios = kios
        if (kios == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into the same parcel right after its flag, so the reader
            // must call ProfileKios.CREATOR at exactly that point.
            kios.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
