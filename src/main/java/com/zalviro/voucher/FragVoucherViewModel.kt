/*
 * Sends a voucher code to DepositRepository.postDeposit and splits the answer. Any server reply
 * goes to dataVoucher, whether it redeems or not. A call without a reply goes to failure as a
 * message. Both are set from viewModelScope on the main thread.
 */
package com.zalviro.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.repositories.DepositRepository
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Redeems a voucher code as a deposit of type "voucher"; the answer says how much balance it added. */
class FragVoucherViewModel @Inject constructor(private val depositRepository: DepositRepository) : ViewModel() {

    private val _dataVoucher = MutableLiveData<BaseResponseObject<Transaction>>()
    val dataVoucher: LiveData<BaseResponseObject<Transaction>> get() = _dataVoucher

    /** The message of a call that did not reach an answer (no network or a failed call). */
    private val _failure = MutableLiveData<String>()
    val failure: LiveData<String> get() = _failure

    fun postVoucher(token: String?, device_id: String?, code_voucher: String, phone: String?) {
        viewModelScope.launch {
            // The code is the only user input; the rest are the "voucher" strings, the session
            // values and nulls. A generic error without text reaches failure as an empty message.
            when (val res = depositRepository.postDeposit(token, device_id, "voucher", null, "voucher", code_voucher, null, null, phone, null)) {
                is ResultWrapper.Success -> _dataVoucher.value = res.value
                is ResultWrapper.GenericError -> _failure.value = res.error ?: ""
                is ResultWrapper.NetworkError -> _failure.value = "Silahkan periksa koneksi internet anda"
            }
        }
    }
}
