/*
 * Parcelable fee record; fee and other_fee default to 0, is_percent doesn't.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeeX (
    val fee: Int? = 0,
    val is_percent: Int?,
    val other_fee: Int? = 0

):Parcelable
