/*
 * A plain holder that pairs an id and name with an optional Detail list, null by default.
 */
package com.zalviro.app.core.data.entities

data class Type(
    val detail: List<Detail>? = null,
    val id_product_type: Int?,
    val name: String?
)
