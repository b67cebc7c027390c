package com.zalviro.bantuan.data

/** A main guide card: its title, a line under it, the FAQ tag it opens and the card colour. */
data class PanduanTop(
    val title: String,
    val desc: String,
    val destination: String,
    val color: Int
)
