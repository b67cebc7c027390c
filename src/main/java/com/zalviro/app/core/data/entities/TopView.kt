/*
 * Carries a name-value pair that Android can pass between components as a Parcelable.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class TopView(
    val name: String?,
    val value: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, since swapping either order
     * mismatches the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<TopView> {
        override fun createFromParcel(parcel: Parcel): TopView {
            return TopView(parcel)
        }

        override fun newArray(size: Int): Array<TopView?> {
            return arrayOfNulls(size)
        }
    }
}
