/*
 * Parcelable detail entry of a deposit method with a mutable checked flag.
 */
package com.zalviro.history.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetodeDepositDetail(
    val product_name: String?,
    val title: String?,
    var is_checked: Boolean = false
) : Parcelable
