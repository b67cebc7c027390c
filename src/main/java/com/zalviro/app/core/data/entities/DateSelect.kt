package com.zalviro.app.core.data.entities

/** One entry of a date wheel: its wheel ("day", "month" or "year"), the label and the value. */
data class DateSelect(
    val type: String,
    val name: String,
    val value: String
)
