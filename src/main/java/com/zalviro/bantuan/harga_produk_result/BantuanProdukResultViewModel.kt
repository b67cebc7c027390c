/*
 * Fetches one price list and reports it through two LiveData. dataPriceProduct carries the
 * response only on success; statusRest carries an outcome tag and a message for every result. On
 * success, the data is posted before the status. By the time "sukses" reaches an observer,
 * dataPriceProduct already holds the new list.
 */
package com.zalviro.bantuan.harga_produk_result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.bantuan.data.PriceProductTitle
import com.zalviro.bantuan.di.BantuanRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the price list of one product, category and operator; the status goes out as ("sukses" or a "gagal*" tag, message). */
class BantuanProdukResultViewModel @Inject constructor(
    private val context: Context,
    private val bantuanRepository: BantuanRepository
) : ViewModel() {

    /**
     * Created together with the view model, so it lives as long as the view model rather than any
     * one view.
     */
    val priceAdapter = AdapterProdukResult()

    /**
     * The second value is the text to show. It is null on success and may be null for a generic
     * error that has no message.
     */
    private val _statusRest = MutableLiveData<Pair<String, String?>>()
    val statusRest: LiveData<Pair<String, String?>> get() = _statusRest

    private val _dataPriceProduct = MutableLiveData<BaseResponseList<PriceProductTitle>>()
    val dataPriceProduct: LiveData<BaseResponseList<PriceProductTitle>> get() = _dataPriceProduct

    fun getProducts(product: Int, type: Int, provider: Int) {
        // Runs on IO, which is why every update uses postValue; setValue may only be called on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bantuanRepository.fetchPrices(product, type, provider)) {
                is ResultWrapper.NetworkError ->
                    _statusRest.postValue(Pair("gagal_internet", context.getString(R.string.error_no_internet_desc)))
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", result.error))
                is ResultWrapper.Success -> {
                    val response = result.value
                    // Checks run in order: first a non-success status, then an empty list. A
                    // successful answer with zero rows is reported as gagal_no_data, and
                    // dataPriceProduct keeps its old value.
                    if (response.responseStatus?.lowercase() != "success") {
                        _statusRest.postValue(Pair("gagal", response.responseDescription ?: ""))
                    } else if (response.data.isEmpty()) {
                        _statusRest.postValue(Pair("gagal_no_data", context.getString(R.string.error_no_data_desc)))
                    } else {
                        _dataPriceProduct.postValue(response)
                        _statusRest.postValue(Pair("sukses", null))
                    }
                }
            }
        }
    }
}
