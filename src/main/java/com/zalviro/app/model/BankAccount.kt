package com.zalviro.app.model

/** A bank account deposits are paid into; [name] is its label in the bank list. */
data class BankAccount(
    val bank: String? = null,
    val name: String? = null,
    val accountNumber: String? = null,
    val status: Int = 1,
    val accountName: String? = null,
)
