/*
 * A Parcelable holder for a deposit account's phone and name, both nullable.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDeposit(
    val phone: String?,
    val name: String?
) : Parcelable
