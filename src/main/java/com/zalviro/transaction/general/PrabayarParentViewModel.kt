/*
 * Connects prepaid transaction screens to TransactionRepository by launching one coroutine per
 * request in viewModelScope and branching on the returned ResultWrapper. A successful result is
 * either posted to a LiveData (operators, product detail pages, balance, cancelled coupon) or
 * handed to a TransactionListener callback (type, prepaid data, coupon data). Failures reach the
 * listener's onFailed with localized strings, or are only logged. The product detail list keeps a
 * page counter shared between calls. The remaining repository calls are returned directly without
 * a coroutine.
 */
package com.zalviro.transaction.general

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Balance
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.ListDataDetail
import com.zalviro.app.core.data.entities.ProductDetail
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
 * The Context is used only to resolve the error title and description strings passed to onFailed.
 * FirebaseAnalytics arrives later by field injection, not through the constructor.
 */
open class PrabayarParentViewModel @Inject constructor(
    private val repository: TransactionRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Written only by getDataOperator on success, so a failed request leaves observers with the
     * previous value.
     */
    private val _dataOperator = MutableLiveData<BaseResponseList<Provider>>()
    val dataOperator: LiveData<BaseResponseList<Provider>>
        get() = _dataOperator

    private var kuponDetail: KuponDetail? = null
    /**
     * Filled only by postCancelCoupon, and only when the response status reads success regardless
     * of case.
     */
    private val _dataKuponDetail = MutableLiveData<BaseResponseObject<KuponDetail>>()
    val dataKuponDetail: LiveData<BaseResponseObject<KuponDetail>>
        get() = _dataKuponDetail

    private val _dataAllKuponDetail = MutableLiveData<KuponDetail>()
    val dataAllKuponDetail: LiveData<KuponDetail>
        get() = _dataAllKuponDetail

    /**
     * Updated only by a successful getBalance; errors are logged and leave the old value.
     */
    private val _dataBalance = MutableLiveData<BaseResponseObject<Balance>>()
    val dataBalance: LiveData<BaseResponseObject<Balance>>
        get() = _dataBalance

    private val _dataKupon = MutableLiveData<KuponDetail>()
    val dataKupon: LiveData<KuponDetail>
        get() = _dataKupon

    private val _claimCoupon = MutableLiveData<Boolean>()
    val claimCoupon: LiveData<Boolean>
        get() = _claimCoupon

    /**
     * Currency is always sent as "IDR", and nominal goes in as the event's value.
     * firebaseAnalytics is lateinit, so calling this before injection has run throws
     * UninitializedPropertyAccessException.
     */
    fun setFirebaseAnalytic(event: String, product_name: String, nominal: Double) {
        firebaseAnalytics.logEvent(event) {
            param("product_name", product_name)
            param("currency", "IDR")
            param("value", nominal)
        }
    }

    /**
     * Field injection runs after the constructor, so this property is not set during construction.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The result goes to listener.mGetType rather than to a LiveData. A network error maps to the
     * code "gagal_internet" and a generic error to "gagal", each with its own title and
     * description strings.
     */
    fun getType(token: String, device_id: String, id_product: Int, listener: TransactionListener) {
        viewModelScope.launch {

            when (val response = repository.getType(token, device_id, id_product)) {
                is ResultWrapper.NetworkError -> listener.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title), context.getString(R.string.error_no_internet_desc))
                is ResultWrapper.GenericError -> listener.onFailed("gagal", context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                is ResultWrapper.Success -> {
                    // An exception thrown by the listener's callback is only logged here, so the
                    // caller gets no onFailed for it.
                    try {
                        listener.mGetType(response.value)
                    } catch (ex: Exception) {
                        Log.e("cek", ex.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Null arguments become empty strings through orEmpty before the request. Both error cases are
     * only logged, so observers of dataOperator see nothing on failure.
     */
    fun getDataOperator(
        token: String?,
        device_id: String?,
        id_product_type: String?,
        type: String?
    ) {
        viewModelScope.launch {
            when (val response =
                repository.getProvider(token.orEmpty(), device_id.orEmpty(), id_product_type.orEmpty(), type.orEmpty())) {
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> _dataOperator.postValue(response.value!!)
            }
        }
    }

    /**
     * code and phone may be null and are sent as empty strings. token and device_id must be
     * non-null.
     */
    fun getPrepaid(
        token: String,
        device_id: String,
        code: String?,
        phone: String?,
        listener: TransactionListener
    ) {
        viewModelScope.launch {
            when (val response = repository.getPrepaid(token, device_id, code.orEmpty(), phone.orEmpty())) {
                is ResultWrapper.NetworkError -> {
                    listener.onFailed(
                        "gagal_internet",
                        context.getString(R.string.error_no_internet_title),
                        context.getString(R.string.error_no_internet_desc)
                    )
                }
                is ResultWrapper.GenericError -> {
                    listener.onFailed(
                        "gagal",
                        context.getString(R.string.error_general_title),
                        context.getString(R.string.error_no_data_desc)
                    )
                }
                is ResultWrapper.Success -> {
                    // Unlike getType, an exception from onSuccess is reported back through
                    // onFailed, with the no-data title and the exception's message.
                    try {
                        listener.onSuccess(response.value)
                    } catch (ex: Exception) {
                        listener.onFailed(
                            "gagal",
                            context.getString(R.string.error_no_data_title),
                            ex.message.toString()
                        )
                    }
                }
            }
        }
    }

    private val _dataProductDetailList =
        MutableLiveData<BaseResponseObject<ListDataDetail<ProductDetail>>>()
    val dataProductDetailList: LiveData<BaseResponseObject<ListDataDetail<ProductDetail>>>
        get() = _dataProductDetailList
    /**
     * Shared page counter for getProductDetailList, starting at 1. It persists across calls for
     * the life of this ViewModel.
     */
    private var page = 1

    /**
     * next=true requests the page after the last one asked for, and next=false restarts at 1. For
     * example, calls with next=false, true, true request pages 1, 2, 3. The counter moves before
     * the request and is not moved back if the request fails.
     */
    fun getProductDetailList(
        token: String?,
        device_id: String?,
        id: Int?,
        type: String?,
        type_detail: Int?,
        next: Boolean = false,
        listener: TransactionListener? = null
    ) {

        // Load the following page, or restart from the first one
        if (next) page += 1
        else page = 1

        // The listener is optional for every outcome. Without one, both error cases leave no trace
        // for the caller beyond the generic-error log line.
        viewModelScope.launch {
            when (val response = repository.getProductDetailList(
                token.orEmpty(),
                device_id.orEmpty(),
                page,
                id,
                type.orEmpty(),
                type_detail
            )) {
                is ResultWrapper.NetworkError -> {
                    // The listener is optional here, so a failure with no listener passes
                    // silently.
                    listener?.onFailed(
                        "gagal_internet",
                        context.getString(R.string.error_no_internet_title),
                        context.getString(R.string.error_no_internet_desc)
                    )
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError")
                    listener?.onFailed("gagal", context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                }
                is ResultWrapper.Success -> {
                    // Each page replaces the LiveData's value rather than being appended, so
                    // observers receive pages one at a time and must merge them themselves.
                    _dataProductDetailList.postValue(response.value!!)
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so listener.mGetDataCoupon is called on a background thread, not the
     * main thread. The first repository argument is always "product". code and isClaim pass
     * through unchanged to the callback.
     */
    fun getDataKupon(code: String?, isClaim: KuponDetail?, listener: TransactionListener) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.fetchKuponDetail("product", code.orEmpty())) {
                is ResultWrapper.NetworkError -> {
                    // Neither error case calls the listener, so the caller receives no callback at
                    // all when the fetch fails.
                    Log.e("Anjay", "getDataKupon: NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "getDataKupon: GenericError")
                }
                is ResultWrapper.Success -> {
                    // A null responseStatus makes the comparison false, so it takes the failure
                    // branch and only logs the description.
                    if (response.value.responseStatus?.lowercase() == "success") {
                        listener.mGetDataCoupon(response.value, code, isClaim)
                    } else Log.e("Anjay", "getDataKupon: ${response.value.responseDescription}")
                }
            }
        }
    }

    fun postCancelCoupon(code_coupon: String?) {
        // Also runs on Dispatchers.IO, which is why the result is published with postValue instead
        // of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.postCancelCoupon(code_coupon.orEmpty())) {
                is ResultWrapper.NetworkError -> {
                    Log.e("Anjay", "getDataKupon: NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("Anjay", "getDataKupon: GenericError")
                }
                is ResultWrapper.Success -> {
                    // Only a status of success, matched case-insensitively, publishes to
                    // dataKuponDetail. Every other outcome is only logged.
                    if (response.value.responseStatus?.lowercase() == "success") {
                        if (response.value != null) {
                            _dataKuponDetail.postValue(response.value!!)
                        } else Log.e("Anjay", "getDataKupon: ${response.value.responseDescription}")
                    } else Log.e("Anjay", "getDataKupon: ${response.value.responseDescription}")
                }
            }
        }
    }

    /**
     * Returns the repository's result directly without launching a coroutine, so its threading and
     * type are whatever dbGetKuponDetail provides.
     */
    fun getDBKuponDetail(code_coupon: String) = repository.dbGetKuponDetail(code_coupon)

    /**
     * Null token or device_id is sent as an empty string.
     */
    fun getBalance(token: String?, device_id: String?) {
        viewModelScope.launch {
            when (val response =
                repository.getBalance(token.orEmpty(), device_id.orEmpty())) {
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> {
                    _dataBalance.postValue(response.value!!)
                }
            }
        }
    }

    /**
     * Delegates straight to the repository, with no coroutine or error handling here.
     */
    fun getAllKuponDetail() = repository.dbGetAllKuponDetail()

    /**
     * The operator whose stored prefixes hold [prefix] (the first digits of a number), or null.
     */
    fun getDataPrefix(prefix: String, id_product: String) = repository.dbGetDataPrefix(prefix, id_product)

    /**
     * Delegates straight to the repository. Whatever it removes is not reflected in any LiveData
     * held by this ViewModel.
     */
    fun deleteKuponDetail() = repository.dbDeleteKuponDetail()
}
