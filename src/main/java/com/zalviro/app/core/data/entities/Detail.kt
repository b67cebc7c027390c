/*
 * Holds an optional id and name, parcelable for Android Intents and Bundles.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Detail(
    val id: Int?,
    val name: String?
) : Parcelable
