/*
 * Room row for the notif table, Parcelable so a row can pass between components.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * notifId defaults to 0, which Room's autoGenerate replaces with a new key on insert; seen and
 * is_clicked also start at 0.
 */
@Parcelize
@Entity(tableName = "notif")
data class Notif (
    @PrimaryKey(autoGenerate = true) val notifId: Int? = 0,
    val title: String?,
    val message: String?,
    val subtext: String?,
    val type: String?,
    val id: String?,
    val datetime: String?,
    val seen: Int? = 0,
    var is_clicked: Int? = 0
): Parcelable
