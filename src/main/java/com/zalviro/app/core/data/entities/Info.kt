package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An announcement of the notification hub. is_like is 1 when this account likes it; its JVM
 * accessors are is_like() and set_like(Int).
 */
@Parcelize
data class Info(
    val id: Int?,
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val img: String?,
    val url_share: String?,
    var is_like: Int?
) : Parcelable
