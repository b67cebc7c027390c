/*
 * Room table keyed by type, so it holds at most one seen value per type.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "notif_badge")
data class NotifBadge (
    @PrimaryKey val type: String,
    var seen: Int = 0
): Parcelable
