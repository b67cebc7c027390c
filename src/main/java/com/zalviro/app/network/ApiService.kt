package com.zalviro.app.network

import com.zalviro.app.model.ForgotPasswordResponse
import com.zalviro.app.model.LoginResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.PrefixResponse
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

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(timeout: Long = 60): ApiService {
            val client = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build()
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
