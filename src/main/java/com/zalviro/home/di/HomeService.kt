/*
 * Retrofit interface for the home feature's GET endpoints. Each suspend function must be called
 * from a coroutine and returns the parsed body. Single results are wrapped in BaseResponseObject
 * and lists in BaseResponseList. Paged promos and flashsales are nested wrappers inside an object
 * response. Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
package com.zalviro.home.di

import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.Banner
import com.zalviro.app.core.data.entities.DonationHome
import com.zalviro.app.core.data.entities.Event
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.HandoutHome
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Prefix
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.entities.ResultFlashsale
import com.zalviro.app.core.data.entities.TopHeader
import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.entities.User
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    @GET("general/balance")
    suspend fun getBalance() : BaseResponseObject<Balance>

    @GET("general/handout")
    suspend fun getHandout() : BaseResponseObject<HandoutHome>

    @GET("general/donation")
    suspend fun getDonations() : BaseResponseObject<DonationHome>

    @GET("general/popup")
    suspend fun getPopup() : BaseResponseObject<Event>

    @GET("general/promo")
    suspend fun getPromo(@Query("limit") limit:Int?) : BaseResponseObject<BaseResponsePaging<Promo>>

    @GET("general/banner")
    suspend fun getBanner() : BaseResponseObject<Banner>

    @GET("general/top_header")
    suspend fun getTopHeader() : BaseResponseObject<TopHeader>

    @GET("account/generateTokenGame")
    suspend fun getTokenGame() : BaseResponseObject<Order>

    @GET("products")
    suspend fun getProducts() : BaseResponseList<Product>

    @GET("product/type/{id_product}")
    suspend fun getType(@Path("id_product") id_product : Int?) : BaseResponseList<Type>

    @GET("product/prefix")
    suspend fun getPrefix() : BaseResponseList<Prefix>

    @GET("product/favorite-product")
    suspend fun getFavoriteProduct() : BaseResponseList<ProductDetail>

    @GET("general/flashsale")
    suspend fun getFlashsales(@Query("limit") limit:Int?) : BaseResponseObject<ResultFlashsale<Flashsale>>

    @GET("product/provider")
    suspend fun getProvider(@Query("id") id : String, @Query("type") type : String) : BaseResponseList<Provider>

    @GET("account")
    suspend fun getUser(@Query("phone") phone : String) : BaseResponseObject<User>
}
