/*
 * Pairs a title with an ordered, nullable list of step strings.
 */
package com.zalviro.app.core.data.entities

data class DetailIsiSaldo(
	val steps: List<String>?,
	val title: String?,
)
