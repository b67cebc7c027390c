/*
 * Holds nine nullable text and count fields and flattens them into an Android Parcel so the object
 * can be passed between components. writeToParcel writes eight strings and then a flagged integer.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so any
 * change to the fields must be made identically on both sides.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class TransferSaldo(
    val caption: String?,
    val code: String?,
    val icon: String?,
    val notes: String?,
    val receiver_name: String?,
    val receiver_number: String?,
    val nominal: String?,
    val downliner: String?,
    val total_trx: Int?
) : Parcelable {
    /**
     * Reads the eight strings, then a flag int, then the count only when the flag is nonzero. For
     * example, the ints 1,5 give total_trx = 5, and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(code)
        parcel.writeString(icon)
        parcel.writeString(notes)
        parcel.writeString(receiver_name)
        parcel.writeString(receiver_number)
        parcel.writeString(nominal)
        parcel.writeString(downliner)
        // A presence flag (0 = null, 1 = value follows) precedes the nullable value
        if (total_trx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_trx)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when unparcelling. newArray returns an
     * all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TransferSaldo> {
        override fun createFromParcel(parcel: Parcel): TransferSaldo {
            return TransferSaldo(parcel)
        }

        override fun newArray(size: Int): Array<TransferSaldo?> {
            return arrayOfNulls(size)
        }
    }

}
