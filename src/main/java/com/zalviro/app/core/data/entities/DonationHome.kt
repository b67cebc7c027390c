package com.zalviro.app.core.data.entities

/**
 * All fields nullable; callers must handle absent values. The id is the campaign's, which its
 * detail opens.
 */
data class DonationHome(val description: String?, val title: String?, val id: Int?)
