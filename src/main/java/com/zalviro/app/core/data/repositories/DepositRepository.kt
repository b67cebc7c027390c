/*
 * postDeposit forwards the token and device id, which are sent as headers, plus eight form values.
 * getDetailDeposit forwards a transaction id that becomes part of the URL path. Nothing is stored
 * locally, and each answer comes back through safeApiCall.
 */
package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.service.DepositService
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** Deposit and balance-transfer calls, each wrapped in safeApiCall on Dispatchers.IO. */
class DepositRepository @Inject constructor(
    private val service: DepositService,
    private val configurationDao: ConfigurationDao,
    private val context: Context) : SafeApiCaller() {

    suspend fun postDeposit(
        token: String?, device_id: String?, code: String?, amount: Int?, type: String?,
        code_voucher: String?, pin: String?, note: String?, phone: String?, status_service: Int?) =
        safeApiCall(Dispatchers.IO) {
            // Ten positional arguments, most of them nullable Strings; a mismatch with
            // DepositService's order still compiles.
            service.postDeposit(token, device_id, code, amount, type, code_voucher, pin, note, phone, status_service)
        }

    suspend fun getDetailDeposit(token: String?, device_id: String?, transactionId: String) =
        safeApiCall(Dispatchers.IO) { service.getDetailDeposit(token, device_id, transactionId) }
}
