package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable badge; seen is mutable, so counts update in place, defaulting to 0.
 */
@Parcelize
data class NotifBadge (
    val type: String,
    var seen: Int = 0
): Parcelable
