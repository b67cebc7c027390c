/*
 * Fetches one deposit's detail by transaction id on the IO dispatcher and publishes it through two
 * LiveData: the Deposit itself and a status pair. The lambda given to postResult receives the
 * repository's response, posts its data, and yields ("sukses", null) as the status.
 */
package com.zalviro.history.detail.detailhistorydeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Deposit
import com.zalviro.app.core.data.repositories.DepositRepository
import com.zalviro.history.postResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragDetailHistoryDepositViewModel @Inject constructor(
    private val depositRepository: DepositRepository
) : ViewModel() {

    private val _dataDeposit = MutableLiveData<Deposit>()
    val dataDeposit: LiveData<Deposit>
        get() = _dataDeposit

    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>>
        get() = _statusRest

    /**
     * Token and device id may be null here and are passed to the repository as given.
     */
    fun getDetailDeposit(token: String?, device_id: String?, id_transaction: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _statusRest.postResult(depositRepository.getDetailDeposit(token, device_id, id_transaction)) {
                // postValue rather than setValue, because this block runs on an IO thread.
                _dataDeposit.postValue(it.data)
                Pair("sukses", null)
            }
        }
    }
}
