/*
 * Room row for the prefix table, where an id of 0 lets Room generate the key and prefixs is one
 * nullable string, not a list.
 */
package com.zalviro.app.core.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prefix")
data class Prefix (
    @PrimaryKey(autoGenerate = true) val id: Int? = 0,
    val id_product: String?,
    val provider: String?,
    val type: String?,
    val prefixs: String?,
    val icon: String?
)
