/*
 * Holds a provider's name and icon value for history entries and makes them parcelable by writing
 * both strings in order and reading them back in that same order through CREATOR.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class HistoryProvider(
    val name_provider: String?,
    val icon_provider: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Both fields are strings, so swapping these writes would silently swap name and icon after
     * unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name_provider)
        parcel.writeString(icon_provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryProvider> {
        override fun createFromParcel(parcel: Parcel): HistoryProvider {
            return HistoryProvider(parcel)
        }

        override fun newArray(size: Int): Array<HistoryProvider?> {
            return arrayOfNulls(size)
        }
    }
}
