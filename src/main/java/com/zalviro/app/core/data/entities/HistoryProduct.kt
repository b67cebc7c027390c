/*
 * Carries one product record of the transaction history so it can be written into and rebuilt from
 * an Android Parcel. writeToParcel emits the fields in declaration order, the Parcel constructor
 * reads them back in that same order, and CREATOR builds instances through that constructor.
 * Strings go straight through writeString and readString, while the nullable Ints and the nested
 * paket each get a presence flag first.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HistoryProduct(
    val id_product: Int?,
    val id_product_type_detail: Int?,
    val nama_toko: String?,
    val caption: String?,
    val nama_product: String?,
    val caption_struct: String?,
    val category_name: String?,
    val paket: Paket?,
    val is_visible_android: Int?,
    val is_visible_web: Int?,
    val type: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Paket>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must mirror the Parcel constructor exactly, because one field out of step
     * shifts every later read. Example: id_product = null and id_product_type_detail = 5 write 0,
     * then 1 and 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id_product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_product)
        }
        if (id_product_type_detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_product_type_detail)
        }
        parcel.writeString(nama_toko)
        parcel.writeString(caption)
        parcel.writeString(nama_product)
        parcel.writeString(caption_struct)
        parcel.writeString(category_name)
        if (paket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Paket writes its own fields inline here and is read back through
            // parcelableCreator<Paket>(), so Paket's write and read sides must consume the same
            // values.
            paket.writeToParcel(parcel, flags)
        }
        if (is_visible_android == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_visible_android)
        }
        if (is_visible_web == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_visible_web)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when unparcelling, and it only delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HistoryProduct> {
        override fun createFromParcel(parcel: Parcel): HistoryProduct {
            return HistoryProduct(parcel)
        }

        override fun newArray(size: Int): Array<HistoryProduct?> {
            return arrayOfNulls(size)
        }
    }
}
