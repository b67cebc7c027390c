/*
 * Runs the registration screen's server calls through the authentication repository, each in its
 * own viewModelScope coroutine, so pending work is cancelled when the ViewModel is cleared. Every
 * call unwraps a ResultWrapper with three outcomes: network error, generic error or success.
 * Registration and both account checks report back through a RegisterListener passed with each
 * call. The region list is published through LiveData instead. No call depends on another having
 * run first.
 */
package com.zalviro.register

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected context is used only to read the no-internet message from string resources.
 */
class FragRegisterViewModel @Inject constructor(
    private val context: Context, private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    private val _dataPostRegister = MutableLiveData<BaseResponse>()
    /**
     * Holds the latest region response and is written only by getRegionAll, so observers keep the
     * previous list when a later fetch fails.
     */
    private val _dataGetRegionAll = MutableLiveData<BaseResponseList<Region>>()

    val dataPostRegister: LiveData<BaseResponse>
        get() = _dataPostRegister
    val dataGetRegionAll: LiveData<BaseResponseList<Region>>
        get() = _dataGetRegionAll

    /**
     * The outcome goes to the given listener, not to dataPostRegister, so the caller must pass a
     * live listener for each request.
     */
    fun postRegister(
        phone: String,
        fullname: String,
        idKecamatan: Int,
        store_name: String,
        promo_code: String,
        fragRegister: RegisterListener
    ) {
        viewModelScope.launch {
            val response = authenticationRepository.postRegister(
                phone,
                fullname,
                idKecamatan,
                store_name,
                promo_code
            )
            // Each branch calls exactly one listener method with a fixed title and a description
            // taken from the error or the server.
            when (response) {
                is ResultWrapper.NetworkError -> {
                    fragRegister.onFailedRegister(
                        "Koneksi Gagal",
                        context.getString(R.string.error_no_internet_desc)
                    )
                }

                is ResultWrapper.GenericError -> {
                    fragRegister.onFailedRegister(
                        "Permintaan Gagal",
                        response.error.toString()
                    )
                }

                is ResultWrapper.Success -> {
                    // A Success wrapper only means the request returned; the server's own status
                    // decides the branch. Lowercasing with Locale.ROOT makes "SUCCESS" and
                    // "Success" both match. A null status fails the safe call, compares unequal
                    // and goes to the failure branch.
                    if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success") {
                        // A missing description is passed on as an empty string, so the listener
                        // never receives null.
                        fragRegister.onSuccessRegister(
                            "Pendaftaran Berhasil",
                            response.value.responseDescription ?: ""
                        )
                    } else {
                        fragRegister.onFailedRegister(
                            "Permintaan Gagal",
                            response.value.responseDescription ?: ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Only success reaches observers. Both error cases are just logged, and no value is posted for
     * them.
     */
    fun getRegionAll(src: String) {
        viewModelScope.launch {
            val response = authenticationRepository.getRegionAll(src)
            when (response) {
                is ResultWrapper.NetworkError -> {
                    Log.e("cek", "NetworkError")
                }

                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError")
                }

                is ResultWrapper.Success -> {
                    // postValue can be called from any thread, and observers receive the value on
                    // the main thread.
                    _dataGetRegionAll.postValue(response.value)
                }
            }
        }
    }

    /**
     * Sends the same twelve arguments to postCheckAccount as getCheckAccount. On success it calls
     * mCheckAccountListener, while getCheckAccount calls mCheckAccountRegisterListener.
     */
    fun getCheckAccountRegister(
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
        fragCheckAccount: RegisterListener
    ) {
        viewModelScope.launch {
            val response = authenticationRepository.postCheckAccount(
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
            )
            // On either error the listener is never called, so a caller waiting on the callback
            // gets no signal and must not depend on one arriving.
            when (response) {
                is ResultWrapper.NetworkError -> {
                    Log.e("cek", "NetworkError")
                }

                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError check account")
                }

                is ResultWrapper.Success -> {
                    fragCheckAccount.mCheckAccountListener(response.value)
                }
            }
        }
    }

    /**
     * Identical request to getCheckAccountRegister. Only the listener method called on success
     * differs, so the two callbacks tell callers which entry point was used.
     */
    fun getCheckAccount(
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
        fragCheckAccount: RegisterListener
    ) {
        viewModelScope.launch {
            val response = authenticationRepository.postCheckAccount(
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
            )
            when (response) {
                is ResultWrapper.NetworkError -> {
                    Log.e("cek", "NetworkError")
                }

                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError check account")
                }

                is ResultWrapper.Success -> {
                    fragCheckAccount.mCheckAccountRegisterListener(response.value)
                }
            }
        }
    }
}
