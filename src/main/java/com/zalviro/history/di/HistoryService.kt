/*
 * Retrofit interface for the history endpoints, all suspend functions with paths relative to the
 * base URL of the Retrofit that creates it. Reads return BaseResponseObject wrappers around a list
 * or a single transaction. The slip upload is a multipart POST answered by a plain BaseResponse.
 */
package com.zalviro.history.di

import com.zalviro.app.core.data.entities.DetailDeposit
import com.zalviro.app.core.data.entities.HistoryTransaction
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.history.data.MetodeDeposit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The history lists, the filter choices and the payment slip of a deposit. */
interface HistoryService {

    /** One page of product purchases ("transaction") or deposits ("deposit"), filtered. */
    @GET("history/{type}")
    suspend fun getHistory(
        @Path("type") type: String,
        @Query("page") page: Int,
        @QueryMap filter: Map<String, String>
    ): BaseResponseObject<HistoryTransaction<DetailDeposit>>

    /**
     * The products offered as choices in the product filter.
     */
    @GET("history/product")
    suspend fun getProducts(): BaseResponseObject<List<PriceProduct>>

    /**
     * The deposit methods offered as choices in the deposit-method filter.
     */
    @GET("history/deposit_method")
    suspend fun getDepositMethod(): BaseResponseObject<List<MetodeDeposit>>

    /**
     * The slip already sent for a deposit, looked up by its id in the path.
     */
    @GET("history/payment_slip/{id_transaction}")
    suspend fun getPaymentSlip(@Path("id_transaction") id_transaction: String): BaseResponseObject<Transaction>

    @Multipart
    @POST("history/payment_slip")
    suspend fun postPaymentSlip(
        @Part("id_transaction") id_transaction: RequestBody,
        @Part("description") description: RequestBody,
        @Part image: MultipartBody.Part
    ): BaseResponse
}
