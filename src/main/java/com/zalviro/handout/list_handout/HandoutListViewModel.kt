/*
 * Loads the handout list from the repository and exposes it through two LiveData streams: the
 * result data, and a status pair holding a tag and an optional message. Fetching starts in init,
 * before any fragment attaches. LiveData then delivers the latest values to observers that
 * register later.
 */
package com.zalviro.handout.list_handout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.HandoutResult
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.donation.list_donation.HandoutListListener
import com.zalviro.handout.rest.HandoutRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandoutListViewModel @Inject constructor (
    private val context: Context,
    private val handoutRepository: HandoutRepository
)
    : ViewModel() {
    /**
     * Set by initialize with the fragment's listener, and null until then.
     */
    var donationAdapterList: AdapterHandoutList? = null

    private val _dataHandout = MutableLiveData<HandoutResult>()
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()

    val dataHandout: LiveData<HandoutResult> get() = _dataHandout
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest

    init {
        getHandouts()
    }

    fun initialize(listener: HandoutListListener) {
        donationAdapterList = AdapterHandoutList(listener)
    }

    fun getHandouts() {
        // This runs on the IO dispatcher, so results go out with postValue, which hands them to
        // the main thread. setValue would throw off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = handoutRepository.fetchHandouts()) {
                is ResultWrapper.NetworkError -> {
                    _statusRest.postValue(Pair("gagal_internet", context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
                }
                is ResultWrapper.GenericError -> {
                    _statusRest.postValue(Pair("gagal", response.error))
                }
                is ResultWrapper.Success -> {
                    // The status check ignores case, so "Success" and "SUCCESS" both pass. Any
                    // other status, or none, posts "gagal" with the response description or an
                    // empty string.
                    if (response.value.responseStatus?.lowercase() == "success") {
                        // A null or empty history_distribution counts as size 0 and leads to
                        // "gagal_no_data". The data is posted in both branches, so observers also
                        // receive the empty result.
                        if ((response.value.data!!.history_distribution?.size ?: 0) > 0) {
                            _dataHandout.postValue(response.value.data!!)
                            _statusRest.postValue(Pair("sukses", null))
                        } else {
                            _dataHandout.postValue(response.value.data!!)
                            _statusRest.postValue(Pair("gagal_no_data", context.getString(com.zalviro.app.R.string.error_no_data_desc)))
                        }
                    }else{
                        _statusRest.postValue(Pair("gagal", response.value.responseDescription ?: ""))
                    }
                }
            }
        }
    }
}
