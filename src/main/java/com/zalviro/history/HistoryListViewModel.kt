/*
 * Runs one history request per getHistory call on the IO dispatcher and posts two LiveData values
 * that the list screen observes: the page in dataHistory and a (status, message) pair in
 * statusRest. postResult sorts the repository's ResultWrapper into that pair, and on success it
 * lets the callback post the data before the callback chooses the status.
 */
package com.zalviro.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.DetailDeposit
import com.zalviro.app.core.data.entities.HistoryTransaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.history.di.HistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Posts the outcome of a call as ("sukses" | "gagal" | "gagal_internet" | "gagal_no_data",
 * message); a successful answer is handed to onSuccess, which gives the status to post.
 */
internal fun <T : BaseResponse> MutableLiveData<Pair<Any?, String?>>.postResult(
    result: ResultWrapper<T>, onSuccess: (T) -> Pair<Any?, String?>) {
    postValue(when (result) {
        is ResultWrapper.NetworkError -> Pair("gagal_internet", "Cek koneksi Wi-Fi atau jaringan internet Juragan dan coba lagi yah!")
        is ResultWrapper.GenericError -> Pair("gagal", result.error)
        is ResultWrapper.Success ->
            if (result.value.responseStatus?.lowercase() == "success") onSuccess(result.value)
            else Pair("gagal", result.value.responseDescription ?: "")
    })
}

/** One history list ("transaction" or "deposit"), loaded a page at a time with the filter. */
open class HistoryListViewModel(
    private val historyRepository: HistoryRepository,
    private val type: String
) : ViewModel() {

    private val _dataHistory = MutableLiveData<HistoryTransaction<DetailDeposit>>()
    val dataHistory: LiveData<HistoryTransaction<DetailDeposit>>
        get() = _dataHistory

    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>>
        get() = _statusRest

    fun getHistory(page: Int, filter: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            _statusRest.postResult(historyRepository.getHistory(type, page, filter)) {
                _dataHistory.postValue(it.data)
                // Only an empty first page counts as no data. Page 1 with zero details posts
                // gagal_no_data, while page 3 with zero details posts sukses. The data was posted
                // on the line above in both cases.
                if (page == 1 && it.data.detail.isEmpty()) Pair("gagal_no_data", "Tidak ada data untuk ditampilkan")
                else Pair("sukses", null)
            }
        }
    }
}
