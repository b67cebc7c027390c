/*
 * Loads one coupon's detail and submits a claim for it through PromoRepository, publishing results
 * as LiveData for the screen to observe. Both network requests run on the IO dispatcher and report
 * through the shared statusRest pair, so the request that posts last decides the status observers
 * see. A successful claim posts its flag, then calls getDataKupon with the same code so the detail
 * is fetched again. The db methods pass straight through to the repository.
 */
package com.zalviro.promo.kupon_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.promo.rest.PromoRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KuponDetailViewModel @Inject constructor(
    private val context: Context,
    private val promoRepository: PromoRepository
) : ViewModel() {

    /**
     * Field-injected, so postClaim throws if called before injection has set it.
     */
    @Inject
    lateinit var firebaseAnalytics : FirebaseAnalytics

    private val _dataKupon = MutableLiveData<KuponDetail>()
    val dataKupon :  LiveData<KuponDetail> get() = _dataKupon
    /**
     * The first element is a tag ("sukses", "gagal", "gagal_no_data" or "gagal_internet"). The
     * second is null on success and otherwise a message, which is empty when the server gives no
     * description.
     */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    val statusRest :  LiveData<Pair<Any, String?>> get() = _statusRest
    private val _claimCoupon = MutableLiveData<Boolean>()
    val claimCoupon :  LiveData<Boolean> get() = _claimCoupon

    fun getDataKupon(id : String) {
        viewModelScope.launch(Dispatchers.IO) {
            when(val responseGetDataKupon = promoRepository.fetchKuponDetail("coupon",id)){
                is ResultWrapper.Success -> {
                    // Matching ignores case, so "SUCCESS" passes, while a null status falls to the
                    // failure branch.
                    if (responseGetDataKupon.value.responseStatus?.lowercase() == "success"){
                        val dataKupon = responseGetDataKupon.value.data
                        if (dataKupon!=null){
                            // The status is posted before the data, and observers receive each
                            // value later on the main thread. If a value is posted again before
                            // delivery, only the latest one arrives.
                            _statusRest.postValue(Pair("sukses",null))
                            _dataKupon.postValue(dataKupon)
                        }else{
                            _statusRest.postValue(Pair("gagal_no_data",context.getString(R.string.error_no_data_desc)))
                        }

                    }else{
                        _statusRest.postValue(Pair("gagal",responseGetDataKupon.value.responseDescription?:""))
                    }
                }
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))

                }
                is ResultWrapper.GenericError -> {
                    // The error from GenericError is passed on unchanged as the message.
                    _statusRest.postValue(Pair("gagal", responseGetDataKupon.error))

                }
            }
        }
    }

    fun postClaim(code_coupon : String) {
        // The event is logged with an empty bundle before the request starts, so failed attempts
        // are counted too.
        val bundlePostClaim = ParametersBuilder().bundle
        firebaseAnalytics.logEvent("promo_coupon_submit_click",bundlePostClaim)
        viewModelScope.launch(Dispatchers.IO) {
            when(val responseClaim = promoRepository.postClaim(code_coupon)){
                is ResultWrapper.Success -> {
                    if (responseClaim.value.responseStatus?.lowercase() == "success"){
                        val dataClaim = responseClaim.value.data
                        if (dataClaim!=null){
                            _statusRest.postValue(Pair("sukses",null))
                            _claimCoupon.postValue(dataClaim.claim)
                            // This launches a second coroutine whose own status post can replace
                            // the "sukses" posted above.
                            getDataKupon(code_coupon)
                        }else{
                            _statusRest.postValue(Pair("gagal_no_data",context.getString(R.string.error_no_data_desc)))
                        }
                    }else{
                        _statusRest.postValue(Pair("gagal",responseClaim.value.responseDescription?:""))
                    }
                }
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))

                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", responseClaim.error))

                }
            }
        }
    }


    /**
     * These repository calls run on the caller's thread, since no dispatcher switch happens here.
     */
    fun insertDBKuponDetail(kuponDetail: KuponDetail) {
        promoRepository.dbInsertKuponDetail(kuponDetail)
    }

    fun getDBKuponDetail(code_coupon: String):KuponDetail {
        return promoRepository.dbGetKuponDetail(code_coupon)
    }

    fun getDBAllKuponDetail():KuponDetail {
        return promoRepository.dbGetAllKuponDetail()
    }

    fun dbDeleteKuponDetail(kuponDetail: KuponDetail) {
        promoRepository.dbDeleteKuponDetail(kuponDetail)
    }

    fun dbDeleteAllKuponDetail() {
        promoRepository.dbDeleteAllKuponDetail()
    }

}
