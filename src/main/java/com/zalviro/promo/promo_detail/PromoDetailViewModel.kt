/*
 * Loads one promo's details on an IO coroutine and reports the outcome through two LiveData
 * streams. getDataPromo turns the repository's result into a status pair. An expired-session code,
 * a non-success status, a server error or a network error each produce only a status. A success
 * first fills the display period, then posts "sukses" and the promo.
 */
package com.zalviro.promo.promo_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PromoDetail
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.promo.rest.PromoRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromoDetailViewModel @Inject constructor(
    private val context: Context,
    private val session: SessionManager,
    private val promoRepository: PromoRepository
) : ViewModel() {

    private val _dataPromo = MutableLiveData<PromoDetail?>()
    val dataPromo: LiveData<PromoDetail?> get() = _dataPromo

    /** A status key ("sukses", "gagal", "gagal_no_data", "gagal_internet", "logout") and its message. */
    private val _statusRest = MutableLiveData<Pair<Any, String?>>()
    val statusRest: LiveData<Pair<Any, String?>> get() = _statusRest

    fun getDataPromo(id: Int) {
        // The work runs on an IO thread, so results use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = promoRepository.fetchPromoDetail(id)) {
                is ResultWrapper.Success -> when {
                    // Code 2102 is checked before the status text, so such a response becomes
                    // "logout" even if its status reads success.
                    res.value.responseCode == 2102 -> _statusRest.postValue(Pair("logout", context.getString(R.string.logout_desc)))
                    // The status is compared in lower case, so "Success" and "SUCCESS" both pass.
                    // A null status fails the check and gives "gagal_no_data".
                    res.value.responseStatus?.lowercase() != "success" ->
                        _statusRest.postValue(Pair("gagal_no_data", res.value.responseDescription ?: ""))
                    else -> {
                        // The period the promo runs, as the detail shows it.
                        res.value.data.periode = "${res.value.data.start_date} - ${res.value.data.end_date}"
                        _statusRest.postValue(Pair("sukses", null))
                        _dataPromo.postValue(res.value.data)
                    }
                }
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.NetworkError -> _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
            }
        }
    }

    /** Ends the session on this device: the stored session and notifications are cleared. */
    fun logout() {
        session.logoutUser()
        promoRepository.dbDeleteNotif()
    }
}
