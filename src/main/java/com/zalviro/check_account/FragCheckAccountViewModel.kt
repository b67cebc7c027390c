/*
 * Sends account-check and PIN requests through the authentication repository and turns each result
 * into a call on a CheckAccountListener. Each public method launches a coroutine in viewModelScope
 * and waits for the repository's ResultWrapper. Network errors, generic errors, non-success
 * statuses and missing data all go to onFailedCheckAccount with a title and a message. A response
 * that carries data goes to a success callback specific to that method. getPin also publishes its
 * successful response through dataPin, so results reach callers through the listener or LiveData
 * and never as return values.
 */
package com.zalviro.check_account

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Hilt injects the application context, so keeping it in a field does not tie this view model to
 * an activity's lifetime. Here it is used only to read string resources.
 */
@HiltViewModel
class FragCheckAccountViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authenticationRepository: AuthenticationRepository,
    private val logUtils: LogUtils,
    private val retrofit: Retrofit
) : ViewModel() {


    /**
     * The mutable holder is private and the read-only LiveData below exposes it, so only this
     * class can write the value.
     */
    private val _dataCheckAccount = MutableLiveData<BaseResponseObject<CheckAccount>>()

    val dataCheckAccount: LiveData<BaseResponseObject<CheckAccount>>
        get() = _dataCheckAccount


    /**
     * Holds the latest PIN response whose status was success and whose data was non-null. Only
     * getPin writes it.
     */
    private val _dataPin = MutableLiveData<BaseResponseObject<Order>>()

    val dataPin: LiveData<BaseResponseObject<Order>>
        get() = _dataPin


    /**
     * Takes device and location details as nullable strings and passes them unchanged, in order,
     * to the repository. The outcome goes to the listener, ending in onSuccessCheckAccount or
     * onFailedCheckAccount.
     */
    fun postCheckAccount(
        phone: String?,
        firebase: String?,
        mime: String?,
        sdk: String?,
        brand: String?,
        device: String?,
        model: String?,
        produk: String?,
        latitude: String?,
        longitude: String?,
        tipe: String?,
        id_perangkat: String?,
        fragCheckAccount: CheckAccountListener
    ) {
        // The coroutine is cancelled when the view model is cleared, so a request still running at
        // that point never reaches the listener.
        viewModelScope.launch {
            when (val response = authenticationRepository.postCheckAccount(
                phone,
                firebase,
                mime,
                sdk,
                brand,
                device,
                model,
                produk,
                latitude,
                longitude,
                tipe,
                id_perangkat
            )) {
                is ResultWrapper.NetworkError -> {
                    // For a network error the title is fixed and the description comes from a
                    // string resource.
                    fragCheckAccount.onFailedCheckAccount(
                        "Koneksi Gagal",
                        context.getString(R.string.error_no_internet_desc)
                    )
                }

                is ResultWrapper.GenericError -> {
                    // The message is whatever the error object's toString produces.
                    fragCheckAccount.onFailedCheckAccount(
                        "Permintaan Gagal",
                        response.error.toString()
                    )
                }

                is ResultWrapper.Success -> {
                    // The status is lowercased with Locale.ROOT, so "SUCCESS" and "Success" both
                    // match, whatever the device locale. A null status makes the safe call yield
                    // null, which is not equal to "success", so the else branch runs.
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success") {
                        val data = response.value.data
                        // A success status alone is not enough. If data is null, the result is
                        // reported as a failure with a fixed message.
                        if (data != null) {
                            fragCheckAccount.onSuccessCheckAccount(
                                "Pengecekan Berhasil",
                                response.value.responseDescription ?: "",
                                data
                            )
                        } else {
                            fragCheckAccount.onFailedCheckAccount(
                                "Permintaan Gagal",
                                "Data akun tidak ditemukan"
                            )
                        }
                    } else {
                        // A missing description becomes an empty string rather than null.
                        fragCheckAccount.onFailedCheckAccount(
                            "Permintaan Gagal",
                            response.value.responseDescription ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the same repository request as postCheckAccount. A usable result goes to
     * onSuccessCheckAccountRegister instead. Every failure uses the title "Pengecekan Gagal",
     * where postCheckAccount uses "Permintaan Gagal".
     */
    fun postCheckAccountRegister(
        phone: String?,
        firebase: String?,
        mime: String?,
        sdk: String?,
        brand: String?,
        device: String?,
        model: String?,
        produk: String?,
        latitude: String?,
        longitude: String?,
        tipe: String?,
        id_perangkat: String?,
        fragCheckAccount: CheckAccountListener
    ) {
        viewModelScope.launch {
            when (val response = authenticationRepository.postCheckAccount(
                phone,
                firebase,
                mime,
                sdk,
                brand,
                device,
                model,
                produk,
                latitude,
                longitude,
                tipe,
                id_perangkat
            )) {
                is ResultWrapper.NetworkError -> {
                    fragCheckAccount.onFailedCheckAccount(
                        "Koneksi Gagal",
                        context.getString(R.string.error_no_internet_desc)
                    )
                }

                is ResultWrapper.GenericError -> {
                    fragCheckAccount.onFailedCheckAccount(
                        "Pengecekan Gagal",
                        response.error.toString()
                    )
                }

                is ResultWrapper.Success -> {
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success") {
                        val data = response.value.data
                        if (data != null) {
                            fragCheckAccount.onSuccessCheckAccountRegister(
                                "Pengecekan Berhasil",
                                response.value.responseDescription ?: "",
                                data
                            )
                        }
                        else {
                            fragCheckAccount.onFailedCheckAccount(
                                "Pengecekan Gagal",
                                "Data akun tidak ditemukan"
                            )
                        }
                    } else {
                        fragCheckAccount.onFailedCheckAccount(
                            "Pengecekan Gagal",
                            response.value.responseDescription ?: ""
                        )
                    }
                }
            }
        }
    }


    /**
     * Requests a PIN for the phone and device identifier. Failures are reported through the same
     * onFailedCheckAccount callback as the account checks, each with the title "Gagal Mendapatkan
     * Pin".
     */
    fun getPin(phone: String, id_perangkat: String, fragCheckAccount: CheckAccountListener) {
        viewModelScope.launch {
            when (val response = authenticationRepository.getPinPhone(phone, id_perangkat)) {
                is ResultWrapper.NetworkError -> {
                    fragCheckAccount.onFailedCheckAccount(
                        "Gagal Mendapatkan Pin",
                        context.getString(R.string.error_no_internet_desc)
                    )
                }

                is ResultWrapper.GenericError -> {
                    fragCheckAccount.onFailedCheckAccount(
                        "Gagal Mendapatkan Pin",
                        response.error.toString()
                    )
                }

                is ResultWrapper.Success -> {
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success") {
                        val data = response.value.data

                        if (data != null) {
                            // The listener is notified before the LiveData update below.
                            fragCheckAccount.onSuccessGetPin(
                                "Pin Berhasil Didapat",
                                response.value.responseDescription ?: "",
                                data
                            )

                            // postValue hands the update to the main thread later, so observers of
                            // dataPin see it after onSuccessGetPin has already run. Failure
                            // branches leave the previous value in place.
                            _dataPin.postValue(response.value)

                        } else {
                            fragCheckAccount.onFailedCheckAccount(
                                "Gagal Mendapatkan Pin",
                                "Data tidak ditemukan"
                            )
                        }
                    } else {
                        fragCheckAccount.onFailedCheckAccount(
                            "Gagal Mendapatkan Pin",
                            response.value.responseDescription ?: ""
                        )
                    }
                }
            }
        }
    }
}
