package com.zalviro.bantuan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An operator of a product category in the price lookup; is_checked marks the one picked. */
@Parcelize
data class PriceProductProvider(
    val id: Int?,
    val name: String?,
    var is_checked: Boolean = false
) : Parcelable
