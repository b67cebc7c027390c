/*
 * Runs the feedback request on the IO dispatcher and turns every handled outcome into a status
 * pair for the sheet. A server answer, an IOException and an HTTP error each end as one value of
 * statusRest.
 */
package com.zalviro.profile.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.profile.rest.ProfileRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the user's feedback; [statusRest] holds "sukses" or "gagal" with the text to show. */
class FeedbackViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * Set from an IO thread with postValue, so observers receive it on the main thread. Within
     * this class its first element is only ever "sukses" or "gagal".
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>> get() = _statusRest

    fun sendFeedback(category: String, feedback: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository hands this call's failures on as they are.
            try {
                val res = profileRepository.restSendFeedback(category, feedback)
                // The check ignores case, so "SUCCESS" counts. A null status counts as a failure.
                val success = res.responseStatus?.lowercase() == "success"
                _statusRest.postValue(Pair(if (success) "sukses" else "gagal", res.responseDescription))
            } catch (e: IOException) {
                _statusRest.postValue(Pair("gagal", "Silakan periksa koneksi internet anda"))
            } catch (e: retrofit2.HttpException) {
                // message() is the HTTP status message Retrofit keeps from the response.
                _statusRest.postValue(Pair("gagal", e.message()))
            }
        }
    }
}
