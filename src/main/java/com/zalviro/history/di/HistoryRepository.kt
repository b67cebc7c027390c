/*
 * Exposes each HistoryService call as a suspend function run through safeApiCall on the IO
 * dispatcher. Callers get a ResultWrapper back and branch on Success, GenericError or
 * NetworkError, as the payment-slip view model does.
 */
package com.zalviro.history.di

import android.content.Context
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The history calls, each wrapped in safeApiCall on Dispatchers.IO. */
class HistoryRepository @Inject constructor(
    private val service: HistoryService,
    private val notifDao: NotifDao,
    private val context: Context) : SafeApiCaller() {

    /**
     * type picks the list in the path; page and the filter map become query parameters.
     */
    suspend fun getHistory(type: String, page: Int, filter: Map<String, String>) = safeApiCall(Dispatchers.IO) {
        service.getHistory(type, page, filter)
    }

    suspend fun fetchProducts() = safeApiCall(Dispatchers.IO) { service.getProducts() }

    suspend fun fetchDepositMethod() = safeApiCall(Dispatchers.IO) { service.getDepositMethod() }

    /**
     * id_transaction becomes part of the URL path.
     */
    suspend fun getPaymentSlip(id_transaction: String) = safeApiCall(Dispatchers.IO) {
        service.getPaymentSlip(id_transaction)
    }

    /**
     * The parts arrive already built; the caller decides whether image carries a file or plain
     * text.
     */
    suspend fun postPaymentSlip(id_transaction: RequestBody, description: RequestBody, image: MultipartBody.Part) =
        safeApiCall(Dispatchers.IO) { service.postPaymentSlip(id_transaction, description, image) }
}
