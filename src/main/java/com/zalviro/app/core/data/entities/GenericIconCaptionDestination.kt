/*
 * Pairs an int icon with a caption and destination; every field has a default.
 */
package com.zalviro.app.core.data.entities

data class GenericIconCaptionDestination(
    val icon: Int = 0,
    val caption: String = "",
    val destination: String = ""
)
