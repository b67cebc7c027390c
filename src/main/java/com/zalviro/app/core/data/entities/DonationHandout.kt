/*
 * Holds a handout's id, title and description, each possibly absent.
 */
package com.zalviro.app.core.data.entities

data class DonationHandout(val id: Int?, val title: String?, val description: String?)
