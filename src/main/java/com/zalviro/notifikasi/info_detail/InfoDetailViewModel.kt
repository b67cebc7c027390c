/*
 * View model of the announcement detail screen. getDataInfo(id) fetches the announcement on the IO
 * dispatcher and reports the outcome through statusRest. On success it also publishes the Info
 * through dataInfo, which the detail binding shows. infoLike sends a like without reporting any
 * result.
 */
package com.zalviro.notifikasi.info_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Info
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.notifikasi.rest.NotifikasiRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoDetailViewModel @Inject constructor(
    private val context: Context,
    private val notifikasiRepository: NotifikasiRepository
) : ViewModel() {

    private val _dataInfo = MutableLiveData<Info?>()
    /**
     * The binding reads this through its Kotlin getter getDataInfo(), which is distinct from the
     * fetch function getDataInfo(id).
     */
    val dataInfo: LiveData<Info?> get() = _dataInfo

    /** A status key ("sukses", "gagal", "gagal_no_data", "gagal_internet") and its message. */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest

    fun getDataInfo(id: Int) {
        // Runs off the main thread, hence postValue rather than setting value.
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = notifikasiRepository.fetchInfoDetail(id)) {
                is ResultWrapper.Success -> {
                    // The check ignores case, so "SUCCESS" passes; a null status goes to the
                    // failure branch.
                    if (res.value.responseStatus?.lowercase() == "success") {
                        _statusRest.postValue(Pair("sukses", null))
                        // Posted after the status; on any failure dataInfo keeps its previous
                        // value.
                        _dataInfo.postValue(res.value.data)
                    } else {
                        _statusRest.postValue(Pair("gagal_no_data", res.value.responseDescription
                            ?: context.getString(com.zalviro.app.R.string.error_no_data_desc)))
                    }
                }
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.NetworkError -> _statusRest.postValue(
                    Pair("gagal_internet", context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
            }
        }
    }

    fun infoLike(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            notifikasiRepository.likeInfo(id)
        }
    }
}
