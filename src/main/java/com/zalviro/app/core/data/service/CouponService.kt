/*
 * getCoupon and getCouponSearch send the token and device id as headers, while postClaim and
 * fetchKupon send none. Retrofit drops getCoupon's values when they are null, so the same
 * coupon/list path serves both narrowed and plain lists.
 */
package com.zalviro.app.core.data.service

import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Coupon calls of the core graph: the coupons open to a product, a search by code, a claim. */
interface CouponService {

    @GET("coupon/list")
    suspend fun getCoupon(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Query("id") id: String?,
        @Query("type") type: String?
    ): BaseResponseList<KuponDetail>

    /**
     * The Kotlin parameter coupon is sent under the query key code_coupon.
     */
    @GET("coupon/search")
    suspend fun getCouponSearch(
        @Header("X-Zalviro-Token") token: String,
        @Header("X-Device-Id") device_id: String,
        @Query("id_product") id_product: String,
        @Query("code_coupon") coupon: String
    ): BaseResponseObject<KuponDetail>

    /**
     * The claimed coupon comes back as a single KuponDetail.
     */
    @FormUrlEncoded
    @POST("coupon/klaim")
    suspend fun postClaim(@Field("code_coupon") code_coupon: String): BaseResponseObject<KuponDetail>

    @GET("coupon/list")
    suspend fun fetchKupon(): BaseResponseList<KuponDetail>
}
