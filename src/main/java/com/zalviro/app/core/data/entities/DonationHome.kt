package com.zalviro.app.core.data.entities

/**
 * Both fields nullable; callers must handle absent values.
 */
data class DonationHome(val description: String?, val title: String?)
