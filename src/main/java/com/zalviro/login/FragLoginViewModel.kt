/*
 * Runs authentication requests through AuthenticationRepository in viewModelScope and turns each
 * ResultWrapper into a listener callback or a LiveData update. Every public method starts its own
 * coroutine and returns at once, so callers never get a result directly. A Success wrapper still
 * counts as a failure unless responseStatus equals "success" in any letter case and data is
 * non-null. Network errors report a fixed title with the no-internet string resource, and generic
 * errors pass the error's toString text.
 */
package com.zalviro.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.OtpCount
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login and PIN-order results go to the AuthLoginListener passed with each call; the OTP counts of
 * the forgot-PIN sheet come through dataCheckOtp.
 */
class FragLoginViewModel @Inject constructor(
    private val context: Context,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    /**
     * Backing store written only by dataCheckOtp; the public property exposes it read-only.
     */
    private val _dataCheckOtp = MutableLiveData<BaseResponseObject<OtpCount>>()

    val dataCheckOtp: LiveData<BaseResponseObject<OtpCount>>
        get() = _dataCheckOtp

    /**
     * Each branch reports through one callback on the coroutine started in viewModelScope. If the
     * view model is cleared first, the coroutine is cancelled and the listener may never hear
     * back.
     */
    fun getPin(phone: String, id_perangkat: String, listener: AuthLoginListener) {
        viewModelScope.launch {
            when (val response = authenticationRepository.getPinPhone(phone, id_perangkat)) {
                is ResultWrapper.NetworkError -> listener.onFailedGetPin(
                    "Gagal Mendapatkan Pin", context.getString(R.string.error_no_internet_desc))
                is ResultWrapper.GenericError -> listener.onFailedGetPin(
                    "Gagal Mendapatkan Pin", response.error.toString())
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    // Example: status "SUCCESS" with an Order passes. "success" with null data, or
                    // status "failed", falls to onFailedGetPin with the server description, or an
                    // empty string when that is null.
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success" && data != null) {
                        listener.onSuccessGetPin("Pin Berhasil Didapat", response.value.responseDescription ?: "", data)
                    } else {
                        listener.onFailedGetPin("Gagal Mendapatkan Pin", response.value.responseDescription ?: "")
                    }
                }
            }
        }
    }

    /** A failed login passes the server's responseCode on (2048 and 2049 ask for verification). */
    fun postAuthLogin(
        phone: String?,
        pin: String?,
        firebase: String?,
        id_perangkat: String?,
        sdk: String?,
        brand: String?,
        device: String?,
        model: String?,
        produk: String?,
        latitude: String?,
        longitude: String?,
        tipe: String?,
        versi: String?,
        listener: AuthLoginListener
    ) {
        viewModelScope.launch {
            // All thirteen nullable fields go to the repository unchanged, without any check here.
            when (val response = authenticationRepository.postAuthLogin(
                phone, pin, firebase, id_perangkat, sdk, brand, device, model, produk, latitude,
                longitude, tipe, versi
            )) {
                is ResultWrapper.NetworkError -> listener.onFailedLogin(
                    "Koneksi Gagal", context.getString(R.string.error_no_internet_desc), 0)
                is ResultWrapper.GenericError -> listener.onFailedLogin(
                    "Login Gagal", response.error.toString(), 0)
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success" && data != null) {
                        listener.onSuccessLogin("Login Berhasil", response.value.responseDescription ?: "", data)
                    } else {
                        // Both error wrappers report code 0, and a missing responseCode also
                        // becomes 0, so a listener cannot tell those cases apart by code alone.
                        listener.onFailedLogin(
                            "Login Gagal",
                            response.value.responseDescription ?: "",
                            response.value.responseCode ?: 0
                        )
                    }
                }
            }
        }
    }

    /** Only a Success result is posted; errors are logged and the sheet keeps its placeholders. */
    fun dataCheckOtp(phone: String, id_perangkat: String) {
        viewModelScope.launch {
            // postValue delivers on the main thread later; if several results are posted before it
            // runs, observers see only the last.
            when (val response = authenticationRepository.getOtpCount(phone, id_perangkat)) {
                is ResultWrapper.Success -> _dataCheckOtp.postValue(response.value)
                else -> Log.e("cek", "dataCheckOtp: $response")
            }
        }
    }

    /** Stores the operator prefixes the server serves to the logged-in account. */
    fun getPrefix(token: String, device_id: String) {
        viewModelScope.launch {
            // The caller gets no result or callback; failures only reach the log.
            val response = authenticationRepository.getPrefix(token, device_id)
            if (response !is ResultWrapper.Success) Log.e("cek", "getPrefix: $response")
        }
    }
}
