package com.zalviro.app.core.data.entities

/**
 * Not Parcelable, unlike its siblings; id defaults to 0, other fields stay required.
 */
data class Prefix (
    val id: Int? = 0,
    val id_product: String?,
    val provider: String?,
    val type: String?,
    val prefixs: String?,
    val icon: String?
)
