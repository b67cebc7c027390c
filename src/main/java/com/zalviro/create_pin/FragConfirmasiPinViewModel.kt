/*
 * Both calls run on viewModelScope, so they are cancelled when the view model is cleared. Both
 * results pass through answer, so observers and the listener always receive a BaseResponse, never
 * a wrapper. A Success passes its value through unchanged. A GenericError becomes
 * BaseResponse("failed", its error or "", 0). A NetworkError becomes BaseResponse("failed", the
 * no-internet text, 0).
 */
package com.zalviro.create_pin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Saves the new PIN with the OTP code that allowed it (dataPostPin), then checks it
 * (mPostPinVerifyListener). Both PINs are index-encoded with the order of the create step.
 */
class FragConfirmasiPinViewModel @Inject constructor(
    private val context: Context,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    private val _dataPostPin = MutableLiveData<BaseResponse>()

    val dataPostPin: LiveData<BaseResponse>
        get() = _dataPostPin

    fun postPin(phone: String, pin: String, code: String, id_perangkat: String) {
        // No dispatcher is given, so this starts on viewModelScope's main dispatcher. postValue
        // still delivers the result on the main thread.
        viewModelScope.launch {
            _dataPostPin.postValue(answer(authenticationRepository.postPin(phone, pin, code, id_perangkat)))
        }
    }

    fun postPinVerify(pin: String, phone: String, id_perangkat: String, listener: CreatePinListener) {
        viewModelScope.launch {
            // The coroutine holds the listener until the call finishes, then calls it on the main
            // thread.
            listener.mPostPinVerifyListener(answer(authenticationRepository.postPinVerify(pin, phone, id_perangkat)))
        }
    }

    /** A failed call is reported as a failed answer, with the error or the no-connection text. */
    private fun answer(response: ResultWrapper<BaseResponse>): BaseResponse = when (response) {
        is ResultWrapper.Success -> response.value
        is ResultWrapper.GenericError -> BaseResponse("failed", response.error ?: "", 0)
        is ResultWrapper.NetworkError -> BaseResponse("failed", context.getString(R.string.error_no_internet_desc), 0)
    }
}
