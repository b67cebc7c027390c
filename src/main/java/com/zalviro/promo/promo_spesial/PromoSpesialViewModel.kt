/*
 * initialize builds the special-promo adapter around the screen's listener, then starts the
 * flash-sale, coupon and first promo-page loads. Each load runs in its own IO coroutine in
 * viewModelScope, so it is cancelled together with the view model. Promos, coupons and status come
 * back as LiveData posted from those coroutines. Flash sales go straight into flashsaleAdapter on
 * the main thread. page is shared by successive getDataPromo calls.
 */
package com.zalviro.promo.promo_spesial

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.promo.rest.PromoRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The special promos page: the promos (paged), the count of coupons and the flash-sale strip.
 * getDataKupon and getDataFlashsale carry the JVM names getDataKupon_2 and getDataFlashsale_2,
 * since the getters of dataKupon and dataFlashsale hold the plain ones.
 */
class PromoSpesialViewModel @Inject constructor(
    private val context: Context,
    private val session: SessionManager,
    private val promoRepository: PromoRepository
) : ViewModel() {

    /**
     * The page the next getDataPromo call fetches.
     */
    private var page = 1

    /**
     * Null until initialize runs; each initialize call replaces it with a new adapter.
     */
    var promoAdapterSpesial: AdapterPromoSpesial? = null
    /**
     * A val created with the view model, so it is kept across initialize calls.
     */
    val flashsaleAdapter = AdapterPromoFlashSale()

    /** A status key ("sukses", "gagal", "gagal_no_data", "gagal_internet", "logout") and its message. */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest

    private val _dataPromo = MutableLiveData<BaseResponseObject<BaseResponsePaging<Promo>>>()
    val dataPromo: LiveData<BaseResponseObject<BaseResponsePaging<Promo>>> get() = _dataPromo

    private val _dataKupon = MutableLiveData<BaseResponseList<KuponDetail>>()
    val dataKupon: LiveData<BaseResponseList<KuponDetail>> get() = _dataKupon

    fun initialize(listener: PromoSpesialListener) {
        promoAdapterSpesial = AdapterPromoSpesial(listener)
        getDataFlashsale()
        getDataKupon()
        getDataPromo()
    }

    /** Loads the first page, or with [next] the page after the last one loaded. */
    fun getDataPromo(next: Boolean = false) {
        // A call with next after the last page fetches that same page again, because page was not
        // advanced.
        if (!next) page = 1
        viewModelScope.launch(Dispatchers.IO) {
            // The checks run in order: the response code, then the status text, then emptiness.
            // Only a page that passes all three is published along with "sukses".
            when (val res = promoRepository.fetchPromo(page)) {
                is ResultWrapper.Success -> when {
                    res.value.responseCode == 2102 -> _statusRest.postValue(Pair("logout", context.getString(R.string.logout_desc)))
                    // The status is lowercased before comparing, so "Success" passes. A null
                    // status compares unequal and posts "gagal".
                    res.value.responseStatus?.lowercase() != "success" ->
                        _statusRest.postValue(Pair("gagal", res.value.responseDescription ?: ""))
                    res.value.data.detail.isEmpty() ->
                        _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                    else -> {
                        _statusRest.postValue(Pair("sukses", null))
                        _dataPromo.postValue(res.value)
                        // Example: page 1 arrives with next_page_url set, so page becomes 2 and
                        // getDataPromo(true) asks for page 2. If page 2 has no next URL, page
                        // stays 2.
                        if (res.value.data.next_page_url != null) page++
                    }
                }
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.NetworkError -> _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
            }
        }
    }

    @JvmName("getDataKupon_2")
    fun getDataKupon() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = promoRepository.fetchKupon()
            // Only a success is posted; any failure leaves dataKupon at its previous value and
            // posts no status.
            if (res is ResultWrapper.Success) _dataKupon.postValue(res.value)
        }
    }

    /** The first page of flash sales, for the strip. */
    @JvmName("getDataFlashsale_2")
    fun getDataFlashsale() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = promoRepository.fetchFlashsales(1)
            // Only responseCode 1000 fills the strip. Any other outcome leaves the adapter as it
            // was and posts no status.
            if (res is ResultWrapper.Success && res.value.responseCode == 1000) {
                // Switches to Main because setAdapter notifies the RecyclerView, which has to
                // happen on the main thread. The list is copied first.
                withContext(Dispatchers.Main) { flashsaleAdapter.setAdapter(res.value.data.detail.toMutableList()) }
            }
        }
    }

    /** Ends the session on this device: the stored session and notifications are cleared. */
    fun logout() {
        session.logoutUser()
        promoRepository.dbDeleteNotif()
    }
}
