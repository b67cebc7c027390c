/*
 * Parcelable flash-sale offer linking a product and code to a price.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only flashsale_id, code_check_prabayar and expired_time may be null.
 */
@Parcelize
data class Flashsale(
    val flashsale_id: Int?,
    val price: Int,
    val price_ori: String,
    val name: String,
    val category: String,
    val code: String,
    val product_id: Int,
    val product_name: String,
    val title: String,
    val code_check_prabayar: String?,
    val expired_time: Long?

): Parcelable
