package com.zalviro.profile.data.entities

/** A feedback category the user can pick; [checked] marks the picked one. */
data class Feedback(
    val name: String,
    var checked: Boolean = false
)
