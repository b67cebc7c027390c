/*
 * Callback contract the flash-sale fragment implements; FragFlashSale routes both the token result
 * and the generic prepaid result into one handler.
 */
package com.zalviro.flashsale

import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.transaction.listener.TransactionListener

/**
 * What the flash-sale view model reports: the transaction results of [TransactionListener] plus the
 * PLN token check and the PLN bill. Every callback has an empty default body.
 */
interface FlashSaleListener : TransactionListener {
    fun mGetTokenPLN(data: BaseResponseObject<Prepaid>) {}
    fun mGetTransactionBill(data: BaseResponseObject<Prepaid>) {}
}
