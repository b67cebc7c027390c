/*
 * Gives the cable TV screens a ViewModel that asks TransactionRepository for product types and
 * reports the result through a TransactionListener. getType runs the request in viewModelScope and
 * maps each ResultWrapper case to one listener call, using the injected Context for the error
 * texts.
 */
package com.zalviro.transaction.tv_kabel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.listener.TransactionListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class FragTvKabelViewModel @Inject constructor(
    private val repository: TransactionRepository,
    private val context: Context
) : ViewModel() {
    private val _dataType = MutableLiveData<BaseResponseList<Type>>()
    val dataType: LiveData<BaseResponseList<Type>>
        get() = _dataType


    /**
     * The result reaches the caller through the listener's mGetType, a GenericError or
     * NetworkError through its onFailed.
     */
    fun getType(token: String, device_id: String, id_product: Int, fragPulsa: TransactionListener) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared
        // and the listener is then not called.
        viewModelScope.launch {
            val type = repository.getType(token, device_id, id_product)
            // The first argument to onFailed tells the two failure kinds apart, and each kind
            // takes its title and description from its own string resources.
            when (type) {
                is ResultWrapper.Success -> fragPulsa.mGetType(type.value)
                is ResultWrapper.GenericError -> fragPulsa.onFailed("gagal", context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                is ResultWrapper.NetworkError -> fragPulsa.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title), context.getString(R.string.error_no_internet_desc))
            }
        }
    }

}
