/*
 * Declares the form and query endpoints the older screens call. Each returns a cold RxJava 2
 * Observable: nothing is sent until subscription, then it emits the decoded body once and
 * completes, or errors with HttpException on a non-2xx reply. Gson maps JSON keys to property
 * names exactly, so a renamed property stops receiving its value. The paths have no leading slash,
 * so they resolve under the base folder that create() sets.
 */
package com.zalviro.app.network

import com.zalviro.app.model.BankListResponse
import com.zalviro.app.model.DepositResponse
import com.zalviro.app.model.ForgotPasswordResponse
import com.zalviro.app.model.InquiryResponse
import com.zalviro.app.model.InquiryResponse2
import com.zalviro.app.model.Kategori
import com.zalviro.app.model.LoginResponse
import com.zalviro.app.model.Operator
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.PrefixResponse
import com.zalviro.app.model.Product
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The older screens' REST API (also named rest.ApiInterface and, obfuscated, e.ApiService by its
 * callers). It sits under "legacy/" on the server that NetworkModule reaches.
 */
interface ApiService {

    @GET("prefix")
    fun getPrefix(): Observable<PrefixResponse>

    @FormUrlEncoded
    @POST("account")
    fun getAccount(@Field("reg_id") regId: String): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("account/phone")
    fun fetchAccount(@Field("phone") phone: String): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("check_phone")
    fun checkPhone(@Field("phone") phone: String): Observable<OrderResponse>

    /**
     * Thirteen non-null String fields: Kotlin rejects null at the call, and an empty string is
     * still sent, as an empty field such as lat=.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String,
        @Field("imei") imei: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("os_version") osVersion: String,
        @Field("sdk_version") sdkVersion: String,
        @Field("device_name") deviceName: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("channel") channel: String,
        @Field("version") version: String,
    ): Observable<OrderResponse>

    /**
     * Token-based lookup that decodes into the same LoginResponse as getAccount.
     */
    @FormUrlEncoded
    @POST("profile")
    fun getProfile(@Field("token") token: String): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("register")
    fun register(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("nama") nama: String,
        @Field("promo") promo: String,
    ): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("password/update")
    fun updatePassword(
        @Field("phone") phone: String,
        @Field("old_password") oldPassword: String,
        @Field("password") password: String,
    ): Observable<OrderResponse>

    /**
     * forgotPassword and both question lookups share ForgotPasswordResponse, whose data lists the
     * questions.
     */
    @FormUrlEncoded
    @POST("password/forgot")
    fun forgotPassword(@Field("phone") phone: String): Observable<ForgotPasswordResponse>

    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(
        @Field("phone") phone: String,
        @Field("otp") otp: String,
        @Field("password") password: String,
        @Field("a1") a1: String,
        @Field("a2") a2: String,
    ): Observable<OrderResponse>

    @GET("questions")
    fun getQuestions(): Observable<ForgotPasswordResponse>

    /**
     * Unlike the POST calls, these GETs put their parameters in the URL:
     * getSecurityQuestions("abc") requests questions/user?phone=abc.
     */
    @GET("questions/user")
    fun getSecurityQuestions(@Query("phone") phone: String): Observable<ForgotPasswordResponse>

    @FormUrlEncoded
    @POST("questions/save")
    fun saveSecurityQuestion(
        @Field("token") token: String,
        @Field("q1") q1: String,
        @Field("a1") a1: String,
        @Field("q2") q2: String,
        @Field("a2") a2: String,
    ): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("questions/check")
    fun checkAnswer(@Field("phone") phone: String, @Field("a1") a1: String, @Field("a2") a2: String): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("otp/request")
    fun requestOtp(@Field("phone") phone: String): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("otp/verify")
    fun verifyOtp(@Field("phone") phone: String, @Field("otp") otp: String): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("otp/verify_phone")
    fun verifyPhone(@Field("token") token: String, @Field("otp") otp: String, @Field("phone") phone: String): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("pin/change")
    fun changePin(@Field("token") token: String, @Field("otp") otp: String, @Field("pin") pin: String): Observable<OrderResponse>

    /**
     * The body must be a bare JSON array; an object wrapping it with a code would fail to parse
     * and reach the subscriber as an error.
     */
    @GET("categories")
    fun getKategori(): Observable<List<Kategori>>

    @GET("operators")
    fun getOperator(@Query("category") category: String): Observable<List<Operator>>

    /**
     * Same path as the first getOperator; the token goes first, giving
     * operators?token=t&category=c, because query order follows parameter order.
     */
    @GET("operators")
    fun getOperator(@Query("token") token: String, @Query("category") category: String): Observable<List<Operator>>

    @GET("products")
    fun getProduk(@Query("operator") operatorId: String): Observable<List<Product>>

    @GET("bill/products")
    fun getProduct(@Query("category") category: String): Observable<List<Product>>

    @FormUrlEncoded
    @POST("order")
    fun order(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("type") typeId: String,
        @Field("operator") operatorId: String,
        @Field("product") productId: String,
        @Field("note") note: String,
    ): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("flash/order")
    fun postPayment(
        @Field("token") token: String,
        @Field("msisdn") msisdn: String,
        @Field("type") typeId: String,
        @Field("category") categoryId: String,
        @Field("status") status: String,
        @Field("pln_number") plnNumber: String,
    ): Observable<OrderResponse>

    /** A bill: sent first with the product's price to check it, then with the product's id to pay it. */
    @FormUrlEncoded
    @POST("bill")
    fun order(
        @Field("token") token: String,
        @Field("number") number: String,
        @Field("channel") channel: String,
        @Field("category") category: String,
        @Field("amount") amount: String,
    ): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("bill/status")
    fun status(@Field("token") token: String, @Field("id") transactionId: String, @Field("product") productId: String): Observable<InquiryResponse2>

    @FormUrlEncoded
    @POST("transaction")
    fun fetchTransaction(@Field("token") token: String, @Field("id") id: String): Observable<DepositResponse>

    @GET("banks")
    fun getBankList(): Observable<BankListResponse>

    /**
     * Same path as getBankList; the HTTP method alone tells the two apart, and only this one sends
     * a token.
     */
    @FormUrlEncoded
    @POST("banks")
    fun getBanks(@Field("token") token: String): Observable<BankListResponse>

    @FormUrlEncoded
    @POST("deposit/transfer")
    fun depositTransfer(@Field("token") token: String, @Field("amount") amount: String, @Field("bank") bank: String): Observable<OrderResponse>

    @FormUrlEncoded
    @POST("deposit/voucher")
    fun depositVoucher(@Field("token") token: String, @Field("code") code: String): Observable<OrderResponse>

    /**
     * Deposit detail and transaction detail come from different paths but decode into the same
     * DepositResponse.
     */
    @FormUrlEncoded
    @POST("deposit")
    fun getDepositDetail(@Field("token") token: String, @Field("id") id: String): Observable<DepositResponse>

    @FormUrlEncoded
    @POST("transfer/inquiry")
    fun inquiry(@Field("token") token: String, @Field("target") target: String): Observable<InquiryResponse>

    /**
     * The transaction id travels under the field name id, not transactionId.
     */
    @FormUrlEncoded
    @POST("transfer")
    fun transferSaldo(
        @Field("token") token: String,
        @Field("amount") amount: String,
        @Field("target") target: String,
        @Field("note") note: String,
        @Field("id") transactionId: String,
    ): Observable<OrderResponse>

    companion object {
        // JvmOverloads gives Java callers create() with the 60-second default as well as
        // create(timeout).
        @JvmStatic
        @JvmOverloads
        fun create(timeout: Long = 60): ApiService {
            // The timeout applies to connecting and to each read; the write timeout stays at
            // OkHttp's default of 10 seconds. Each create() builds its own client.
            val client = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build()
            // A zalviro.api.url system property replaces the default base, and "legacy/" is
            // appended, so the property must end with a slash: a value ending in "api/" gives
            // "api/legacy/", but one ending in "api" gives "apilegacy/".
            return Retrofit.Builder()
                .client(client)
                .baseUrl((System.getProperty("zalviro.api.url") ?: "https://api.shop.example/v3/") + "legacy/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
    }
}
