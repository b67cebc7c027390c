/*
 * Each call runs its BantuanService request on Dispatchers.IO through safeApiCall. The outcome
 * comes back as a ResultWrapper, which the view models split into Success, GenericError and
 * NetworkError. Callers therefore branch on that wrapper and need no try blocks of their own. The
 * service and its calls are passed straight through; no response is changed here.
 */
package com.zalviro.bantuan.di

import android.content.Context
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import com.zalviro.bantuan.data.PriceProductProvider
import com.zalviro.bantuan.data.PriceProductTitle
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The help module's calls, each through safeApiCall so callers branch on a ResultWrapper. */
class BantuanRepository(
    private val service: BantuanService,
    private val context: Context
) : SafeApiCaller() {

    suspend fun fetchProducts(): ResultWrapper<BaseResponseList<PriceProduct>> =
        safeApiCall(Dispatchers.IO) { service.fetchProducts() }

    suspend fun fetchProviders(id_type: Int): ResultWrapper<BaseResponseList<PriceProductProvider>> =
        safeApiCall(Dispatchers.IO) { service.fetchProviders(id_type) }

    /**
     * The three ids together select one price list and are forwarded in the same order as
     * BantuanService.fetchPrices takes them.
     */
    suspend fun fetchPrices(product: Int, type: Int, provider: Int): ResultWrapper<BaseResponseList<PriceProductTitle>> =
        safeApiCall(Dispatchers.IO) { service.fetchPrices(product, type, provider) }

    suspend fun getWANumber(): ResultWrapper<BaseResponseObject<PriceProductType>> =
        safeApiCall(Dispatchers.IO) { service.getWANumber() }

    /**
     * The Android id string is encoded as a UTF-8 request body with no media type. The files go
     * through as the caller built them, already as multipart parts.
     */
    suspend fun sendLogMobile(id_user_android_id: String, files: List<MultipartBody.Part>): ResultWrapper<BaseResponse> =
        safeApiCall(Dispatchers.IO) { service.sendLogMobile(id_user_android_id.toRequestBody(), files) }
}
