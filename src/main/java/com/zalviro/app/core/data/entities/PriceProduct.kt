/*
 * Defines a product with a nullable id and name, a mutable checked flag and a list of type
 * entries, and makes it Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in that same order. Each type entry is handed to
 * PriceProductType's own parcel code in both directions.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PriceProduct(
    val id: Int?,
    val name: String?,
    var is_checked: Boolean = false,
    val type: List<PriceProductType>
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
		parcel.writeInt(if (is_checked) 1 else 0)
        // The count goes first so the reader knows how many entries to read; an empty list writes
        // just 0.
        parcel.writeInt(type.size)
        for (item in type) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceProduct> {
        override fun createFromParcel(parcel: Parcel): PriceProduct {
            // Reads must follow the write order exactly: ints 1 then 7 give id 7, while a leading
            // 0 gives null with no second read.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val isChecked = parcel.readInt() != 0
            val size = parcel.readInt()
            val type = ArrayList<PriceProductType>(size)
            repeat(size) {
                type.add(PriceProductType.CREATOR.createFromParcel(parcel))
            }
            return PriceProduct(id, name, isChecked, type)
        }

        override fun newArray(size: Int): Array<PriceProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceProduct> = Creator()
    }
}
