/*
 * Declares the Retrofit endpoints for account, favorites, devices, region, downline and feedback
 * calls; each method is a suspend function whose path is resolved against the Retrofit base URL.
 * Form-encoded methods send @Field values and multipart methods send @Part bodies. Most replies
 * are parsed into BaseResponse, BaseResponseObject or BaseResponseList wrappers. Retrofit leaves a
 * null @Field, @Query or @Part value out of the request rather than sending it.
 */
package com.zalviro.profile.rest

import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.data.entities.ProfileFavorite

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    /**
     * Favorites are created with POST and edited with PUT on the same path, while deletion puts
     * the id in the path instead of the body.
     */
    @FormUrlEncoded
    @POST("account/list-favorite")
    suspend fun addFavorite(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("notes") notes: String?
    ): BaseResponse

    @GET("account/check_new_phone")
    suspend fun checkNewPhone(
        @Query("new_phone") new_phone: String?
    ): BaseResponse

    /**
     * The Kotlin parameter phone is sent under the form key new_number.
     */
    @FormUrlEncoded
    @POST("account/check-phone")
    suspend fun checkPhone(
        @Field("pin") pin: String?,
        @Field("new_number") phone: String?
    ): BaseResponse

    /**
     * A null id makes Retrofit throw, because path placeholders cannot be null, unlike the
     * nullable fields elsewhere.
     */
    @DELETE("account/list-favorite/{id-favorite}")
    suspend fun deleteFavorite(
        @Path("id-favorite") id_favorite: Int?
    ): BaseResponse

    @FormUrlEncoded
    @PUT("account/list-favorite")
    suspend fun editFavorite(
        @Field("id_favorite") id_favorite: Int?,
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("notes") notes: String?,
    ): BaseResponse

    @FormUrlEncoded
    @POST("general/app/feedback")
    suspend fun feedback(
        @Field("category") category: String?,
        @Field("feedback") feedback: String?
    ): BaseResponse

    @GET("account")
    suspend fun fetchAccount(): BaseResponseObject<ProfileUser>

    @GET("account/devices")
    suspend fun fetchDevices(): BaseResponseList<ProfileDevice>

    @GET("account/downline")
    suspend fun fetchDownline(): BaseResponseObject<ProfileDownline>

    @GET("account/list-favorite")
    suspend fun fetchFavorite(): BaseResponseList<ProfileFavorite>

    @GET("region/regionall")
    suspend fun fetchRegion(
        @Query("src") src: String?
    ): BaseResponseList<Region>

    @PUT("auth/logout")
    suspend fun logout(): BaseResponse

    @FormUrlEncoded
    @POST("account/devices/logout")
    suspend fun logoutDevice(@Field("id_device") id_device: Int?): BaseResponse

    /**
     * Returns the raw Response with an unparsed body, so callers check the HTTP status and read
     * the bytes themselves instead of receiving a BaseResponse.
     */
    @FormUrlEncoded
    @POST("account/generatebanner")
    suspend fun requestBanner(@Field("sembarang") sembarang: String? = ""): Response<ResponseBody>

    /**
     * One generic setter: field names the account attribute and value holds its new content, and
     * both are sent as form fields.
     */
    @FormUrlEncoded
    @POST("account/")
    suspend fun updateAccount(
        @Field("field") field: String?,
        @Field("value") value: String?
    ): BaseResponse

    /**
     * image has no part name because a MultipartBody.Part supplies its own Content-Disposition,
     * while the RequestBody parts take their names from the annotation.
     */
    @Multipart
    @POST("account/shop")
    suspend fun updateAccountShop(
        @Part("name") name: RequestBody?,
        @Part("address") address: RequestBody?,
        @Part image: MultipartBody.Part?
    ): BaseResponse

    @Multipart
    @POST("account/verify")
    suspend fun verifyAccount(
        @Part photo_ktp: MultipartBody.Part?,
        @Part photo_selfie: MultipartBody.Part?,
        @Part shop_images: MultipartBody.Part?,
        @Part("nik") nik: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("birth_place") birth_place: RequestBody?,
        @Part("birth_date") birth_date: RequestBody?,
        @Part("gender") gender: RequestBody?,
        @Part("religion") religion: RequestBody?,
        @Part("district_id") district_id: RequestBody?,
        @Part("shop_name") shop_name: RequestBody?,
        @Part("shop_address") shop_address: RequestBody?
    ): BaseResponse

    /**
     * Unlike the other POST calls, the reply here is parsed as a Transaction object.
     */
    @FormUrlEncoded
    @POST("account/downline")
    suspend fun withdrawDownline(
        @Field("pin") pin: String?
    ): BaseResponseObject<Transaction>
}
