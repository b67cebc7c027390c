/*
 * Adds the meter lookup for a PLN token purchase to the shared prepaid view model. getPLNToken
 * runs in viewModelScope and reports to the given listener. A network error becomes
 * "gagal_internet" with the no-internet title and text. A generic error becomes "gagal" with the
 * general title and the no-data text. A success passes the response value to onSuccess.
 */
package com.zalviro.transaction.pln.token_listrik

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.general.PrabayarParentViewModel
import com.zalviro.transaction.listener.TransactionListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The PLN-token screen's view model: its parent's calls, and the meter check of a token purchase. */
class FragTokenListrikViewModel @Inject constructor(
    private val repository: TransactionRepository,
    private val context: Context
) : PrabayarParentViewModel(repository, context) {

    /**
     * The listener stays referenced until the coroutine finishes or the view model is cleared.
     */
    fun getPLNToken(token: String, device_id: String, code: String, meter: String, listener: TransactionListener) {
        viewModelScope.launch {
            when (val response = repository.getPLNToken(token, device_id, code, meter)) {
                is ResultWrapper.NetworkError -> listener.onFailed("gagal_internet",
                    context.getString(R.string.error_no_internet_title), context.getString(R.string.error_no_internet_desc))
                is ResultWrapper.GenericError -> listener.onFailed("gagal",
                    context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                is ResultWrapper.Success -> listener.onSuccess(response.value)
            }
        }
    }
}
