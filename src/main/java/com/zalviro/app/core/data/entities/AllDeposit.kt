/*
 * Holds nullable deposit and payment fields and makes them Parcelable by hand. writeToParcel
 * writes every field in declaration order, and CREATOR reads them back in that same order, so both
 * must change together. total_trx is sent as an int presence flag plus its value, because
 * writeString accepts null and writeInt does not.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class AllDeposit(
    val caption: String? = null,
    val code: String? = null,
    val icon: String? = null,
    val img: String? = null,
    val name: String? = null,
    val payment_code: String? = null,
    val url_share: String? = null,
    val description: String? = null,
    val notes: String? = null,
    val receiver_name: String? = null,
    val receiver_number: String? = null,
    val nominal: String? = null,
    val downliner: String? = null,
    val total_trx: Int? = null,
    val code_voucher: String? = null,
    val wa_email: String? = null,
    val note: String? = null
) : Parcelable {

	companion object CREATOR : Parcelable.Creator<AllDeposit> {
		override fun createFromParcel(parcel: Parcel): AllDeposit {
			// The arguments are positional, so the read order must match both the constructor
			// order and the write order.
			return AllDeposit(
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
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				// presence flag followed by the value
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<AllDeposit?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(caption)
		parcel.writeString(code)
		parcel.writeString(icon)
		parcel.writeString(img)
		parcel.writeString(name)
		parcel.writeString(payment_code)
		parcel.writeString(url_share)
		parcel.writeString(description)
		parcel.writeString(notes)
		parcel.writeString(receiver_name)
		parcel.writeString(receiver_number)
		parcel.writeString(nominal)
		parcel.writeString(downliner)
		// The local copy lets the compiler smart-cast the nullable property to Int.
		val totalTrx = total_trx
		if (totalTrx == null) {
			// For example, null writes only 0, while 5 writes 1 and then 5.
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalTrx)
		}
		parcel.writeString(code_voucher)
		parcel.writeString(wa_email)
		parcel.writeString(note)
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
