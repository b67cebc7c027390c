/*
 * Declares the app's transaction, product, deposit, coupon and favorite endpoints as a Retrofit
 * interface. NetworkModule turns it into a singleton through retrofit.create, and each suspend
 * call runs one HTTP request through the shared OkHttp interceptor chain. Most methods pass the
 * token and device-id headers themselves. The rest rely on the request interceptor to fill those
 * headers from the session. Results arrive wrapped in BaseResponseObject for one item or
 * BaseResponseList for many, converted by Gson. Relative paths such as "general/balance" are
 * appended to the configured base URL, while @Url methods take a full or relative URL built by the
 * caller.
 */
package com.zalviro.app.core.data.service

import com.zalviro.app.core.data.entities.AreaPDAM
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.Bill
import com.zalviro.app.core.data.entities.Category
import com.zalviro.app.core.data.entities.Deposit
import com.zalviro.app.core.data.entities.History
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.ListDataDetail
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.entities.User
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.profile.data.entities.ProfileFavorite

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Header names here are capitalised, but OkHttp looks up header names case-insensitively, so the
 * interceptor's lookup of "x-zalviro-token" finds these values and keeps them instead of the
 * session's.
 */
interface TransactionService {

    @GET("general/balance")
    suspend fun getBalance(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseObject<Balance>

    @GET
    suspend fun getCategory(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Url url: String
    ): BaseResponseList<Category>

    @GET
    suspend fun getTransactionBill(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Url url: String
    ): BaseResponseList<Bill>

    /**
     * No auth headers are declared, so the request interceptor adds the session token and device
     * id, or empty strings when the session has none.
     */
    @GET("coupon")
    suspend fun fetchKuponDetail(
        @Query("type") type: String,
        @Query("id") id: String
    ): BaseResponseObject<KuponDetail>

    @GET("deposit/{transaction_id}")
    suspend fun getDetailHistory(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Path("transaction_id") transactionId: String?
    ): BaseResponseObject<History>

    @GET
    suspend fun getDetailHistoryTransaction(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Url transactionId: String
    ): BaseResponseObject<History>

    /**
     * Neither path nor headers are fixed here: the URL comes from the caller and the headers come
     * from the session through the interceptor.
     */
    @GET
    suspend fun getDetailReceiver(
        @Url url: String
    ): BaseResponseObject<Deposit>

    @GET("product/listpdam")
    suspend fun getAreaPDAM(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseList<AreaPDAM>

    @GET("transaction/newplntoken")
    suspend fun getPLNToken(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("code") code: String,
        @Query("target") target: String
    ): BaseResponseObject<Prepaid>

    @GET("deposit/pin/order")
    suspend fun getPin(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseObject<Order>

    @GET("product/detail")
    suspend fun getProductDetailList(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("page") page: Int?,
        @Query("id") id: Int?,
        @Query("type") type: String,
        @Query("type_detail") type_detail: Int?
    ): BaseResponseObject<ListDataDetail<ProductDetail>>

    @GET("product/provider")
    suspend fun getProvider(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("id") id: String,
        @Query("type") type: String
    ): BaseResponseList<Provider>

    @GET("transaction/check_provider")
    suspend fun getProviderByPhone(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("phone") phone: String
    ): BaseResponseObject<Provider>

    @GET("transaction/prepaid")
    suspend fun getPrepaid(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("code") code: String,
        @Query("phone") phone: String
    ): BaseResponseObject<Prepaid>

    @GET("transaction/plnbill/{idtrx}")
    suspend fun getTransactionPLNBill(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Path("idtrx") idtrx: Int?,
        @Query("code") code: String,
        @Query("phone") phone: String
    ): BaseResponseObject<Prepaid>

    @GET("account/generateTokenGame")
    suspend fun getTokenGame(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseObject<Order>

    @GET("transaction/plntoken")
    suspend fun getTokenPLN(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("code") code: String,
        @Query("phone") phone: String
    ): BaseResponseObject<Prepaid>

    @GET("product/type/{id_product}")
    suspend fun getType(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Path("id_product") id_product: Int?
    ): BaseResponseList<Type>

    /**
     * Form-encoded POST in which a null code_coupon is left out of the body rather than sent as an
     * empty field.
     */
    @FormUrlEncoded
    @POST("coupon/klaim")
    suspend fun postCancelCoupon(
        @Field("code_coupon") code_coupon: String?
    ): BaseResponseObject<KuponDetail>

    @FormUrlEncoded
    @POST("general/check_phone")
    suspend fun postCheckPhone(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Field("phone") phone: String
    ): BaseResponseObject<User>

    /**
     * All five fields are non-null, so every one is sent, and an empty string produces e.g.
     * coupon= in the body; the logging interceptor masks the pin=value part before logs are
     * stored.
     */
    @FormUrlEncoded
    @POST("transaction/newtransaction/")
    suspend fun postTransaction(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Field("code") code: String,
        @Field("target") target: String,
        @Field("pin") pin: String,
        @Field("coupon") coupon: String,
        @Field("optional_target") optional_target: String
    ): BaseResponseObject<Transaction>

    @FormUrlEncoded
    @POST("transaction/newtransaction/bill/check")
    suspend fun postTransactionBillCheck(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Field("code") code: String,
        @Field("target") target: String
    ): BaseResponseObject<Bill>

    @FormUrlEncoded
    @POST("transaction/newtransaction/bill/payment")
    suspend fun postTransactionPascabayar(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Field("ref_id") ref_id: String?,
        @Field("pin") pin: String?
    ): BaseResponseObject<Transaction>

    /**
     * amount is written with toString, so 15000 becomes amount=15000; no headers are declared, so
     * the interceptor adds the session values.
     */
    @FormUrlEncoded
    @POST("transfer")
    suspend fun postTransferSaldo(
        @Field("target") target: String?,
        @Field("amount") amount: Int,
        @Field("type") type: String?
    ): BaseResponseObject<History>

    /** The account's saved numbers, the same list the profile keeps. */
    @GET("account/list-favorite")
    suspend fun getFavorite(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseList<ProfileFavorite>
}
