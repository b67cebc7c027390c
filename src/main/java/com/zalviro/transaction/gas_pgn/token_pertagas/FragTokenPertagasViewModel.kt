/*
 * Loads the gas token products in two steps: the product's providers, then page 1 of the first
 * provider's products. It also fetches the balance, and runs the prepaid check for a product code
 * and a number, reporting to a TransactionListener. Results are posted to LiveData from coroutines
 * in viewModelScope.
 */
package com.zalviro.transaction.gas_pgn.token_pertagas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.listener.TransactionListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Pertagas gas tokens: the tokens of the product's provider, the balance, and the purchase check.
 * Failures reach the listener with an empty title; the screen gives the words.
 */
class FragTokenPertagasViewModel @Inject constructor(
    private val repository: TransactionRepository
) : ViewModel() {

    private val _dataProduct = MutableLiveData<List<ProductDetail>>()
    val dataProduct: LiveData<List<ProductDetail>> get() = _dataProduct

    private val _dataBalance = MutableLiveData<Double?>()
    val dataBalance: LiveData<Double?> get() = _dataBalance

    fun getProduct(token: String, device_id: String, id_product: String) {
        viewModelScope.launch {
            val providers = repository.getProvider(token, device_id, id_product, "prabayar")
            // Only the first provider is used. A failed or empty provider list ends the load with
            // nothing posted, so the grid keeps whatever it showed.
            val provider = (providers as? ResultWrapper.Success)?.value?.data?.firstOrNull() ?: return@launch
            val page = repository.getProductDetailList(token, device_id, 1, provider.id_provider, id_product, null)
            if (page is ResultWrapper.Success) _dataProduct.postValue(page.value.data.detail)
        }
    }

    fun getBalance(token: String, device_id: String) {
        viewModelScope.launch {
            val response = repository.getBalance(token, device_id)
            // A failed balance request posts nothing and leaves the previous value, which is null
            // before the first success.
            if (response is ResultWrapper.Success) _dataBalance.postValue(response.value.data.balance)
        }
    }

    fun getPrepaid(token: String, device_id: String, code: String, target: String, listener: TransactionListener) {
        viewModelScope.launch {
            // Every ResultWrapper case reaches the listener. A GenericError passes its message, or
            // an empty string when it has none.
            when (val response = repository.getPrepaid(token, device_id, code, target)) {
                is ResultWrapper.Success -> listener.onSuccess(response.value)
                is ResultWrapper.GenericError -> listener.onFailed("gagal", "", response.error.orEmpty())
                ResultWrapper.NetworkError -> listener.onFailed("gagal_internet", "", "")
            }
        }
    }
}
