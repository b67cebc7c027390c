/*
 * Describes one downline member; Parcelable so ProfileDownline can carry a list of them.
 */
package com.zalviro.profile.data.entities

import android.os.Parcelable
import java.math.BigInteger
import kotlinx.parcelize.Parcelize

/**
 * BigInteger lets downline_amount exceed Int range, unlike total_trx.
 */
@Parcelize
data class ProfileDownlineMember(
        var user_id: Int?,
        var name: String?,
        var total_trx: Int?,
        var downline_date_last_trx: String? = "",
        var registered_date: String?,
        var downline_amount: BigInteger?): Parcelable
