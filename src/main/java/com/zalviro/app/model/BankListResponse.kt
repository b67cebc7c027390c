/*
 * Wraps the bank list; data stays empty, not null, when the key is absent.
 */
package com.zalviro.app.model

data class BankListResponse(val code: Int = 0, val message: String = "", val data: List<BankAccount> = emptyList())
