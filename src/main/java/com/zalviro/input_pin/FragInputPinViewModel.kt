/*
 * Runs the network calls behind a PIN-entry screen in viewModelScope coroutines: fetching a PIN,
 * posting a prepaid or postpaid transaction, posting a deposit or balance transfer, and verifying
 * a phone number by OTP. Each method awaits one repository call. It then branches on the
 * ResultWrapper outcome (NetworkError, GenericError or Success) and reports through the
 * InputPinListener passed in with that call. Of these methods, only getPin also publishes its
 * result to LiveData, through dataPin. The listener is a parameter rather than a field, so the
 * ViewModel keeps no reference to the caller between calls.
 */
package com.zalviro.input_pin

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.repositories.AuthenticationRepository
import com.zalviro.app.core.data.repositories.DepositRepository
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * The injected Context is used here only to resolve string resources for error titles and
 * descriptions.
 */
class FragInputPinViewModel @Inject constructor
    (
    val context: Context,
    val repository: TransactionRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val repositoryDeposit: DepositRepository
) : ViewModel() {

    // Backing field for dataPin. It is posted only from getPin, and only after a response whose
    // status is "success" and whose data is non-null.
    private val _dataPin = MutableLiveData<BaseResponseObject<Order>>()
    val dataPin: LiveData<BaseResponseObject<Order>>
        get() = _dataPin

    private val _dataTransaction = MutableLiveData<BaseResponseObject<Transaction>>()

    val dataTransaction: LiveData<BaseResponseObject<Transaction>>
        get() = _dataTransaction

    // Reports exactly one listener callback per call. Success requires responseStatus to equal
    // "success" ignoring case, and data to be non-null. For example, a status of "SUCCESS" with
    // data calls onSuccessGetPin. A null status fails the comparison and reports the response
    // description, or "" if that is null.
    fun getPin(token: String, device_id: String, listener: InputPinListener) {

        viewModelScope.launch {

            val res = repository.getPin(token, device_id)
            if (res is ResultWrapper.NetworkError) {
                listener.onFailedGetPin(
                    context.getString(R.string.error_no_internet_title),
                    context.getString(R.string.error_no_internet_desc)
                )
            } else if (res is ResultWrapper.GenericError) {
                listener.onFailedGetPin(
                    context.getString(R.string.error_general_title),
                    "${res.error}"
                )
            } else if (res is ResultWrapper.Success) {
                // Locale.ROOT keeps the lowercase conversion independent of the device locale, so
                // letters such as "I" map the same way everywhere.
                if ((res.value as BaseResponseObject<Order>).responseStatus?.lowercase(Locale.ROOT) == "success") {
                    if ((res.value as BaseResponseObject<Order>).data != null) {
                        // The listener is called before postValue, and postValue delivers to
                        // observers later on the main thread. LiveData observers therefore see the
                        // Order after onSuccessGetPin has already run.
                        listener.onSuccessGetPin(
                            "Pin Berhasil Didapat",
                            (res.value as BaseResponseObject<Order>).responseDescription ?: "",
                            (res.value as BaseResponseObject<Order>).data!!
                        )
                        _dataPin.postValue(res.value as BaseResponseObject<Order>)
                    } else {
                        listener.onFailedGetPin(
                            context.getString(R.string.error_no_data_title),
                            "Data tidak ditemukan"
                        )
                    }
                } else {
                    listener.onFailedGetPin(
                        context.getString(R.string.error_no_data_title),
                        (res.value as BaseResponseObject<Order>).responseDescription ?: ""
                    )
                }
            }

        }
    }

    // prabayar defaults to true, which means prepaid. ref_id is read only when prabayar is false,
    // and code, target, coupon and optional_target only when it is true.
    fun postTransaction(
        token: String,
        device_id: String,
        code: String,
        target: String,
        pin: String,
        coupon: String,
        optional_target: String,
        fragInputPin: InputPinListener,
        prabayar : Boolean = true,
        ref_id : String = ""

    ) {
        viewModelScope.launch {

            // Declared without an initializer. Kotlin's definite-assignment check requires each
            // branch of the if below to assign it exactly once.
            val res: ResultWrapper<*>

            // Postpaid payments are identified by ref_id; prepaid ones by product code and target
            if(!prabayar)
            {
             res = repository.postTransactionPascabayar(token, device_id, ref_id, pin)

            }else{
             res = repository.postTransaction(
                token,
                device_id,
                code,
                target,
                pin,
                coupon,
                optional_target
            )}

            // Unlike getPin, this method does not check responseStatus. Any Success body goes
            // unchanged to mPostTransaction, so the listener must interpret the server's status
            // itself. The keys "gagal_internet" and "gagal" let the listener tell a network
            // failure from any other failure.
            if (res is ResultWrapper.NetworkError) {
                Log.e("Anjay", "postTransaction: Network Error")
                fragInputPin.onGenericErrorTransaction(
                    "gagal_internet",
                    context.getString(R.string.error_no_internet_desc)
                )
            } else if (res is ResultWrapper.GenericError) {
                Log.e("Anjay", "postTransaction: GenericError")
                fragInputPin.onGenericErrorTransaction(
                    "gagal",
                    context.getString(R.string.error_no_data_desc)
                )
            } else if (res is ResultWrapper.Success) {
                Log.e("Anjay", "postTransaction: Success")
                fragInputPin.mPostTransaction(res.value as BaseResponseObject<Transaction>)
            }

        }
    }

    // Every parameter is nullable and is forwarded to postDeposit unchanged, with no validation
    // here.
    fun postDepositTransferSaldo(
        token: String?,
        device_id: String?,
        code: String?,
        amount: Int?,
        type: String?,
        code_voucher: String?,
        pin: String?,
        note: String?,
        phone: String?,
        status_service: Int?,
        fragTransferSaldo: InputPinListener
    ) {
        viewModelScope.launch {
            val res = repositoryDeposit.postDeposit(
                token,
                device_id,
                code,
                amount,
                type,
                code_voucher,
                pin,
                note,
                phone,
                status_service
            )
            // Network and generic errors are logged and reported to the listener with the same
            // status keys as postTransaction.
            if (res is ResultWrapper.NetworkError) {
                Log.e("cek", "NetworkError")
                fragTransferSaldo.onGenericErrorTransaction(
                    "gagal_internet",
                    context.getString(R.string.error_no_internet_desc)
                )
            } else if (res is ResultWrapper.GenericError) {
                Log.e("cek", "GenericError")
                fragTransferSaldo.onGenericErrorTransaction(
                    "gagal",
                    context.getString(R.string.error_no_data_desc)
                )
            } else if (res is ResultWrapper.Success) {
                // As in postTransaction, a Success result is handed over without checking its
                // status field.
                fragTransferSaldo.mDepositTransferSaldoListener(res.value as BaseResponseObject<Transaction>)
            }
        }
    }

    // A GenericError with a null error message is reported with an empty description. A Success
    // whose status is not "success" also passes responseCode to onFailedRequestOTP, using 0 when
    // that code is null. On success the listener receives two empty strings.
    fun postOtpPhoneVerify(phone: String, pin: String, type: String, id_perangkat: String, fragVerification: InputPinListener) {
        viewModelScope.launch {
            val res = authenticationRepository.postOtpPhoneVerify(phone, pin, type, id_perangkat)
            if (res is ResultWrapper.NetworkError) {
                fragVerification.onFailedRequestOTP(
                    "Koneksi Gagal",
                    "Silahkan periksa koneksi internet anda",
                )
            } else if (res is ResultWrapper.GenericError) {
                fragVerification.onFailedRequestOTP("Gagal Nomor", res.error ?: "")
            } else if (res is ResultWrapper.Success) {
                if ((res.value as BaseResponse).responseStatus?.lowercase(Locale.ROOT) == "success") {
                    fragVerification.onSuccessRequestOTP("","")
                } else {
                    fragVerification.onFailedRequestOTP(
                        "Gagal",
                        (res.value as BaseResponse).responseDescription ?: "",
                        (res.value as BaseResponse).responseCode ?: 0
                    )
                }
            }
        }
    }

    // Runs directly on the caller's thread rather than inside viewModelScope, so any blocking work
    // in the repository call happens there.
    fun deleteKuponDetail(){
        repository.dbDeleteKuponDetail()
    }

}
