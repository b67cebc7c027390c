package com.zalviro.app.core.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A coupon: its code, text and icon, and whether this account has claimed it. */
@Entity(tableName = "kupon_detail")
data class KuponDetail(
    @PrimaryKey val code_coupon: String,
    val title: String?,
    val description: String?,
    val icon: String?,
    val claim: Boolean
)
