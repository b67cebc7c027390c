package com.zalviro.app.core.data.entities

/** A card of the home screen's "Fitur Menarik" row: its title, subtitle and icon. */
data class InterestFeature(
    val title: String?,
    val subtitle: String?,
    val image: Int?
)
