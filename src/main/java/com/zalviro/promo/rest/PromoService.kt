/*
 * Declares the Retrofit endpoints for promos, flash sales and coupons, each as a suspend function
 * whose body is parsed into one of the shared BaseResponse wrappers. The relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface.
 */
package com.zalviro.promo.rest

import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.PromoDetail
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromoService {
    @GET("general/promo")
    suspend fun fetchPromo(@Query("page") page : Int): BaseResponseObject<BaseResponsePaging<Promo>>

    @GET("general/promo/{id_promo}")
    suspend fun fetchPromoDetail(@Path("id_promo") id_promo : Int): BaseResponseObject<PromoDetail>

    @GET("general/flashsale")
    suspend fun fetchFlashsales(@Query("page") page : Int?): BaseResponseObject<BaseResponsePaging<Flashsale>>

    @GET("coupons")
    suspend fun fetchKupon(): BaseResponseList<KuponDetail>

    /**
     * Retrofit drops a null type or id from the query string instead of sending it empty, so
     * passing both as null requests plain coupon.
     */
    @GET("coupon")
    suspend fun fetchKuponDetail(@Query("type") type: String?, @Query("id") id : String?): BaseResponseObject<KuponDetail>

    /**
     * Sends code_coupon as a form-encoded body field; if the value is null, Retrofit leaves the
     * field out of the body.
     */
    @FormUrlEncoded
    @POST("coupon/klaim")
    suspend fun postClaim(@Field("code_coupon") code_coupon : String?): BaseResponseObject<KuponDetail>
}
