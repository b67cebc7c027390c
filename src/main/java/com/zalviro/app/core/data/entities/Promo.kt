/*
 * Moves a promo list item through Android Parcels; the constructor reads back fields in the order
 * writeToParcel writes them, with id_promo as the only nullable value.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Promo (
    val id_promo: Int?,
    val title: String,
    val description: String,
    val img: String,
    val status: Int
): Parcelable
{
    // A 0 marker means id_promo was null and no value follows; the strings use !! since
    // writeToParcel only writes non-null ones, so a mismatched parcel throws here.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id_promo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id_promo)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(img)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo {
            return Promo(parcel)
        }

        override fun newArray(size: Int): Array<Promo?> {
            return arrayOfNulls(size)
        }
    }
}
