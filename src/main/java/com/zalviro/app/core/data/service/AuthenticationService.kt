/*
 * Retrofit turns these annotations into requests: @Field values form a URL-encoded body on the
 * @FormUrlEncoded POSTs, @Query values join the URL on GETs, and @Header sets request headers.
 * Only getPrefix sends the X-Zalviro-Token and X-Device-Id headers; the other calls carry just
 * their listed fields. Each answer is parsed into the BaseResponse envelope, typed with its data
 * where the call returns any. AuthenticationRepository wraps every method one to one.
 */
package com.zalviro.app.core.data.service

import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.OtpCount
import com.zalviro.app.core.data.entities.Prefix
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.data.entities.Token
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Account entry before login: whether a number has an account and a PIN, the scrambled key order
 * for a PIN pad, registration, the districts a shop can be in, and OTP requests.
 */
interface AuthenticationService {

    /**
     * All parameters are nullable, and Retrofit leaves a null field out of the form instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("auth/check_account")
    suspend fun postCheckAccount(
        @Field("phone") phone: String?,
        @Field("firebase") firebase: String?,
        @Field("mime") mime: String?,
        @Field("sdk") sdk: String?,
        @Field("brand") brand: String?,
        @Field("device") device: String?,
        @Field("model") model: String?,
        @Field("produk") produk: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("tipe") tipe: String?,
        @Field("id_perangkat") id_perangkat: String?
    ): BaseResponseObject<CheckAccount>

    /**
     * Phone and device id travel in the query string of a GET rather than in a form body.
     */
    @GET("auth/pin/order")
    suspend fun getPinPhone(
        @Query("phone") phone: String,
        @Query("id_perangkat") id_perangkat: String
    ): BaseResponseObject<Order>

    /**
     * id_kecamatan is an Int that Retrofit writes into the form as decimal text; every field here
     * is non-null, so all five are always sent.
     */
    @FormUrlEncoded
    @POST("auth/register")
    suspend fun postRegister(
        @Field("phone") phone: String,
        @Field("fullname") fullname: String,
        @Field("id_kecamatan") idKecamatan: Int,
        @Field("store_name") store_name: String,
        @Field("promo_code") promo_code: String
    ): BaseResponse

    /**
     * src is the only value the region lookup sends.
     */
    @GET("region/regionall")
    suspend fun getRegionAll(@Query("src") src: String): BaseResponseList<Region>

    /**
     * A plain BaseResponse answer gives the caller only the status, description and code, with no
     * data.
     */
    @FormUrlEncoded
    @POST("auth/otp/phone")
    suspend fun postOtpPhoneVerify(
        @Field("phone") phone: String,
        @Field("pin") pin: String,
        @Field("type") type: String,
        @Field("id_perangkat") id_perangkat: String
    ): BaseResponse

    // Login, OTP by WhatsApp or SMS, setting a PIN, the prefixes after login, a number change.
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun postAuthLogin(
        @Field("phone") phone: String?,
        @Field("pin") pin: String?,
        @Field("firebase") firebase: String?,
        @Field("id_perangkat") id_perangkat: String?,
        @Field("sdk") sdk: String?,
        @Field("brand") brand: String?,
        @Field("device") device: String?,
        @Field("model") model: String?,
        @Field("produk") produk: String?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("tipe") tipe: String?,
        @Field("versi") versi: String?
    ): BaseResponseObject<Token>

    @GET("auth/otp/count")
    suspend fun getOtpCount(
        @Query("phone") phone: String,
        @Query("id_perangkat") id_perangkat: String
    ): BaseResponseObject<OtpCount>

    /**
     * method and activity are sent as given; the same activity field also goes with postVerifyOtp.
     */
    @FormUrlEncoded
    @POST("auth/otp/request")
    suspend fun postRequestOtp(
        @Field("phone") phone: String,
        @Field("method") method: String,
        @Field("activity") activity: String,
        @Field("id_perangkat") id_perangkat: String
    ): BaseResponse

    @FormUrlEncoded
    @POST("auth/otp/verify")
    suspend fun postVerifyOtp(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("activity") activity: String,
        @Field("id_perangkat") id_perangkat: String
    ): BaseResponse

    @FormUrlEncoded
    @POST("auth/pin")
    suspend fun postPin(
        @Field("phone") phone: String,
        @Field("pin") pin: String,
        @Field("code") code: String,
        @Field("id_perangkat") id_perangkat: String
    ): BaseResponse

    @FormUrlEncoded
    @POST("auth/pin/verify")
    suspend fun postPinVerify(
        @Field("pin") pin: String,
        @Field("phone") phone: String,
        @Field("id_perangkat") id_perangkat: String
    ): BaseResponse

    /**
     * The one call here that needs the token and device id, both non-null and sent as headers.
     */
    @GET("product/prefix")
    suspend fun getPrefix(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String
    ): BaseResponseList<Prefix>

    /**
     * Posts to account/phone rather than under auth/, with no device id or headers.
     */
    @FormUrlEncoded
    @POST("account/phone")
    suspend fun postChangePhone(
        @Field("new_phone") new_phone: String,
        @Field("pin") pin: String,
        @Field("code") code: String
    ): BaseResponse
}
