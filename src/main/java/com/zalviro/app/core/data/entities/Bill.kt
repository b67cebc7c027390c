package com.zalviro.app.core.data.entities

/** A bill found for a customer number: its reference, the customer, the amount and the fee. */
data class Bill(
    val ref_id: String?,
    val name: String?,
    val target: String?,
    val amount: Int?,
    val fee: Int?,
    val total: Int?
)
