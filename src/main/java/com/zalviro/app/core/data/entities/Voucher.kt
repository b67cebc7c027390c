package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The voucher a deposit was paid with. */
@Parcelize
data class Voucher(
    val code: String?,
    val nominal: Int?
) : Parcelable
