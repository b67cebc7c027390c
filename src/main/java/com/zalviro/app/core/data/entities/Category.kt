package com.zalviro.app.core.data.entities

/** A product category of a provider, such as a data package group. */
data class Category(
    val id_product_category: Int?,
    val name: String?
)
