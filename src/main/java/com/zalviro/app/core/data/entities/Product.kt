/*
 * Holds a product's text fields, integer image values and integer enable, new and visible flags.
 */
package com.zalviro.app.core.data.entities

data class Product(
	val productName: String?,
	val productImage: Int?,
	val productImageEllipse: Int?,
	val description: String?,
	val icon: String?,
	val id: Int?,
	val is_enable: Int?,
	val is_new: Int?,
	val is_visible: Int?,
	val name: String?
)
