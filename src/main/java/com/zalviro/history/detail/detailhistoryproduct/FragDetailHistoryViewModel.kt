/*
 * Fetches one product purchase's detail from the transaction repository on the IO dispatcher and
 * posts it, with a status pair, for FragDetailHistory to observe. The lambda given to postResult
 * posts the History and yields ("sukses", null); the screen treats any other status as a failure.
 */
package com.zalviro.history.detail.detailhistoryproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.History
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.history.postResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragDetailHistoryViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel() {

    private val _dataHistory = MutableLiveData<History>()
    val dataHistory: LiveData<History>
        get() = _dataHistory

    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>>
        get() = _statusRest

    /**
     * All three values are non-null here; the screen passes empty strings for missing ones.
     */
    fun getDetailHistory(token: String, device_id: String, id_transaction: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _statusRest.postResult(transactionRepository.getDetailHistoryTransaction(token, device_id, id_transaction)) {
                _dataHistory.postValue(it.data)
                Pair("sukses", null)
            }
        }
    }
}
