/*
 * Holds one selectable option and carries it across an Android Parcel. is_checked is its only
 * mutable field, and the Parcel constructor reads the fields back in the order writeToParcel
 * writes them.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable

data class SingleSelect (
    val id: Int?,
    val name: String?,
    var is_checked: Boolean =false
): Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a non-null id, the inner writeInt(1) runs before the outer write, so id 7 goes out
        // as 1 then 7, while null goes out as a single 0.
        out.writeInt(if(this.id==null) 0 else {out.writeInt(1); this.id})
        out.writeString(this.name)
        out.writeInt(if(this.is_checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SingleSelect> {
        override fun createFromParcel(parcel: Parcel): SingleSelect {
            return SingleSelect(parcel)
        }

        override fun newArray(size: Int): Array<SingleSelect?> {
            return arrayOfNulls(size)
        }
    }
}
