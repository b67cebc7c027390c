/*
 * Holds a favorite product entry and passes it between Android components as a Parcelable. Writing
 * and reading must follow the same field order. The nullable id is preceded by a presence flag.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Favorite(
    val fav_id: Int?,
    val price: Int,
    val price_ori: String,
    val name: String,
    val category: String,
    val code: String,
    val product_id: Int,
    val product_name: String,
    val code_check_prabayar: String?
) : Parcelable {
    /**
     * A flag of 0 means fav_id was null. Any other flag means the next int is the id, so 1
     * followed by 42 gives 42.
     */
    constructor(parcel: Parcel): this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fav_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fav_id)
        }
        parcel.writeInt(price)
        parcel.writeString(price_ori)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(code)
        parcel.writeInt(product_id)
        parcel.writeString(product_name)
        // This is written without a flag and read back without !!, so a null code_check_prabayar
        // survives the round trip.
        parcel.writeString(code_check_prabayar)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Favorite> {
        override fun createFromParcel(parcel: Parcel) = Favorite(parcel)

        override fun newArray(size: Int): Array<Favorite?> {
            return arrayOfNulls(size)
        }
    }
}
