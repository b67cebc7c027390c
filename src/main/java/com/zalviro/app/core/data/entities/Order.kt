/*
 * Plain pair of an order string and its token, with no Room mapping.
 */
package com.zalviro.app.core.data.entities

data class Order(
    val order: String?,
    val token: String?
)
