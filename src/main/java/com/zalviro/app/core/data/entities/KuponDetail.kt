package com.zalviro.app.core.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A coupon: its code, name, texts (description and terms, as HTML), expiry, the amount it takes
 * off a purchase, and whether this account has claimed it.
 */
@Entity(tableName = "kupon_detail")
data class KuponDetail(
    @PrimaryKey val code_coupon: String,
    val name: String?,
    val description: String?,
    val terms: String?,
    val expire_date: String?,
    val icon: String?,
    val discount: Double?,
    val claim: Boolean
)
