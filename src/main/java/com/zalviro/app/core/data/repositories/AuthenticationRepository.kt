package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.service.AuthenticationService
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** Account entry calls, each wrapped in safeApiCall on Dispatchers.IO. */
class AuthenticationRepository @Inject constructor(
    private val service: AuthenticationService,
    private val prefixDao: PrefixDao,
    private val configurationDao: ConfigurationDao,
    private val context: Context) : SafeApiCaller() {

    suspend fun postCheckAccount(
        phone: String?, firebase: String?, mime: String?, sdk: String?, brand: String?,
        device: String?, model: String?, produk: String?, latitude: String?, longitude: String?,
        tipe: String?, id_perangkat: String?) = safeApiCall(Dispatchers.IO) {
        service.postCheckAccount(phone, firebase, mime, sdk, brand, device, model, produk, latitude, longitude, tipe, id_perangkat)
    }

    suspend fun getPinPhone(phone: String, id_perangkat: String) = safeApiCall(Dispatchers.IO) {
        service.getPinPhone(phone, id_perangkat)
    }

    suspend fun postRegister(phone: String, fullname: String, idKecamatan: Int, store_name: String, promo_code: String) =
        safeApiCall(Dispatchers.IO) {
            service.postRegister(phone, fullname, idKecamatan, store_name, promo_code)
        }

    suspend fun getRegionAll(src: String) = safeApiCall(Dispatchers.IO) {
        service.getRegionAll(src)
    }

    suspend fun postOtpPhoneVerify(phone: String, pin: String, type: String, id_perangkat: String) =
        safeApiCall(Dispatchers.IO) {
            service.postOtpPhoneVerify(phone, pin, type, id_perangkat)
        }
}
