/*
 * Each method passes its arguments, in the same order, to the AuthenticationService method of the
 * same name and returns whatever safeApiCall makes of that call. Success and error handling
 * therefore live in SafeApiCaller rather than here. Only getPrefix touches local storage: after a
 * fetch it replaces the stored operator prefixes through prefixDao. Every other call leaves the
 * database alone.
 */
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
        // Arguments are positional and mostly String?, so swapping two of them still compiles but
        // posts each value under the other's form field; keep this order the same as the
        // service's.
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

    suspend fun postAuthLogin(
        phone: String?, pin: String?, firebase: String?, id_perangkat: String?, sdk: String?,
        brand: String?, device: String?, model: String?, produk: String?, latitude: String?,
        longitude: String?, tipe: String?, versi: String?) = safeApiCall(Dispatchers.IO) {
        // Here id_perangkat is the fourth argument, not the last as in postCheckAccount, and versi
        // takes the place of mime.
        service.postAuthLogin(phone, pin, firebase, id_perangkat, sdk, brand, device, model, produk, latitude, longitude, tipe, versi)
    }

    suspend fun getOtpCount(phone: String, id_perangkat: String) = safeApiCall(Dispatchers.IO) {
        service.getOtpCount(phone, id_perangkat)
    }

    suspend fun postRequestOtp(phone: String, method: String, activity: String, id_perangkat: String) =
        safeApiCall(Dispatchers.IO) { service.postRequestOtp(phone, method, activity, id_perangkat) }

    suspend fun postVerifyOtp(phone: String, code: String, activity: String, id_perangkat: String) =
        safeApiCall(Dispatchers.IO) { service.postVerifyOtp(phone, code, activity, id_perangkat) }

    suspend fun postPin(phone: String, pin: String, code: String, id_perangkat: String) =
        safeApiCall(Dispatchers.IO) { service.postPin(phone, pin, code, id_perangkat) }

    /**
     * pin comes before phone here, the reverse of postPin and postOtpPhoneVerify.
     */
    suspend fun postPinVerify(pin: String, phone: String, id_perangkat: String) =
        safeApiCall(Dispatchers.IO) { service.postPinVerify(pin, phone, id_perangkat) }

    /**
     * Unlike the other calls here, no device id or header is sent with a number change.
     */
    suspend fun postChangePhone(new_phone: String, pin: String, code: String) =
        safeApiCall(Dispatchers.IO) { service.postChangePhone(new_phone, pin, code) }

    /** Fetches the operator prefixes and keeps them in the database in place of the old ones. */
    suspend fun getPrefix(token: String, device_id: String) = safeApiCall(Dispatchers.IO) {
        // also returns the response itself after the block runs, so storing the prefixes never
        // alters what the caller gets.
        service.getPrefix(token, device_id).also { response ->
            response.data?.let {
                // A null data leaves the stored prefixes as they were, while an empty list still
                // clears them, since deleteAll runs before insertAll has nothing to add.
                prefixDao.deleteAll()
                prefixDao.insertAll(it)
            }
        }
    }
}
