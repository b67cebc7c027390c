/*
 * Exposes profile-related network operations and a few local database lookups to callers as
 * suspend functions. Almost every network method forwards its arguments unchanged to the injected
 * ProfileService inside safeApiCall, passing a coroutine dispatcher, and returns the ResultWrapper
 * that call produces. restSendFeedback is the exception: it calls the service directly and returns
 * the raw BaseResponse. The two DAOs are used only to clear notifications and to look up
 * configuration.
 */
package com.zalviro.profile.rest

import android.content.Context

import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.data.entities.ProfileFavorite

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Extends SafeApiCaller, which supplies the safeApiCall helper used by the network methods below.
 */
class ProfileRepository @Inject constructor(
    private val service : ProfileService,
    private val configurationDao : ConfigurationDao,
    private val notifDao : NotifDao,
    private val context: Context
) : SafeApiCaller() {
    suspend fun fetchAccount(): ResultWrapper<BaseResponseObject<ProfileUser>> =
        safeApiCall(Dispatchers.IO){ service.fetchAccount() }
    /**
     * Both arguments may be null and are forwarded unchanged, with no check done here.
     */
    suspend fun updateAccount(field : String?, value : String?): ResultWrapper<BaseResponse> =
        safeApiCall(Dispatchers.IO){ service.updateAccount(field, value) }
    /**
     * The multipart pieces are built by the caller; this method only forwards them, so a null part
     * reaches the service as null.
     */
    suspend fun updateAccountShop(name: RequestBody?, address: RequestBody?, image: MultipartBody.Part?): ResultWrapper<BaseResponse>
        = safeApiCall(Dispatchers.IO){ service.updateAccountShop(name, address,image) }
    suspend fun logoutDevice(id_device : Int): ResultWrapper<BaseResponse> =
        safeApiCall(Dispatchers.IO){ service.logoutDevice(id_device) }
    suspend fun logout(): ResultWrapper<BaseResponse> = safeApiCall(Dispatchers.IO){ service.logout()  }
    /**
     * Takes the photos, shop image and text fields as ready-made multipart parts and request
     * bodies and forwards all twelve in the same order, so adding a field means changing this
     * parameter list, the call below and the service signature together.
     */
    suspend fun verifyAccount(
        photo_ktp: MultipartBody.Part?,
        photo_selfie: MultipartBody.Part?,
        shop_images: MultipartBody.Part?,
        nik: RequestBody?,
        name: RequestBody?,
        birth_place: RequestBody?,
        birth_date: RequestBody?,
        gender: RequestBody?,
        religion: RequestBody?,
        district_id: RequestBody?,
        shop_name: RequestBody?,
        shop_address: RequestBody?
    ): ResultWrapper<BaseResponse> = safeApiCall(Dispatchers.IO) {
        service.verifyAccount(
            photo_ktp,
            photo_selfie,
            shop_images,
            nik,
            name,
            birth_place,
            birth_date,
            gender,
            religion,
            district_id,
            shop_name,
            shop_address
        )
    }

    suspend fun fetchDevices(): ResultWrapper<BaseResponseList<ProfileDevice>> =
        safeApiCall(Dispatchers.IO){ service.fetchDevices() }

    //DOWNLINE
    suspend fun fetchDownline(): ResultWrapper<BaseResponseObject<ProfileDownline>> =
        safeApiCall(Dispatchers.IO){ service.fetchDownline() }
    /**
     * Unlike the fetch calls, this passes Dispatchers.Main to safeApiCall; the pin is forwarded as
     * given.
     */
    suspend fun withdrawDownline(pin : String?): ResultWrapper<BaseResponseObject<Transaction>> =
        safeApiCall(Dispatchers.Main){ service.withdrawDownline(pin) }

    //FAVORITE
    suspend fun fetchFavorite(): ResultWrapper<BaseResponseList<ProfileFavorite>> =
        safeApiCall(Dispatchers.IO){ service.fetchFavorite() }
    /**
     * addFavorite, editFavorite and deleteFavorite all pass Dispatchers.Main to safeApiCall.
     */
    suspend fun addFavorite(name : String?, phone : String?, notes : String?): ResultWrapper<BaseResponse> = safeApiCall(Dispatchers.Main){
        service.addFavorite(name,phone,notes)
    }
    /**
     * id_favorite identifies the entry to change; name, phone and notes are forwarded as given.
     */
    suspend fun editFavorite(id_favorite : Int, name : String?, phone : String?, notes : String?): ResultWrapper<BaseResponse> = safeApiCall(Dispatchers.Main){
        service.editFavorite(id_favorite,name,phone,notes)
    }
    suspend fun deleteFavorite(id_favorite : Int): ResultWrapper<BaseResponse> = safeApiCall(Dispatchers.Main){
        service.deleteFavorite(id_favorite)
    }
    /**
     * src is forwarded unchanged to the region request and may be null.
     */
    suspend fun fetchRegion(src : String?): ResultWrapper<BaseResponseList<Region>> =
        safeApiCall(Dispatchers.IO){ service.fetchRegion(src) }
    suspend fun checkNewPhone(number : String?): ResultWrapper<BaseResponse> =
        safeApiCall(Dispatchers.IO) { service.checkNewPhone(number) }

    // NOTIF
    fun dbDeleteNotif() { notifDao.run { deleteAllNotif(); deleteAllBadge() } }

    /**
     * Returns the Retrofit Response inside the ResultWrapper, so the caller reads the body itself.
     */
    suspend fun requestBanner(): ResultWrapper<Response<ResponseBody>> =
        safeApiCall(Dispatchers.IO){ service.requestBanner() }

    /**
     * Not wrapped in safeApiCall and not switched to another dispatcher, so it runs in the
     * caller's coroutine context and any exception from service.feedback reaches the caller.
     */
    suspend fun restSendFeedback(category: String?, feedback: String?): BaseResponse = service.feedback(
        category, feedback
    )

    /**
     * Plain non-suspend DAO call, run on the calling thread, that looks up a configuration by
     * name.
     */
    fun getConfig(name : String): Configuration = configurationDao.getConfig(name)
}
