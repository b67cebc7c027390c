/*
 * Carries one provider record across an Android Parcel: writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Each nullable Int travels as a presence flag followed by its value, and type_detail travels as a
 * flag, a count, then each Detail in turn. Both sides must change together, because a field added
 * or moved on one side shifts every later read.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Provider (
    val description: String?,
    val icon: String?,
    val id_provider: Int?,
    val is_visible_android: Int?,
    val is_visible_web: Int?,
    val name: String?,
    val status: Int?,
    val phone: String?,
    val code_check_ppob: String?,
    val code_bayar_ppob: String?,
    val code_check_prabayar: String?,
    val type_detail: List<Detail>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if(parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if(parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        parcel.readString(),

        if(parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()!=0) {
            val length = parcel.readInt()
            ArrayList<Detail>(length).apply {
                // Each Detail is rebuilt with the creator that parcelableCreator returns for
                // Detail, matching the per-item writeToParcel calls on the write side.
                for(i in 0 until length) this.add(parcelableCreator<Detail>().createFromParcel(parcel))
            }
        } else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.description);
        out.writeString(this.icon);
        // A present value takes two ints, so id_provider = 5 goes out as 1 then 5, while null goes
        // out as a single 0 with nothing after it.
        if(this.id_provider==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(this.id_provider)
        }
        if(this.is_visible_android==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(this.is_visible_android)
        }
        if(this.is_visible_web==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(this.is_visible_web)
        }
        out.writeString(this.name)

        if(this.status==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(this.status)
        }
        out.writeString(this.phone)
        out.writeString(this.code_check_ppob)
        out.writeString(this.code_bayar_ppob)
        out.writeString(this.code_check_prabayar);
        // An empty list still writes 1 and then a size of 0, so it is read back as an empty list
        // rather than null.
        if(this.type_detail == null) out.writeInt(0) else {
            out.writeInt(1);
            val length = this.type_detail.size
            out.writeInt(length)
            this.type_detail.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            return Provider(parcel)
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }
}
