/*
 * Fetches transaction, bill, balance, provider and coupon data through TransactionRepository and
 * routes each result either to a TransactionListener passed into the call or into a LiveData the
 * view observes. Every request runs in viewModelScope, so work still running is cancelled when the
 * ViewModel is cleared. Each method switches on the ResultWrapper the repository returns. Success
 * carries the data onward, while GenericError and NetworkError are mostly only logged;
 * getDidBillCheck, and getDataOperator when given a listener, report them through onFailed.
 * Nullable arguments become empty strings via orEmpty before reaching the repository, and the
 * injected Context serves only to look up localized error strings.
 */
package com.zalviro.transaction.main_transaction

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.Bill
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.listener.TransactionListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no request state of its own beyond the LiveData holders below, so each call is independent
 * and may be issued in any order.
 */
class FragPascabayarViewModel @Inject constructor(
    private val repository: TransactionRepository,
    private val context: Context
) :
    ViewModel() {

    /**
     * Written only by getDataOperator on success; the view reads it through the read-only
     * dataOperator getter.
     */
    private val _dataOperator = MutableLiveData<BaseResponseList<Provider>>()
    val dataOperator: LiveData<BaseResponseList<Provider>> get() = _dataOperator

    private val _dataBill = MutableLiveData<BaseResponseList<Bill>>()
    val dataBill: LiveData<BaseResponseList<Bill>> get() = _dataBill

    /**
     * Written only by getBalance on success and exposed as dataBalance.
     */
    private val _dataBalance = MutableLiveData<BaseResponseObject<Balance>>()
    val dataBalance: LiveData<BaseResponseObject<Balance>> get() = _dataBalance

    /**
     * Written only by postCancelCoupon, and only when the response status is success.
     */
    private val _dataKuponDetail = MutableLiveData<BaseResponseObject<KuponDetail>>()
    val dataKuponDetail: LiveData<BaseResponseObject<KuponDetail>> get() = _dataKuponDetail

    private val _dataKupon = MutableLiveData<KuponDetail>()
    val dataKupon: LiveData<KuponDetail> get() = _dataKupon

    private val _claimCoupon = MutableLiveData<Boolean>()
    val claimCoupon: LiveData<Boolean> get() = _claimCoupon


    /**
     * A null id_transaction is sent as an empty string. On failure nothing reaches the listener,
     * so the caller gets no callback at all.
     */
    fun getRecentBillStatus(token:String,device_id: String, id_transaction:String?,listener: TransactionListener){
        viewModelScope.launch{
            when (val data = repository.getTransactionBill(token,device_id, id_transaction.orEmpty())) {
                is ResultWrapper.Success -> {
                    // The Success value is passed to the listener as is, with no status check.
                    listener.getRecentBillStatusResponse(data.value)
                }
                is ResultWrapper.GenericError -> Log.e("cek","GenericError Bill")
                ResultWrapper.NetworkError -> Log.e("cek","NetworkError Bill")
            }
        }
    }

    /**
     * The seven nullable arguments are each replaced by an empty string when null and passed to
     * postTransaction in the same order. For example, a null coupon is sent as "".
     */
    fun createHcekRequest(
        token: String?,
        device_id: String?,
        code: String?,
        target: String?,
        pin: String?,
        coupon: String?,
        optional_target: String?,
        listener: TransactionListener
    ) {
        viewModelScope.launch {
            when (val data =
                repository.postTransaction(
                    token.orEmpty(),
                    device_id.orEmpty(),
                    code.orEmpty(),
                    target.orEmpty(),
                    pin.orEmpty(),
                    coupon.orEmpty(),
                    optional_target.orEmpty()
                )) {
                is ResultWrapper.Success -> {
                    // The !! requires the Success value to be non-null.
                    listener.createHcekRequestSuccess(data.value!!)
                }
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
            }
        }
    }

    /**
     * This is one of the methods that tells the listener about failures; on success it hands over
     * the non-null value through mGetTransactionBillCheck.
     */
    fun getDidBillCheck(token: String?, device_id: String?, target: String?, code: String?, listener: TransactionListener) {
        viewModelScope.launch {
            when (val data = repository.postTransactionBillCheck(token.orEmpty(),device_id.orEmpty(), target.orEmpty(), code.orEmpty())) {
                is ResultWrapper.Success -> listener.mGetTransactionBillCheck(data.value!!)
                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError")
                    listener.onFailed("gagal", context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                }
                // A network failure reaches the listener as onFailed with the key "gagal_internet",
                // a GenericError with "gagal", each with a localized title and description.
                ResultWrapper.NetworkError -> {
                    val error = context.getString(R.string.error_no_internet_title)
                    val msg = context.getString(R.string.error_no_internet_desc)
                    listener.onFailed("gagal_internet", error, msg)
                }
            }
        }
    }

    /**
     * id_product is an Int, so it goes to the repository without any null handling; failures are
     * only logged.
     */
    fun getType(token:String,device_id: String,id_product:Int,listener: TransactionListener){
        viewModelScope.launch{
            when(val data = repository.getType(token,device_id, id_product)){
                is ResultWrapper.Success -> listener.mGetType(data.value)
                is ResultWrapper.GenericError -> Log.e("cek","GenericError")
                ResultWrapper.NetworkError -> Log.e("cek","NetworkError")
            }
        }
    }

    /**
     * Results reach the view only through dataBalance, not a listener.
     */
    fun getBalance(token:String?,device_id:String?){
        viewModelScope.launch {
            // postValue hands the response to the main thread. If several posts land before it
            // runs, observers see only the last one.
            when(val data = repository.getBalance(token.orEmpty(),device_id.orEmpty())){
                is ResultWrapper.Success -> _dataBalance.postValue(data.value!!)
                is ResultWrapper.GenericError -> Log.e("cek","GenericError")
                ResultWrapper.NetworkError -> Log.e("cek","NetworkError")
            }
        }
    }

    /**
     * listener defaults to null. In that case a network failure is dropped silently, and a
     * GenericError is only logged even when a listener is given.
     */
    fun getDataOperator(token: String?,device_id: String?, id_product_type:String?,type: String?,listener: TransactionListener? = null){
        viewModelScope.launch{
            when (val data = repository.getProvider(token.orEmpty(),device_id.orEmpty(), id_product_type.orEmpty(), type.orEmpty())) {
                is ResultWrapper.Success -> {
                    _dataOperator.postValue(data.value!!)
                }
                is ResultWrapper.GenericError -> Log.e("cek","GenericError")
                ResultWrapper.NetworkError -> {
                    if (listener!=null){
                        val error = context.getString(R.string.error_no_internet_title)
                        val msg = context.getString(R.string.error_no_internet_desc)
                        listener.onFailed("gagal_internet", error, msg)
                    }
                }
            }
        }
    }

    fun getDataKupon(code: String?,isClaim: KuponDetail?, listener: TransactionListener) {
        // Runs on Dispatchers.IO, so mGetDataCoupon is invoked on that background thread. A
        // listener that touches views must switch to the main thread itself.
        viewModelScope.launch(Dispatchers.IO) {
            // The first argument is fixed to "product"; only the coupon code varies per call.
            when (val data = repository.fetchKuponDetail("product", code.orEmpty())) {
                is ResultWrapper.Success -> {
                    // The status is lowercased before comparison, so "SUCCESS" and "Success" both
                    // match. A null status yields null, fails the check and falls through to the
                    // log.
                    if ((data.value as BaseResponseObject<KuponDetail>).responseStatus?.lowercase() == "success") {
                        val detail = (data.value as BaseResponseObject<KuponDetail>)
                        // code and isClaim are passed back unchanged alongside the detail, so the
                        // listener can tell which request the answer belongs to.
                        listener.mGetDataCoupon(detail, code,isClaim)
                    } else Log.e(
                        "Anjay",
                        "getDataKupon: ${data.value.responseDescription}"
                    )
                }
                is ResultWrapper.GenericError -> Log.e("Anjay", "getDataKupon: GenericError")
                ResultWrapper.NetworkError -> Log.e("Anjay", "getDataKupon: NetworkError")
            }
        }
    }

    fun postCancelCoupon(code_coupon: String?) {
        // Runs on Dispatchers.IO, which is why the result is delivered with postValue rather than
        // by setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            when (val data = repository.postCancelCoupon(code_coupon.orEmpty())) {
                is ResultWrapper.Success -> {
                    // Same case-insensitive status check as getDataKupon. Any other status is only
                    // logged, and dataKuponDetail keeps its previous value.
                    if ((data.value as BaseResponseObject<KuponDetail>).responseStatus?.lowercase() == "success") {
                        val detail = (data.value as BaseResponseObject<KuponDetail>)
                        if (detail!=null)
                            _dataKuponDetail.postValue(detail)
                        else Log.e(
                            "Anjay",
                            "getDataKupon: ${data.value.responseDescription}"
                        )
                    } else Log.e(
                        "Anjay",
                        "getDataKupon: ${data.value.responseDescription}"
                    )
                }
                is ResultWrapper.GenericError -> Log.e("Anjay", "getDataKupon: GenericError")
                ResultWrapper.NetworkError -> Log.e("Anjay", "getDataKupon: NetworkError")
            }
        }
    }


    /**
     * [getAllKuponDetail]
     * Untuk ambil semua data local storage
     * */
    fun getAllKuponDetail(): KuponDetail? = repository.dbGetAllKuponDetail()

}
