/*
 * Retrofit endpoints for handouts, relative to the core Retrofit's base URL: the list, one
 * distribution by id, the user's history, and sending a handout.
 */
package com.zalviro.handout.rest

import com.zalviro.app.core.data.entities.Handout
import com.zalviro.app.core.data.entities.HandoutHistory
import com.zalviro.app.core.data.entities.HandoutResult
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HandoutService {

    @GET("handout")
    suspend fun fetchHandouts(): BaseResponseObject<HandoutResult>

    @GET("handout/detail/{id}")
    suspend fun fetchHandout(@Path("id") id: Int): BaseResponseObject<Handout>

    @GET("handout/history")
    suspend fun fetchHistory(): BaseResponseList<HandoutHistory>

    /**
     * Posts pin and nominal as form fields to the same path that the GET above reads the list
     * from.
     */
    @FormUrlEncoded
    @POST("handout")
    suspend fun sendHandout(@Field("pin") pin: String, @Field("nominal") nominal: String): BaseResponse
}
