/*
 * Holds a donation record and its nullable Donor list.
 */
package com.zalviro.app.core.data.entities

/**
 * expired_at alone is var, so only it can be reassigned.
 */
data class Donation(
	val donation_id: Int?,
	val title: String?,
	val deskripsi: String?,
	val image: String?,
	val target: String?,
	val total: String?,
	val destination_number: String?,
	val created_at: String?,
	var expired_at: String?,
	val status: Int?,
	val share_link: String?,
	val donatur: List<Donor>?,

)
