/*
 * Holds a deposit history entry's metode and nama_product and makes it parcelable by writing both
 * strings in order and reading them back in that same order, with CREATOR rebuilding instances
 * through the Parcel constructor.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class HistoryProductDeposit(
    val metode: String?,
    val nama_product: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null strings survive the round trip, because writeString records null and readString returns
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metode)
        parcel.writeString(nama_product)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryProductDeposit> {
        override fun createFromParcel(parcel: Parcel): HistoryProductDeposit {
            return HistoryProductDeposit(parcel)
        }

        override fun newArray(size: Int): Array<HistoryProductDeposit?> {
            return arrayOfNulls(size)
        }
    }
}
