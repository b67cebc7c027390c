/*
 * Sends a handout and reports the outcome through a HandoutListener, and reads stored
 * configuration for the screen. The coroutine starts on the main thread, and the repository moves
 * the request to the IO dispatcher. The listener is therefore called on the main thread, with a
 * fixed title and either the server's text or a resource text.
 */
package com.zalviro.handout.handout

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.handout.rest.HandoutRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandoutViewModel @Inject constructor(
    private val context: Context,
    private val handoutRepository: HandoutRepository
) : ViewModel() {

    /**
     * Not a suspend call, so the DAO lookup runs on the calling thread. The result may be null.
     */
    fun getConfig(name: String): Configuration? = handoutRepository.getConfig(name)

    /** Sends a handout of nominal (plain digits) with the PIN; the listener hears on the main thread. */
    fun handout(pin: String, nominal: String, listener: HandoutListener) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = handoutRepository.sendHandout(pin, nominal)) {
                is ResultWrapper.NetworkError ->
                    listener.onFailedHandout("Sedekah Gagal", context.getString(R.string.error_no_internet_desc))
                is ResultWrapper.GenericError -> listener.onFailedHandout("Sedekah Gagal", result.error.toString())
                is ResultWrapper.Success -> {
                    val response = result.value
                    // Case-insensitive, so "Success" passes. Any other or null status reports
                    // failure with the server's description.
                    if (response.responseStatus?.lowercase() == "success") {
                        listener.onSuccessHandout("Berhasil Sedekah", response.responseDescription ?: "", response.responseCode)
                    } else {
                        listener.onFailedHandout("Sedekah Gagal", response.responseDescription ?: "")
                    }
                }
            }
        }
    }
}
