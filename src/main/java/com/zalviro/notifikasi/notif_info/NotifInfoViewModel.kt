/*
 * Loads pages of Info items from the repository on an IO coroutine and publishes each page, plus a
 * status pair, through LiveData. The page counter is shared between calls: a fresh load resets it,
 * and it advances only after a non-empty page that reports a next page URL. initialize creates the
 * adapter and marks the "info" badge. Like requests run in the background and their result is not
 * reported.
 */
package com.zalviro.notifikasi.notif_info

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Info
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.notifikasi.rest.NotifikasiRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifInfoViewModel @Inject constructor(
    private val context: Context,
    private val notifikasiRepository: NotifikasiRepository
) : ViewModel() {

    /**
     * Example: a fresh load requests page 1; if that page has a next_page_url, page becomes 2, so
     * restGetDataInfo(true) then requests page 2.
     */
    private var page = 1

    var notifInfoAdapter: AdapterNotifInfo? = null

    private val _dataInfo = MutableLiveData<BaseResponseObject<BaseResponsePaging<Info>>>()
    private val _statusRest = MutableLiveData<Pair<Any,String?>>()

    fun initialize(listener: NotifInfoListener) {
        notifInfoAdapter = AdapterNotifInfo(listener)
        notifikasiRepository.dbUpdateBadge("info", 1)
    }

    val dataInfo: LiveData<BaseResponseObject<BaseResponsePaging<Info>>>
        get() = _dataInfo

    val statusRest: LiveData<Pair<Any,String?>>
        get() = _statusRest

    /**
     * Passing next = true keeps the current page, so only the pages that follow are requested.
     */
    fun restGetDataInfo(next: Boolean = false) {
        if (!next) {
            page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = notifikasiRepository.fetchInfo(page)) {
                is ResultWrapper.Success -> {
                    // The check ignores case, so "SUCCESS" also counts as success; a null status
                    // goes to the "gagal" branch.
                    if (res.value.responseStatus?.lowercase() == "success") {
                        // An empty detail list posts "gagal_no_data" and leaves both dataInfo and
                        // page unchanged.
                        if (res.value.data.detail.isNotEmpty()) {
                            _statusRest.postValue(Pair("sukses",null))
                            _dataInfo.postValue(res.value)
                            // On the last page, page stays the same, so another next call requests
                            // that page again.
                            if (res.value.data.next_page_url != null) {
                                page++
                            }
                        } else {
                            _statusRest.postValue(Pair("gagal_no_data",context.getString(com.zalviro.app.R.string.error_no_data_desc)))
                        }
                    } else {
                        // A null description is posted as an empty string, so observers always get
                        // a non-null message on this branch.
                        _statusRest.postValue(Pair("gagal",res.value.responseDescription ?: ""))
                    }
                }

                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal",res.error))
                }

                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet",context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
                }
            }
        }
    }

    /**
     * Whatever likeInfo returns is discarded, and nothing is posted to statusRest.
     */
    fun infoLike(id: Int) {
        viewModelScope.launch(Dispatchers.IO){
            notifikasiRepository.likeInfo(id)
        }
    }

}
