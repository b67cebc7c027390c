/*
 * Moves a promo's full detail record through Android Parcels, reading fields back in the exact
 * order writeToParcel writes them. Only id is nullable and uses a 0 or 1 presence marker; the
 * eleven strings follow in declaration order and are read with !!.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PromoDetail (
    val id: Int?,
    val banner: String,
    val title: String,
    val sub_title: String,
    val content: String,
    val terms: String,
    val how_to_get: String,
    val share_link: String,
    val category: String,
    val start_date: String,
    val end_date: String,
    val created_at: String
): Parcelable
{
    // Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
    // the parcel; an instance built by createFromParcel starts with an empty string.
    var periode: String = ""

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    // Swapping or adding a field here needs the same change in the Parcel constructor, or every
    // later read shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeString(sub_title)
        parcel.writeString(content)
        parcel.writeString(terms)
        parcel.writeString(how_to_get)
        parcel.writeString(share_link)
        parcel.writeString(category)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDetail> {
        override fun createFromParcel(parcel: Parcel): PromoDetail {
            return PromoDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
