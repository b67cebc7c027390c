/*
 * Parcelable wrapper around a single nullable Double total.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandoutHome(
    val total: Double?
):Parcelable
