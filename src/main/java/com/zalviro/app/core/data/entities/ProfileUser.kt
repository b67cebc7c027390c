/*
 * Carries a user's name, phone, two optional integer flags and an optional nested ProfileKios
 * across Android Parcels, with writeToParcel and the Parcel constructor kept in the same field
 * order. Each nullable value is written as a 0 or 1 presence marker, then the value only when the
 * marker is 1.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ProfileUser(
   var name: String?,
   var phone: String?,
   var is_business : Int? = 0,
   var is_kios_completed: Int? = 0,
   var kios: ProfileKios?
): Parcelable
{
    // Example: a null is_business is a single 0, so the next readInt is already the
    // is_kios_completed marker.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) ProfileKios.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        if (is_business == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(is_business!!)
        }
        if (is_kios_completed == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(is_kios_completed!!)
        }
        if (kios == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // Written inline, so ProfileKios.CREATOR must consume exactly these fields.
            kios!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileUser> {
        override fun createFromParcel(parcel: Parcel): ProfileUser {
            return ProfileUser(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUser?> {
            return arrayOfNulls(size)
        }
    }
}
