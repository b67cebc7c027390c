/*
 * Loads a handout distribution or the user's handout history through the repository and publishes
 * each on its own LiveData. One status stream is shared by both calls, so an observer of
 * statusRest cannot tell which call a status belongs to. Both public calls go through load. It
 * runs the request on the IO dispatcher in viewModelScope and sorts the ResultWrapper into either
 * the data plus a "sukses" status, or a failure pair.
 */
package com.zalviro.handout.detail_handout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Handout
import com.zalviro.app.core.data.entities.HandoutHistory
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.handout.rest.HandoutRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One handout distribution, and the user's own handout history; failures go out as ("gagal*", message). */
class HandoutDetailViewModel @Inject constructor(
    private val context: Context,
    private val handoutRepository: HandoutRepository
) : ViewModel() {

    private val _dataHandout = MutableLiveData<Handout>()
    val dataHandout: LiveData<Handout> get() = _dataHandout

    private val _dataHistory = MutableLiveData<List<HandoutHistory>>()
    val dataHistory: LiveData<List<HandoutHistory>> get() = _dataHistory

    private val _statusRest = MutableLiveData<Pair<String, String?>>()
    val statusRest: LiveData<Pair<String, String?>> get() = _statusRest

    fun getHandout(id: Int) = load({ handoutRepository.fetchHandout(id) }) { _dataHandout.postValue(it.data) }

    fun getHistory() = load({ handoutRepository.fetchHistory() }) { _dataHistory.postValue(it.data) }

    /**
     * Every value goes out through postValue because the coroutine runs off the main thread.
     */
    private fun <T : BaseResponse> load(call: suspend () -> ResultWrapper<T>, onSuccess: (T) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = call()) {
                is ResultWrapper.NetworkError ->
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", result.error))
                is ResultWrapper.Success -> if (result.value.responseStatus?.lowercase() == "success") {
                    // The data is posted before the "sukses" status, so an observer of the data
                    // has it by the time the status says the call worked.
                    onSuccess(result.value)
                    _statusRest.postValue(Pair("sukses", null))
                } else {
                    _statusRest.postValue(Pair("gagal", result.value.responseDescription ?: ""))
                }
            }
        }
    }
}
