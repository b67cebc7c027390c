/*
 * Carries the seven text fields of a donation deposit between Android components as a Parcelable.
 * Fields are written in declaration order and read back in that same order, so both lists must
 * change together.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class DonationDeposit(
    val caption: String,
    val code: String,
    val icon: String,
    val nominal: String,
    val name: String,
    val wa_email: String,
    val note: String
) : Parcelable {
    /**
     * Reads the strings in the order that writeToParcel writes them. The !! throws if any slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeString(code)
        parcel.writeString(icon)
        parcel.writeString(nominal)
        parcel.writeString(name)
        parcel.writeString(wa_email)
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DonationDeposit> {
        override fun createFromParcel(parcel: Parcel): DonationDeposit {
            return DonationDeposit(parcel)
        }

        override fun newArray(size: Int): Array<DonationDeposit?> {
            return arrayOfNulls(size)
        }
    }
}
