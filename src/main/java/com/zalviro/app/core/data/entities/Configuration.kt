package com.zalviro.app.core.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A setting that push messages store, such as broadcast-* or maintenance-*, read by name. */
@Entity(tableName = "configuration")
data class Configuration(
    @PrimaryKey val name: String,
    val value: String?
)
