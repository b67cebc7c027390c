/*
 * Fetches coupon data through CouponsRepository and turns each ResultWrapper outcome into LiveData
 * updates or listener callbacks. getDataCoupon, getDataKupon and postClaim all write to one shared
 * statusRest stream, which pairs a status tag with a message, and the two list loaders also
 * publish the list through dataCoupon. Search and claim results go straight to a CouponListener
 * passed in with each call. The database methods hand their arguments to the repository unchanged.
 */
package com.zalviro.transaction.coupon

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalviro.app.R
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.repositories.CouponsRepository
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.ResultWrapper

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragCouponViewModel @Inject constructor(
    private val context: Context,
    private val repository: CouponsRepository
): ViewModel() {

    /**
     * Holds only lists whose response status passed the "success" check and whose data was
     * non-empty, so an observer never receives an empty list from here.
     */
    private val _dataCoupons = MutableLiveData<BaseResponseList<KuponDetail>>()
    val dataCoupon: LiveData<BaseResponseList<KuponDetail>> get() = _dataCoupons

    /**
     * First element is a status tag ("sukses", "gagal", "gagal_internet" or "gagal_no_data");
     * second is a message for the user, null on "sukses".
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>> get() = _statusRest

    private val _claimCoupon = MutableLiveData<Boolean>()
    val claimCoupon: LiveData<Boolean> get() = _claimCoupon

    /**
     * Every outcome posts exactly one statusRest value; the list is published only on the success
     * path that also posts "sukses".
     */
    fun getDataCoupon(token: String?, device_id: String?, id: String?, type: String?) {
        viewModelScope.launch {
            when(val result = repository.getCoupon(token, device_id, id, type)) {
                is ResultWrapper.NetworkError -> {
                    // A NetworkError carries no message of its own, so the text comes from a
                    // string resource.
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    // Lowercasing with Locale.ROOT makes "SUCCESS" and "Success" both match; a
                    // null status fails the comparison and falls through to the "gagal" branch.
                    if ((result.value as BaseResponseList<*>).responseStatus?.lowercase(Locale.ROOT) == "success") {
                        // Both a null list and an empty list count as no data and produce
                        // "gagal_no_data" instead of a list update.
                        if (!(result.value as BaseResponseList<*>).data.isNullOrEmpty()) {
                            _statusRest.postValue(Pair("sukses", null))
                            _dataCoupons.postValue(result.value as BaseResponseList<KuponDetail>)
                        } else {
                            // no data
                            _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                        }
                    } else {
                        // When the server gives no description, an empty string is posted so the
                        // message is never null on this path.
                        _statusRest.postValue(Pair("gagal", (result.value as BaseResponseList<*>).responseDescription ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Unlike the other fetches, this one leaves statusRest untouched; the whole response object,
     * whatever its status, goes to the listener.
     */
    fun getCouponSearch(token: String, device_id: String, id_product: String, coupon: String, fragCoupon: CouponListener) {
        viewModelScope.launch {
            when(val result = repository.getCouponSearch(token, device_id, id_product, coupon)) {
                is ResultWrapper.NetworkError -> {
                    // On either error the listener is not called, so the caller gets no signal
                    // beyond this log line.
                    Log.e("cek", "NetworkError")
                }
                is ResultWrapper.GenericError -> {
                    Log.e("cek", "GenericError")
                }
                is ResultWrapper.Success -> {
                    fragCoupon.mGetCouponSearch(result.value as BaseResponseObject<*>)
                }
            }
        }
    }

    fun postClaim(code_coupon: String, coupon: KuponDetail, listener: CouponListener) {
        // Runs the claim request on Dispatchers.IO; postValue is used because it can be called
        // from a background thread.
        viewModelScope.launch (Dispatchers.IO) {
            when(val result = repository.postClaim(code_coupon)) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    // Only a successful status reaches the listener; failures are reported through
                    // statusRest alone.
                    if ((result.value as BaseResponseObject<*>).responseStatus?.lowercase(Locale.ROOT) == "success") {
                        _statusRest.postValue(Pair("sukses", null))
                        // Casts the response data to KuponDetail and passes its claim value
                        // together with the coupon the caller supplied.
                        listener.mPostCouponClaim(((result.value as BaseResponseObject<*>).data as KuponDetail).claim, coupon)
                    }else{
                        _statusRest.postValue(Pair("gagal", (result.value as BaseResponseObject<*>).responseDescription ?:""))
                    }
                }
            }
        }
    }

    /**
     * Follows the same branching as getDataCoupon but takes no request arguments and runs on
     * Dispatchers.IO.
     */
    fun getDataKupon() {
        viewModelScope.launch (Dispatchers.IO) {
            when(val result = repository.fetchKupon()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", result.error))
                }
                is ResultWrapper.Success -> {
                    if ((result.value as BaseResponseList<*>).responseStatus?.lowercase(Locale.ROOT) == "success") {
                        if (!(result.value as BaseResponseList<*>).data.isNullOrEmpty()) {
                            _statusRest.postValue(Pair("sukses", null))
                            _dataCoupons.postValue(result.value as BaseResponseList<KuponDetail>)
                        } else {
                            // no data
                            _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                        }
                    } else {
                        _statusRest.postValue(Pair("gagal", (result.value as BaseResponseList<*>).responseDescription ?: ""))
                    }
                }
            }

        }
    }

    //DATABASE
    fun insertDBKuponDetail(kuponDetail: KuponDetail?) {
        // Each database method hands its argument, null included, directly to the repository and
        // runs on the calling thread.
        repository.dbInsertKuponDetail(kuponDetail)
    }

    fun getDBKuponDetail(code_coupon: String): KuponDetail {
        return repository.dbGetKuponDetail(code_coupon)
    }

    fun dbDeleteKuponDetail(kuponDetail: KuponDetail?) {
        repository.dbDeleteKuponDetail(kuponDetail)
    }

    fun dbDeleteAllKuponDetail() {
        repository.dbDeleteAllKuponDetail()
    }
}
