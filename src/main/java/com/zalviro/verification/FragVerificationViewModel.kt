/*
 * Wraps the three AuthenticationRepository calls of the OTP screen, each launched in
 * viewModelScope, and turns each ResultWrapper answer into the matching listener callback with a
 * fixed title. All three share report, so success follows the same rule everywhere. Only the
 * number change passes a response code on to the screen.
 */
package com.zalviro.verification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Sends the OTP, checks the code the user typed, and changes the number once it is proved. */
class FragVerificationViewModel @Inject constructor(
    private val context: Context,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    /**
     * The title is fixed here; the description comes from the server and becomes empty when
     * absent.
     */
    fun requestOtp(phone: String, method: String, activity: String, id_perangkat: String, listener: VerificationListener) {
        viewModelScope.launch {
            report(authenticationRepository.postRequestOtp(phone, method, activity, id_perangkat),
                { listener.onSuccessRequestOtp("Kode Terkirim", it.responseDescription ?: "") },
                { description, _ -> listener.onFailedRequestOtp("Gagal Mengirim Kode", description) })
        }
    }

    fun verifyOtp(phone: String, code: String, activity: String, id_perangkat: String, listener: VerificationListener) {
        viewModelScope.launch {
            report(authenticationRepository.postVerifyOtp(phone, code, activity, id_perangkat),
                { listener.onSuccessVerification("Verifikasi Berhasil", it.responseDescription ?: "") },
                { description, _ -> listener.onFailedVerification("Verifikasi Gagal", description) })
        }
    }

    /**
     * Success reports 200 whatever code the server sent; failure reports the server's code, or 0.
     */
    fun postChangePhone(new_phone: String, pin: String, code: String, listener: VerificationListener) {
        viewModelScope.launch {
            report(authenticationRepository.postChangePhone(new_phone, pin, code),
                { listener.onChangePhone("Nomor Ponsel Diubah", it.responseDescription ?: "", 200) },
                { description, responseCode -> listener.onChangePhone("Gagal Mengubah Nomor", description, responseCode) })
        }
    }

    /** Only a "success" status counts; everything else fails with its description and code. */
    private fun report(response: ResultWrapper<BaseResponse>, onSuccess: (BaseResponse) -> Unit, onFailed: (String, Int) -> Unit) {
        // The status is compared without case, so "SUCCESS" and "Success" both pass, while a
        // "failed" answer with responseCode 1013 gives onFailed(description, 1013). A network
        // error uses the string resource and a generic error its error's string form, both with
        // code 0.
        when (response) {
            is ResultWrapper.NetworkError -> onFailed(context.getString(R.string.error_no_internet_desc), 0)
            is ResultWrapper.GenericError -> onFailed(response.error.toString(), 0)
            is ResultWrapper.Success ->
                if (response.value.responseStatus?.lowercase(Locale.ROOT) == "success") onSuccess(response.value)
                else onFailed(response.value.responseDescription ?: "", response.value.responseCode ?: 0)
        }
    }
}
