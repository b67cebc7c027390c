/*
 * Holds max and min as nullable strings, with no parsing or range check.
 */
package com.zalviro.app.core.data.entities

data class MinMaxDeposit(
    val max: String?,
    val min: String?
)
