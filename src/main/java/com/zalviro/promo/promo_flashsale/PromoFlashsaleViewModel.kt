/*
 * Feeds the flash-sale screen from the paged repository call and reports each outcome as a status
 * pair. getDataFlashsale with next=false resets to page 1. With next=true it fetches the current
 * page counter, which a successful response advanced whenever a next-page URL came back. page,
 * shown and loadJob are shared between calls, and every result is posted from an IO coroutine.
 */
package com.zalviro.promo.promo_flashsale

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.promo.promo_spesial.AdapterPromoFlashSale
import com.zalviro.promo.rest.PromoRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The flash-sale page. The first page loads as soon as the view model is made; each further page
 * arrives with the ones before it, so the list the screen gets is always whole.
 */
class PromoFlashsaleViewModel @Inject constructor(
    private val context: Context,
    private val promoRepository: PromoRepository
) : ViewModel() {

    /**
     * The page the next fetch asks for. It advances only after a successful page that reports a
     * further one.
     */
    private var page = 1
    /**
     * Every row delivered so far, in order; it is placed ahead of each later page's rows.
     */
    private var shown: List<Flashsale> = emptyList()
    /**
     * The running fetch, kept so a "next" request can be ignored while one is still loading.
     */
    private var loadJob: Job? = null

    val flashsaleAdapter = AdapterPromoFlashSale()

    /** A status key ("sukses", "gagal", "gagal_no_data", "gagal_internet") and its message. */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest

    private val _dataFlashsale = MutableLiveData<BaseResponseObject<BaseResponsePaging<Flashsale>>>()
    val dataFlashsale: LiveData<BaseResponseObject<BaseResponsePaging<Flashsale>>> get() = _dataFlashsale

    init {
        getDataFlashsale()
    }

    fun getDataFlashsale(next: Boolean = false) {
        // Only "next" requests are dropped while loading. A refresh with next=false always starts
        // a new fetch from page 1.
        if (next && loadJob?.isActive == true) return
        if (!next) page = 1
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            when (val res = promoRepository.fetchFlashsales(page)) {
                is ResultWrapper.Success -> when {
                    res.value.responseStatus?.lowercase() != "success" ->
                        _statusRest.postValue(Pair("gagal", res.value.responseDescription ?: ""))
                    // An empty first page means "no data". An empty later page falls through to
                    // success and posts just the rows already shown.
                    res.value.data.detail.isEmpty() && page == 1 ->
                        _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                    else -> {
                        val detail = res.value.data.detail as MutableList<Flashsale>
                        // The cast keeps the response's own list, so this prepending changes the
                        // list that is posted. For example, with 10 rows shown and page 2
                        // returning 10, the posted detail holds the old 10 followed by the new 10,
                        // 20 in all.
                        if (page > 1) detail.addAll(0, shown)
                        // A copy, so shown does not change if the posted response's list is
                        // altered later.
                        shown = detail.toList()
                        // Without a next-page URL the counter stays put, so the next "next" call
                        // asks for the same page again.
                        if (res.value.data.next_page_url != null) page++
                        _statusRest.postValue(Pair("sukses", null))
                        _dataFlashsale.postValue(res.value)
                    }
                }
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.NetworkError -> _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
            }
        }
    }
}
