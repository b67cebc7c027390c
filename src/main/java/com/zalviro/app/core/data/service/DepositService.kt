/*
 * postDeposit posts a form and answers with a Transaction. getDetailDeposit reads one deposit back
 * by the id in its URL path and answers with a Deposit. Both send the token and device id as
 * headers.
 */
package com.zalviro.app.core.data.service

import com.zalviro.app.core.data.entities.Deposit
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** Deposits and balance transfers. */
interface DepositService {

    /**
     * Null headers and fields are left out of the request; amount and status_service go as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("deposit")
    suspend fun postDeposit(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Field("code") code: String?,
        @Field("amount") amount: Int?,
        @Field("type") type: String?,
        @Field("code_voucher") code_voucher: String?,
        @Field("pin") pin: String?,
        @Field("note") note: String?,
        @Field("phone") phone: String?,
        @Field("status_service") status_service: Int?
    ): BaseResponseObject<Transaction>

    /**
     * transactionId replaces {transaction_id} in the path, URL-encoded by Retrofit.
     */
    @GET("deposit/{transaction_id}")
    suspend fun getDetailDeposit(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Path("transaction_id") transactionId: String
    ): BaseResponseObject<Deposit>
}
