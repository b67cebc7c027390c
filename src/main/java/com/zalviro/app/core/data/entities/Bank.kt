package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The bank account a deposit is transferred to. */
@Parcelize
data class Bank(
    val name: String?,
    val account_number: String?,
    val account_name: String?,
    val image: String?
) : Parcelable
