/*
 * Describes one row: a view type and title, with an optional card type, keyed data and an icon
 * flag.
 */
package com.zalviro.app.core.data.entities

data class ViewType(
    val viewType: Int,
    val viewTitle: String,
    val cardType: Int? = null,
    val data: HashMap<String, List<Any>>? = null,
    val titleIcon: Boolean = false
)
