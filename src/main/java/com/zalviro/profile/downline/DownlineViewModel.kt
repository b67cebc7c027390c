/*
 * Loads the user's downline and account data as soon as it is built and exposes them as LiveData,
 * together with a status pair for the screen; it also sends a PIN-based withdrawal and reports the
 * outcome through a DownlineListener. Each repository result is split into network error, generic
 * error and success, and on success the body's responseStatus is compared case-insensitively to
 * "success". Both loads run on the IO dispatcher and publish with postValue, and both can write
 * the same status LiveData, so whichever posts last is what observers see. The withdrawal reports
 * only through the listener, never through LiveData.
 */
package com.zalviro.profile.downline

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.rest.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownlineViewModel @Inject constructor(
    private val context: Context,
    private val profileRepository: ProfileRepository,
) : ViewModel() {
    private val _dataDownline = MutableLiveData<ProfileDownline>()
    /**
     * The first element is a status key ("sukses", "gagal", "gagal_internet" or "gagal_no_data").
     * The second is the message to show: null on "sukses", and possibly null when the account load
     * returns a non-success status.
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    private val _dataAccount = MutableLiveData<ProfileUser>()

    /**
     * Both loads start in parallel here, so the order in which they finish is not fixed.
     */
    init {
        restGetDataDownline()
        restGetDataAccount()
    }

    val dataDownline: LiveData<ProfileDownline> get() = _dataDownline
    val statusRest: LiveData<Pair<Any?, String?>> get() = _statusRest
    val dataAccount: LiveData<ProfileUser> get() = _dataAccount

    /**
     * Created on first access and kept for the whole life of the ViewModel.
     */
    val adapterMember by lazy { AdapterDownline() }

    fun restGetDataDownline() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.fetchDownline()
            when {
                response is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(
                        Pair(
                            "gagal_internet",
                            context.getString(com.zalviro.app.R.string.error_no_internet_desc)
                        )
                    )
                }
                response is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }
                response is ResultWrapper.Success -> {
                    // Lowercasing accepts "SUCCESS" or "Success" as well. A null status falls
                    // through to the else branch.
                    val responseStatus = (response.value.responseStatus)?.lowercase()
                    if (responseStatus == "success") {
                        val data = (response.value.data)

                        try {
                            // A null data body throws here, and the catch below turns that into
                            // the no-data status instead of failing the coroutine.
                            _dataDownline.postValue(data!!)
                            Log.e("Anjay", "restGetDataDownline: " + ((response.value.data).member?.size ?: 0 > 0))
                            // The downline data is posted even when it is empty. The status is
                            // "sukses" only with at least one member, so a null or empty member
                            // list gives "gagal_no_data".
                            if (((response.value.data).member?.size ?: 0) > 0) {
                                _statusRest.postValue(Pair("sukses", null))
                            } else {
                                _statusRest.postValue(
                                    Pair(
                                        "gagal_no_data",
                                        context.getString(com.zalviro.app.R.string.error_no_data_desc)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // This fallback uses fixed text rather than the string resource used
                            // in the branch above.
                            _statusRest.postValue(
                                Pair(
                                    "gagal_no_data",
                                    "Belum ada data"
                                )
                            )
                        }
                    } else {
                        _statusRest.postValue(
                            Pair(
                                "gagal",
                                response.value.responseDescription ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    fun postWithdraw(pin: String, listener: DownlineListener) {
        // Launched on Main, so every listener callback below runs on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            val response = profileRepository.withdrawDownline(pin)
            when {
                response is ResultWrapper.NetworkError -> {
                    listener.postFailed(
                        context.getString(R.string.withdraw_failed),
                        context.getString(com.zalviro.app.R.string.error_no_internet_desc)
                    )
                }
                response is ResultWrapper.GenericError -> {
                    // If the error is null, toString gives the literal text "null".
                    listener.postFailed(
                        context.getString(R.string.withdraw_failed),
                        response.error.toString()
                    )
                }
                response is ResultWrapper.Success -> {
                    val responseStatus = (response.value.responseStatus)?.lowercase()
                    if (responseStatus == "success") {
                        // The transaction id from the response body goes to the listener with the
                        // message, and a missing description becomes an empty string.
                        listener.postSuccess(
                            context.getString(R.string.withdraw_success),
                            response.value.responseDescription ?: "",
                            (response.value.data).id_transaction
                        )
                    } else {
                        listener.postFailed(
                            context.getString(R.string.withdraw_failed),
                            response.value.responseDescription ?: ""
                        )
                    }
                }
            }
        }
    }

    fun restGetDataAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = profileRepository.fetchAccount()
            when {
                // Connection and server errors are ignored for the account data
                response is ResultWrapper.NetworkError -> {
                }
                response is ResultWrapper.GenericError -> {
                }
                response is ResultWrapper.Success -> {
                    val responseStatus = (response.value.responseStatus)?.lowercase()
                    if (responseStatus == "success") {
                        val data =(response.value.data)
                        Log.e("Anjay", "onClick restGetDataAccount: ${data?.is_business}")
                        // Only non-null data is posted, so dataAccount keeps its earlier value or
                        // stays unset otherwise.
                        if (data != null) {
                            _dataAccount.postValue(data)
                        }
                    } else {
                        // A non-success account response shares the downline's status LiveData and
                        // can replace its status.
                        _statusRest.postValue(
                            Pair(
                                "gagal",
                                response.value.responseDescription
                            )
                        )
                    }
                }
            }
        }
    }
}
