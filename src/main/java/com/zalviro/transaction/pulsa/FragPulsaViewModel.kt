/*
 * Fetches product types for a product id from TransactionRepository inside viewModelScope. The
 * outcome goes to a TransactionListener callback rather than to LiveData. Each error kind maps to
 * a status code plus a title and description taken from string resources.
 */
package com.zalviro.transaction.pulsa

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

class FragPulsaViewModel @Inject constructor(private val repository: TransactionRepository, private val context: Context): ViewModel() {

    /**
     * The private mutable holder behind dataType, so only this class can post values while
     * observers see read-only LiveData.
     */
    private val _dataType = MutableLiveData<BaseResponseList<Type>>()
    val dataType: LiveData<BaseResponseList<Type>> get() = _dataType

    /**
     * A Success result reaches the listener's mGetType; a network or server error its onFailed.
     */
    fun getType(token : String, device_id: String, id_product: Int, fragPulsa: TransactionListener){
        // Tied to viewModelScope, so the request is cancelled once the view model is cleared.
        viewModelScope.launch {
            when(val response = repository.getType(token, device_id, id_product)){
                is ResultWrapper.NetworkError -> fragPulsa.onFailed("gagal_internet", context.getString(R.string.error_no_internet_title), context.getString(R.string.error_no_internet_desc))
                is ResultWrapper.GenericError -> fragPulsa.onFailed("gagal", context.getString(R.string.error_general_title), context.getString(R.string.error_no_data_desc))
                is ResultWrapper.Success -> fragPulsa.mGetType(response.value)
            }
        }
    }
}
