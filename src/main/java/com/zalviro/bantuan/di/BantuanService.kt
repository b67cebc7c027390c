/*
 * Describes the help module's HTTP endpoints for Retrofit. Four GETs read products, operators,
 * prices and a WhatsApp number, and one multipart POST uploads logs. The paths have no leading
 * slash, so Retrofit resolves them relative to the base URL of the injected Retrofit.
 */
package com.zalviro.bantuan.di

import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.bantuan.data.PriceProductProvider
import com.zalviro.bantuan.data.PriceProductTitle
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BantuanService {

    @GET("bantuan/products")
    suspend fun fetchProducts(): BaseResponseList<PriceProduct>

    @GET("bantuan/providers")
    suspend fun fetchProviders(@Query("id_type") id_type: Int): BaseResponseList<PriceProductProvider>

    /**
     * Each id goes out as a decimal query value, for example
     * bantuan/prices?product=3&type=1&provider=7.
     */
    @GET("bantuan/prices")
    suspend fun fetchPrices(
        @Query("product") product: Int,
        @Query("type") type: Int,
        @Query("provider") provider: Int
    ): BaseResponseList<PriceProductTitle>

    @GET("bantuan/whatsapp")
    suspend fun getWANumber(): BaseResponseObject<PriceProductType>

    /**
     * Multipart sends each argument as its own form part. The named part holds the device id,
     * while the unnamed list must hold parts that already carry their own names and headers.
     */
    @Multipart
    @POST("bantuan/log")
    suspend fun sendLogMobile(
        @Part("id_user_android_id") id_user_android_id: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): BaseResponse
}
