package com.zalviro.bantuan.data

/** One group of the price list (a denomination group), with its priced products. */
data class PriceProductTitle(
    val title: String?,
    val description: String?,
    val lists: List<PriceProductDetail>
)

/** One priced product of the price list. */
data class PriceProductDetail(
    val name: String?,
    val price: Double?
)
