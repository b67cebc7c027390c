/*
 * Holds one transaction record with product, target, status and link fields, all nullable.
 */
package com.zalviro.app.core.data.entities

data class DetailTransaction(
	val created_date: String?,
	val id_transaction: Int?,
	val product: String?,
	val product_id: Int?,
	val product_type: String?,
	val status: Int?,
	val target: String?,
	val total: String?,
	val icon: String?,
	val link: String?,
)
