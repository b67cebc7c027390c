/*
 * Both loaders run on the IO dispatcher and report through one shared status LiveData, and the
 * status pair does not say which request it answers. An empty list yields ("gagal_no_data",
 * message) and posts no data. A non-empty list posts the whole response to its own LiveData and
 * yields ("sukses", null). The LiveData are exposed through getter functions, not properties.
 */
package com.zalviro.history.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.history.data.MetodeDeposit
import com.zalviro.history.di.HistoryRepository
import com.zalviro.history.postResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the choices of the product and deposit-method filters when the form has none yet. */
class DialogFilterHistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository
) : ViewModel() {

    /**
     * Shared by getProducts and getDepositMethod.
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    fun getStatusRest(): LiveData<Pair<Any?, String?>> = _statusRest

    /**
     * Holds the whole response, not just the list.
     */
    private val _dataProduct = MutableLiveData<BaseResponseObject<List<PriceProduct>>>()
    fun getDataProduct(): LiveData<BaseResponseObject<List<PriceProduct>>> = _dataProduct

    private val _dataDeposit = MutableLiveData<BaseResponseObject<List<MetodeDeposit>>>()
    fun getDataDeposit(): LiveData<BaseResponseObject<List<MetodeDeposit>>> = _dataDeposit

    fun getProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            _statusRest.postResult(historyRepository.fetchProducts()) { response ->
                if (response.data.isEmpty()) Pair("gagal_no_data", "Tidak ada data untuk ditampilkan")
                else Pair("sukses", null).also { _dataProduct.postValue(response) }
            }
        }
    }

    /**
     * Same flow as getProducts, for the deposit methods, posting into the deposit LiveData.
     */
    fun getDepositMethod() {
        viewModelScope.launch(Dispatchers.IO) {
            _statusRest.postResult(historyRepository.fetchDepositMethod()) { response ->
                if (response.data.isEmpty()) Pair("gagal_no_data", "Tidak ada data untuk ditampilkan")
                else Pair("sukses", null).also { _dataDeposit.postValue(response) }
            }
        }
    }
}
