/*
 * Wraps one nullable balance and parcels it as a presence flag followed by the double, so null is
 * kept on the round trip.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Balance(
    var balance: Double?
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Balance> {
		override fun createFromParcel(parcel: Parcel): Balance {
			// presence flag followed by the value
			return Balance(if (parcel.readInt() == 0) null else parcel.readDouble())
		}

		override fun newArray(size: Int): Array<Balance?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The local copy lets the mutable var smart-cast. For example, 12.5 writes 1 and then
		// 12.5.
		val value = balance
		if (value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(value)
		}
	}
}
