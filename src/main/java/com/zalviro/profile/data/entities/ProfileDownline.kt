/*
 * Carries a downline summary and its member list, Parcelable for passing between Android
 * components.
 */
package com.zalviro.profile.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitted defaulted arguments give 0, or 30 for remaining_date_withdraw; every field stays
 * nullable.
 */
@Parcelize
data class ProfileDownline(
        var total_downline: Int?,
        var owners: String?,
        var referral_url: String?,
        var total_downline_member: Int? = 0,
        var total_amount_trx: Int? = 0,
        var last_date_withdraw: String?,
        var remaining_date_withdraw: Int? = 30,
        var member: List<ProfileDownlineMember>?,
        var is_business: Int? = 0
): Parcelable
