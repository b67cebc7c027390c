/*
 * Holds one deposit record; every field may be null.
 */
package com.zalviro.app.core.data.entities

/**
 * total is kept as text, unlike the integer amount.
 */
data class DetailDeposit(
	val id_transaction: Int?,
	val product_name: String?,
	val caption: String?,
	val status: Int?,
	val created_date: String?,
	val total: String?,
	val amount: Int?,
	val icon: String?,
)
