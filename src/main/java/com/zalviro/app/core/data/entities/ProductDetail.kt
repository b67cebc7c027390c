/*
 * Holds one product's fields, all nullable, and copies them into and out of an Android Parcel so
 * the object can be passed between components. writeToParcel and createFromParcel must visit the
 * seventeen properties in exactly the same order. Strings are written directly, while each Int? is
 * preceded by a flag that the reader checks first. Adding, removing or reordering a property means
 * changing the constructor, the writer and the reader together.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Prices are kept as String?, so no number parsing happens here. The data class derives equals and
 * hashCode from all seventeen properties.
 */
data class ProductDetail(
    val code: String?,
    val id_product_type_detail: Int?,
    val description: String?,
    val flashsale_price: String?,
    val id_product_detail: Int?,
    val is_available: Int?,
    val name: String?,
    val caption: String?,
    val price: String?,
    val title: String?,
    val type: String?,
    val terms: String?,
    val zone: String?,
    val product_type: String?,
    val code_check_prabayar: String?,
    val code_bayar_ppob: String?,
    val product_id: Int?
) : Parcelable {

    // Nullable ints are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The null check smart-casts the val property directly, so no local copy is needed before
        // writeInt.
        if (id_product_type_detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_product_type_detail)
        }
        parcel.writeString(description)
        parcel.writeString(flashsale_price)
        if (id_product_detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id_product_detail)
        }
        if (is_available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_available)
        }
        parcel.writeString(name)
        parcel.writeString(caption)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(terms)
        parcel.writeString(zone)
        parcel.writeString(product_type)
        parcel.writeString(code_check_prabayar)
        parcel.writeString(code_bayar_ppob)
        // product_id is written last, so the final constructor argument in createFromParcel reads
        // its flag and value.
        if (product_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product_id)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            // Arguments follow constructor order, which matches write order. For example, a null
            // id_product_type_detail was written as a single 0, so the first readInt returns 0,
            // the second readInt is skipped, and the next readString lines up with description.
            return ProductDetail(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Builds typed arrays when the framework reads lists of this class; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
