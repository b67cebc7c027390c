/*
 * Retrofit endpoints for the notification hub. Reads are GETs that carry query or path values, and
 * changes are form-encoded POSTs whose fields the server reads by name. Every call is a suspend
 * function, so Retrofit runs it and returns the decoded body, throwing on HTTP or network failure.
 */
package com.zalviro.notifikasi.rest

import com.zalviro.app.core.data.entities.DeviceConfirm
import com.zalviro.app.core.data.entities.Info
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The notification hub's calls: announcements and their likes, and the new-device requests. */
interface NotifikasiService {
    /**
     * page is sent as the page query value, and the body wraps one BaseResponsePaging of Info.
     */
    @GET("notification/info")
    suspend fun fetchInfo(@Query("page") page: Int): BaseResponseObject<BaseResponsePaging<Info>>

    @GET("notification/info/{id}")
    suspend fun fetchInfoDetail(@Path("id") id: Int): BaseResponseObject<Info>

    /** Likes the announcement, or takes the like back when it is already liked. */
    @FormUrlEncoded
    @POST("notification/info/like")
    suspend fun likeInfo(@Field("id") id: Int): BaseResponse

    /**
     * Retrofit leaves the id_perangkat parameter out of the URL when the value is null.
     */
    @GET("account/device/confirm")
    suspend fun deviceConfirm(@Query("id_perangkat") id_perangkat: String?): BaseResponseObject<DeviceConfirm>

    @FormUrlEncoded
    @POST("account/device/verify")
    suspend fun verifyNewDevice(@Field("phone") phone: String, @Field("id_perangkat") id_perangkat: String): BaseResponse

    @FormUrlEncoded
    @POST("account/device/forcelogout")
    suspend fun forceLogoutDevice(@Field("id_perangkat") id_perangkat: String): BaseResponse
}
