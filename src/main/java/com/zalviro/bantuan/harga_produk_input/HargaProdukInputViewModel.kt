/*
 * Loads the operators of one product category and reduces every outcome to a single providerStatus
 * call. Each failure reports an empty list, so the listener never has to check for a null list.
 */
package com.zalviro.bantuan.harga_produk_input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.bantuan.di.BantuanRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HargaProdukInputViewModel @Inject constructor(
    private val bantuanRepository: BantuanRepository
) : ViewModel() {

    /** Fetches the operators of category idType and hands them to the listener on the main thread. */
    fun getProducts(idType: Int, listener: DialogHargaProdukListener) {
        // Launched on Main while the repository switches to IO for the request itself. The
        // listener therefore runs on the main thread and may touch views directly.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = bantuanRepository.fetchProviders(idType)) {
                is ResultWrapper.NetworkError ->
                    listener.providerStatus(Pair("gagal_internet", ""), mutableListOf())
                is ResultWrapper.GenericError ->
                    listener.providerStatus(Pair("gagal", result.error ?: ""), mutableListOf())
                is ResultWrapper.Success -> {
                    val response = result.value
                    // lowercase() makes "Success" or "SUCCESS" count as success. A null status
                    // compares unequal and falls through to the failure branch.
                    if (response.responseStatus?.lowercase() == "success") {
                        listener.providerStatus(Pair("sukses", response.responseDescription ?: ""), response.data.toMutableList())
                    } else {
                        // A non-success status reports no operators even if the response carried
                        // data.
                        listener.providerStatus(Pair("gagal", response.responseDescription ?: ""), mutableListOf())
                    }
                }
            }
        }
    }
}
