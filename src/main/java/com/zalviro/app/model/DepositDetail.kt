package com.zalviro.app.model

/** A deposit or a transaction as its detail screens show it. */
data class DepositDetail(
    val id: Int = 0,
    val status: Int = 0,
    val total: String? = null,
    val timeLeft: Long = 0,
    val date: String? = null,
    val bank: String? = null,
    val note: String? = null,
    val type: String? = null,
    val target: String? = null,
    val sender: String? = null,
    val category: String? = null,
    val product: String? = null,
    val price: Int = 0,
    val mutation: String? = null,
    val meterNumber: String? = null,
)
