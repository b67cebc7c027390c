/*
 * Parcelable deposit method holding a category, title, checked flag and its detail entries.
 */
package com.zalviro.history.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetodeDeposit(
    val product_category: String?,
    val title: String?,
    var is_checked: Boolean = false,
    val detail: List<MetodeDepositDetail>
) : Parcelable
