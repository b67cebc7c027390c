/*
 * Parcelable name and detail pair with no Room table.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paket (
    val detail: String?,
    val name: String?
) : Parcelable
