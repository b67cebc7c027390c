/*
 * Callbacks for the PIN view model. Only the deposit/transfer and transaction results must be
 * implemented; the rest default to empty bodies. The OTP failure's code defaults to 0.
 */
package com.zalviro.input_pin

import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject

/** What FragInputPinViewModel reports back to the PIN pad. */
interface InputPinListener {
    fun onSuccessGetPin(responseTitle: String, responseDescription: String, data: Order) {}
    fun onFailedGetPin(responseTitle: String, responseDescription: String) {}
    fun mDepositTransferSaldoListener(responseObject: BaseResponseObject<Transaction>)
    fun mPostTransaction(responseObject: BaseResponseObject<Transaction>)
    fun onGenericErrorTransaction(responseTitle: String, responseDescription: String) {}
    fun onFailedRequestOTP(responseTitle: String, responseDescription: String, responseCode: Int = 0) {}
    fun onSuccessRequestOTP(responseTitle: String, responseDescription: String) {}
}
