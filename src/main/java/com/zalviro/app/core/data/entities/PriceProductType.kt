/*
 * Defines one selectable type entry with a nullable id, name, link and count text, written to a
 * Parcel by hand. writeToParcel and createFromParcel share one fixed field order, and PriceProduct
 * calls both for each entry in its nested list.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PriceProductType(
    val id: Int?,
    val name: String?,
    var is_checked: Boolean = false,
    var wa_link: String?,
    var count: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
		// The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
		parcel.writeInt(if (is_checked) 1 else 0)
        parcel.writeString(wa_link)
        parcel.writeString(count) // Write count as String
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceProductType> {
        override fun createFromParcel(parcel: Parcel): PriceProductType {
            // Constructor arguments are evaluated left to right, so each read takes the next field
            // in write order.
            return PriceProductType(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString() // Read count as String
            )
        }

        override fun newArray(size: Int): Array<PriceProductType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceProductType> = Creator()
    }
}
