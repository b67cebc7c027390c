/*
 * Runs account, prepaid, electricity-token, bill, transaction and coupon requests against the
 * repository inside viewModelScope coroutines and turns each ResultWrapper outcome into a report
 * for the screen. Most requests report through a FlashSaleListener passed per call: a success
 * value goes to the matching listener method, while network and generic errors become onFailed
 * with a short code plus a title and description read from string resources. Balance and
 * cancelled-coupon results are published through LiveData instead, and their failures are only
 * logged. The two coupon requests run on Dispatchers.IO. The local coupon store is read and
 * cleared through direct, synchronous repository calls.
 */
package com.zalviro.flashsale

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Built by injection; the Context is used only to read error strings from resources.
 */
class FragFlashSaleViewModel @Inject constructor(
    private val repository: TransactionRepository,
    private val context: Context
) : ViewModel() {

    private val _dataPrepaid = MutableLiveData<BaseResponseObject<Prepaid>>()
    /**
     * Holds the latest balance response; written only by getBalance on success.
     */
    private val _dataBalance = MutableLiveData<BaseResponseObject<Balance>>()
    /**
     * Holds the latest coupon detail; written only by postCancelCoupon when the server status is
     * success.
     */
    private val _dataKuponDetail = MutableLiveData<BaseResponseObject<KuponDetail>>()

    /**
     * Each getter returns its mutable holder typed as read-only LiveData, so observers can watch
     * but only this class can post.
     */
    fun getDataPrepaid(): LiveData<BaseResponseObject<Prepaid>> {
        return _dataPrepaid
    }

    fun getDataBalance(): LiveData<BaseResponseObject<Balance>> {
        return _dataBalance
    }

    fun getDataKuponDetail(): LiveData<BaseResponseObject<KuponDetail>> {
        return _dataKuponDetail
    }

    fun getPrepaid(token: String, device_id: String, code: String?, phone: String?, listener: FlashSaleListener) {
        viewModelScope.launch {
            // Nullable code and phone become empty strings before the call; token and device_id
            // are passed as given.
            val getPrepaid = repository.getPrepaid(token, device_id, code.orEmpty(), phone.orEmpty())
            // Network and generic errors map to different codes and string pairs; any other
            // ResultWrapper case falls to the empty else, so the listener hears nothing.
            when(getPrepaid){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title),context.getString(R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    listener.onFailed("gagal", context.getString(R.string.error_general_title),context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    // The try wraps the listener call itself, so an exception thrown inside
                    // onSuccess becomes an onFailed report carrying the exception message, or the
                    // text "null" when it has none.
                    try {
                        listener.onSuccess(getPrepaid.value)
                    }catch (e : Exception){
                        listener.onFailed("gagal", context.getString(R.string.error_no_data_title),e.message.toString())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Results go to the balance LiveData and failures are only logged, so observers see no update
     * when the call fails.
     */
    fun getBalance(token: String?, device_id: String?) {
        viewModelScope.launch {
            val getBalance = repository.getBalance(token.orEmpty(), device_id.orEmpty())
            when(getBalance){
                is ResultWrapper.NetworkError -> {
                    Log.e("cek","NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek","GenericError")
                }
                is ResultWrapper.Success -> {
                    // postValue may be called off the main thread; if several values arrive before
                    // the main thread runs, observers see only the last one.
                    _dataBalance.postValue(getBalance.value!!)
                }
                else -> {}
            }
        }
    }

    fun getTokenPLN(token: String?, device_id: String?, code: String?,phone:String?,listener : FlashSaleListener){
        viewModelScope.launch {
            // All four arguments are turned into empty strings when null.
            val getPLNToken = repository.getPLNToken(token.orEmpty(), device_id.orEmpty(), code.orEmpty(),phone.orEmpty())
            when(getPLNToken){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title),context.getString(R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    // Reported like a failed prepaid check, so a waiting caller hears back.
                    Log.e("cek","GenericError pln "+getPLNToken.error)
                    listener.onFailed("gagal", context.getString(R.string.error_general_title),context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    // The success value is asserted non-null before it is handed to mGetTokenPLN.
                    listener.mGetTokenPLN(getPLNToken.value!!)
                }
                else -> {}
            }
        }
    }

    fun getTransactionPLNBill(
        token: String?,
        device_id: String?,
        id_transaction: Int?,
        code: String?,
        phone: String?,
        listener: FlashSaleListener
    ) {
        viewModelScope.launch {
            // id_transaction is the only argument passed on still nullable; every string argument
            // becomes empty when null.
            val getPLNBill = repository.getTransactionPLNBill(token.orEmpty(), device_id.orEmpty(), id_transaction, code.orEmpty(), phone.orEmpty())
            when(getPLNBill){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title),context.getString(R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek","GenericError pln "+getPLNBill.error)
                    listener.onFailed("gagal", context.getString(R.string.error_general_title),context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    listener.mGetTransactionBill(getPLNBill.value!!)
                }
                else -> {}
            }
        }
    }

    fun postTransaction(
        token: String?,
        device_id: String?,
        code: String?,
        target: String?,
        pin: String?,
        coupon: String?,
        optional_target: String?,
        listener: FlashSaleListener
    ) {
        viewModelScope.launch {
            // All seven string arguments, pin and coupon included, are sent as empty strings when
            // null; for example, a purchase with no coupon sends coupon as "".
            val postTransaction = repository.postTransaction(token.orEmpty(), device_id.orEmpty(), code.orEmpty(), target.orEmpty(), pin.orEmpty(), coupon.orEmpty(), optional_target.orEmpty())
            when(postTransaction){
                is ResultWrapper.NetworkError -> {
                    // Both failure branches in postTransaction log and then report the failure
                    // to the listener.
                    Log.e("cek","NetworkError")
                    listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title),context.getString(R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek","GenericError")
                    listener.onFailed("gagal", context.getString(R.string.error_general_title),context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    listener.mPostTransaction(postTransaction.value!!)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, outside any coroutine.
     */
    fun deleteKuponDetail(){
        repository.dbDeleteKuponDetail()
    }

    fun getDidBillCheck(token: String?, device_id: String?, target: String?, code: String?, listener: FlashSaleListener) {
        viewModelScope.launch {
            // Sends target and code for a bill check; the success value goes to
            // mGetTransactionBillCheck, and failures reach onFailed as in the other bill requests.
            val getDid = repository.postTransactionBillCheck(token.orEmpty(), device_id.orEmpty(), target.orEmpty(), code.orEmpty())
            when(getDid){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title),context.getString(R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek","GenericError")
                    listener.onFailed("gagal", context.getString(R.string.error_general_title),context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    listener.mGetTransactionBillCheck(getDid.value!!)
                }
                else -> {}
            }
        }
    }

    fun getDataKupon(code: String?, isClaim: KuponDetail?, listener: FlashSaleListener) {
        // Runs on Dispatchers.IO, so mGetDataCoupon is invoked from a background thread, not the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The first argument is always the literal "product"; only the code varies between
            // calls.
            val claim = repository.fetchKuponDetail("product", code.orEmpty())
            when(claim){
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay","getDataKupon: NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay","getDataKupon: GenericError")
                }
                is ResultWrapper.Success -> {
                    // The status check ignores case, so "SUCCESS" and "Success" both pass. A null
                    // status leaves the left side null, which never equals "success", so that
                    // response is only logged. None of the failure paths here notify the listener.
                    if(claim.value.responseStatus?.lowercase() == "success") {
                        // code and isClaim are passed back unchanged so the listener can relate
                        // the result to the request it made.
                        listener.mGetDataCoupon(claim.value, code, isClaim)
                    }else{
                        Log.e("Anjay","getDataKupon: "+claim.value.responseDescription)
                    }
                }
                else -> {
                }
            }
        }
    }

    fun postCancelCoupon(code_coupon: String?) {
        // Also runs on Dispatchers.IO, which is why the result is published with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val claim = repository.postCancelCoupon(code_coupon.orEmpty())
            when(claim){
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay","getDataKupon: NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay","getDataKupon: GenericError")
                }
                is ResultWrapper.Success -> {
                    // Uses the same case-insensitive status check as getDataKupon; only a success
                    // status publishes to the coupon LiveData, and any other status is logged with
                    // its description.
                    if(claim.value.responseStatus?.lowercase() == "success") {
                        if(claim.value != null) {
                            _dataKuponDetail.postValue(claim.value!!)
                        }else{
                            Log.e("Anjay","getDataKupon: "+claim.value.responseDescription)
                        }
                    }else{
                        Log.e("Anjay","getDataKupon: "+claim.value.responseDescription)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the repository result directly, with no coroutine and no wrapping in ResultWrapper.
     */
    fun getAllKuponDetail() : KuponDetail? {
        // This is also called directly on the caller's thread. It returns null when no coupon is
        // stored.
        return repository.dbGetAllKuponDetail()
    }
}
