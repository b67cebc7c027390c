package com.zalviro.app.model

/** A flash-sale product as the flash-sale order screen receives it. */
data class Product2(
    val id: Int,
    val category_id: Int,
    val type_id: Int,
    val type: String?,
    val kategori: String,
    val name: String,
    val flash_price: Int,
    val status: Int,
)
