/*
 * Holds a default string and four nullable integer counts, with no Room mapping.
 */
package com.zalviro.app.core.data.entities

data class OtpCount(
    val default: String?,
    val firebase_count: Int?,
    val sms_count: Int?,
    val wa_count: Int?,
    val otp_chance: Int?
)
