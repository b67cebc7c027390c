/*
 * Holds one deposit's data: its amount and status, nested bank, fee, voucher and account records,
 * and timing fields. @Parcelize generates the Parcelable code, so a Deposit can be passed between
 * Android components in an Intent or Bundle.
 */
package com.zalviro.app.core.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only nominal is non-null, so a Deposit always carries an amount; any other field may be absent.
 */
@Parcelize
data class Deposit(
    val bank: Bank?,
    val donasi: DonationDeposit?,
    val created_at: String?,
    val created_at_receipt: String?,
    val expired_at: Int?,
    val expired_day: String?,
    val fee: FeeX?,
    val id_transaction: Int?,
    val manual: Manual?,
    val mutation: Mutation?,
    val nominal: Int,
    val notes: String?,
    val status: Int?,
    val total: Int?,
    val cancel_depo: Int?,
    val payment_time: Int?,
    val transfer_saldo: TransferSaldo?,
    val unique_code: Int?,
    val voucher: Voucher?,
    val product: HistoryProductDeposit?,
    val account: AccountDeposit?
) : Parcelable
