/*
 * Each method maps one GET path to a typed answer. Most send the token and device id as headers,
 * which Retrofit drops when null; getProducts and getTopHeader send none. Flashsale and promo take
 * a limit query, and the promo data is one BaseResponsePaging page whose items sit in detail.
 */
package com.zalviro.app.core.data.service

import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.DonationHome
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.HandoutHome
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.ResultFlashsale
import com.zalviro.app.core.data.entities.User
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The home data, on the same paths as com.zalviro.home.di.HomeService. */
interface GeneralService {

    @GET("products")
    suspend fun getProducts(): BaseResponseList<Product>

    @GET("general/handout")
    suspend fun getHandout(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?
    ): BaseResponseObject<HandoutHome>

    @GET("general/donation")
    suspend fun getDonations(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?
    ): BaseResponseObject<DonationHome>

    /**
     * A null phone is left out of the query, so only the headers go with the request.
     */
    @GET("account")
    suspend fun getUser(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Query("phone") phone: String?
    ): BaseResponseObject<User>

    @GET("general/balance")
    suspend fun getBalance(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?
    ): BaseResponseObject<Balance>

    /**
     * limit is a non-null Int and so always appears in the query.
     */
    @GET("general/flashsale")
    suspend fun getFlashsales(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Query("limit") limit: Int
    ): BaseResponseObject<ResultFlashsale<Flashsale>>

    @GET("general/promo")
    suspend fun getPromo(
        @Header("X-Zalviro-Token") token: String?,
        @Header("X-Device-Id") device_id: String?,
        @Query("limit") limit: Int
    ): BaseResponseObject<BaseResponsePaging<Promo>>

    /**
     * The body comes back raw, without the BaseResponse envelope or any parsing, and as an OkHttp
     * ResponseBody it must be read or closed by the caller.
     */
    @GET("general/top_header")
    suspend fun getTopHeader(): ResponseBody
}
