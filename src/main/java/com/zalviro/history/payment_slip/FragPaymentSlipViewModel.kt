/*
 * Loads and sends a deposit's payment slip through HistoryRepository on the IO dispatcher. A
 * loaded slip is posted only on success, so a failed load posts nothing. Sending builds three
 * multipart parts and maps every ResultWrapper outcome to a BaseResponse, which goes to the
 * listener on the main thread, so the listener hears back even on failure.
 */
package com.zalviro.history.payment_slip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.history.HistoryListener
import com.zalviro.history.di.HistoryRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The payment slip of a deposit: the one sent before, and sending a new one. */
class FragPaymentSlipViewModel @Inject constructor(
    private val historyRepository: HistoryRepository
) : ViewModel() {

    private val _dataPaymentSlip = MutableLiveData<BaseResponseObject<Transaction>>()
    val dataPaymentSlip: LiveData<BaseResponseObject<Transaction>>
        get() = _dataPaymentSlip

    fun getDataPaymentSlip(id_transaction: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = historyRepository.getPaymentSlip(id_transaction)
            if (result is ResultWrapper.Success) _dataPaymentSlip.postValue(result.value)
        }
    }

    /**
     * Sends the slip: image is a picked picture's local file, sent as the file, or the address of
     * the slip sent before, sent as is. The listener gets the answer, or a failed one.
     */
    fun postPaymentSlip(id_transaction: String, image: String?, description: String, listener: HistoryListener) {
        viewModelScope.launch(Dispatchers.IO) {
            // Plain-text media type for the id and description parts.
            val text = "text/plain".toMediaTypeOrNull()
            // Only a path to an existing regular file counts as a picked picture; null, a missing
            // path or an address falls to the text branch.
            val file = image?.let { File(it) }?.takeIf { it.isFile }
            val imagePart = if (file != null)
                // Declared image/jpeg whatever the file's actual format.
                MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            else MultipartBody.Part.createFormData("image", image ?: "")
            // With no else branch, this when compiles only because it covers every ResultWrapper
            // kind, so response always gets a value.
            val response = when (val result = historyRepository.postPaymentSlip(
                id_transaction.toRequestBody(text), description.toRequestBody(text), imagePart)) {
                is ResultWrapper.Success -> result.value
                is ResultWrapper.GenericError -> BaseResponse("failed", result.error)
                is ResultWrapper.NetworkError -> BaseResponse("failed", "Cek koneksi Wi-Fi atau jaringan internet Juragan dan coba lagi yah!")
            }
            // The listener is called on the main thread, never on IO.
            withContext(Dispatchers.Main) { listener.mSuccessPostPaymentSlip(response) }
        }
    }
}
