/*
 * Fetches the coupon list and submits coupon claims through PromoRepository on the IO dispatcher.
 * Each outcome is reported as a (tag, message) pair on statusRest, and the results go to dataKupon
 * or claimCoupon. initialize must run first: it updates the "kupon" badge, creates the adapter
 * with the screen's listener and starts the first fetch. A successful claim triggers a refetch, so
 * observers get "sukses" twice and then a fresh dataKupon. The db methods pass straight to the
 * repository.
 */
package com.zalviro.promo.promo_kupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.promo.rest.PromoRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoKuponViewModel @Inject constructor(
        private val context : Context,
        private val promoRepository: PromoRepository) : ViewModel(){

    private val _dataKupon=MutableLiveData<BaseResponseList<KuponDetail>>()
    val dataKupon : LiveData<BaseResponseList<KuponDetail>>
        get() = _dataKupon

    /**
     * The first element is typed Any, but this class only posts the strings "gagal_internet",
     * "gagal", "gagal_no_data" and "sukses". The second element holds the message, or null on
     * "sukses".
     */
    private val _statusRest=MutableLiveData<kotlin.Pair<Any,String?>>()
    val statusRest : LiveData<kotlin.Pair<Any,String?>>
        get() = _statusRest

    private val _claimCoupon=MutableLiveData<Boolean>()
    val claimCoupon : LiveData<Boolean>
        get() = _claimCoupon

    /**
     * Stays null until initialize runs.
     */
    var kuponAdapter : AdapterPromoKupon? = null

    fun initialize(listener : PromoKuponListener){
        promoRepository.dbUpdateBadge("kupon",1)
        kuponAdapter= AdapterPromoKupon(listener)
        fetchDataKupon()
    }



    fun fetchDataKupon(){
        // Every LiveData update in this coroutine uses postValue, because setValue may only be
        // called from the main thread.
        viewModelScope.launch (Dispatchers.IO){
            when (val responseRest= promoRepository.fetchKupon()){
                is ResultWrapper.NetworkError->{
                    _statusRest.postValue(Pair("gagal_internet",context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError->{
                    _statusRest.postValue(Pair("gagal",responseRest.error))
                }

                is ResultWrapper.Success->{
                    // The comparison ignores case, so "SUCCESS" also passes. A null status falls
                    // through to the else branch, which posts the description or "" instead.
                    if (responseRest.value.responseStatus?.lowercase(Locale.ROOT) == "success"){
                        // A success with null or empty data posts "gagal_no_data" and leaves
                        // dataKupon unchanged, so observers keep the list they already have.
                        if (!responseRest.value.data.isNullOrEmpty()){
                            _statusRest.postValue(Pair("sukses",null))
                            _dataKupon.postValue(responseRest.value)
                        }else _statusRest.postValue(Pair("gagal_no_data",context.getString(com.zalviro.app.R.string.error_no_data_desc)))
                    }else _statusRest.postValue(Pair("gagal",responseRest.value.responseDescription?:""))
                }
            }
        }
    }

    fun postClaim(codeCoupon:String){
        viewModelScope.launch (Dispatchers.IO){
            when (val responseRest= promoRepository.postClaim(codeCoupon)){
                is ResultWrapper.NetworkError->{
                    _statusRest.postValue(Pair("gagal_internet",context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError->{
                    _statusRest.postValue(Pair("gagal",responseRest.error))
                }

                is ResultWrapper.Success->{
                    if (responseRest.value.responseStatus?.lowercase(Locale.ROOT) == "success"){
                        _statusRest.postValue(Pair("sukses",null))
                        // This posts the claim flag from the response. The refetch that follows
                        // starts its own coroutine, which posts statusRest and dataKupon again.
                        _claimCoupon.postValue(responseRest.value.data!!.claim)

                        // reload the coupon list after a successful claim
                        fetchDataKupon()
                    }
                    else _statusRest.postValue(Pair("gagal",responseRest.value.responseDescription?:""))
                }
            }
        }
    }

    fun insertDBKuponDetail(kuponDetail: KuponDetail){
        promoRepository.dbInsertKuponDetail(kuponDetail)
    }

    /**
     * There is no dispatcher switch here, unlike fetchDataKupon and postClaim, so the lookup runs
     * on the caller's thread.
     */
    fun getDBKuponDetail(codeCoupon: String):KuponDetail?{
        return promoRepository.dbGetKuponDetail(codeCoupon)
    }

    fun dbDeleteKuponDetail(kuponDetail: KuponDetail){
        promoRepository.dbDeleteKuponDetail(kuponDetail)
    }

    fun dbDeleteAllKuponDetail(){
        promoRepository.dbDeleteAllKuponDetail()
    }

}
