/*
 * Holds one transaction record, with every field nullable and the amounts total, total_struk and
 * nominal kept as strings.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each nested field type must be one it can write.
 */
@Parcelize
data class History(
    val icon: String?,
    val id_transaction: Int?,
    val id_provider: Int?,
    val messages: String?,
    val middle_view: List<MiddleView>?,
    val mutation: Mutation?,
    val notes: String?,
    val product: HistoryProduct?,
    val provider: HistoryProvider?,
    val status: Int?,
    val top_view: List<TopView>?,
    val total: String?,
    val total_struk: String?,
    val nominal: String?,
    val description: String?,
    val phone: String?
) : Parcelable
