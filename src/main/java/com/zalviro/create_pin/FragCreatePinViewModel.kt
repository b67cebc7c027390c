/*
 * Asks the authentication repository for PIN data for a phone and device inside viewModelScope,
 * and passes only a Success value on to the caller's CreatePinListener through mSetPinListener.
 */
package com.zalviro.create_pin

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.extensions.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Fetches the scrambled key order for the new PIN; the screen reads the server's answer itself. */
class FragCreatePinViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    fun getPinPhone(phone: String, id_perangkat: String, listener: CreatePinListener) {
        viewModelScope.launch {
            // Any other result is only logged under the tag "cek". The listener is never called on
            // failure, so the screen must not wait for it.
            when (val response = authenticationRepository.getPinPhone(phone, id_perangkat)) {
                is ResultWrapper.Success -> listener.mSetPinListener(response.value)
                else -> Log.e("cek", "getPinPhone: $response")
            }
        }
    }
}
