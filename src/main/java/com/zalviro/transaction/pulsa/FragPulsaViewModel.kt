package com.zalviro.transaction.pulsa

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.listener.TransactionListener

import javax.inject.Inject

import kotlinx.coroutines.launch

class FragPulsaViewModel @Inject constructor(private val repository: TransactionRepository): ViewModel() {

    private val _dataType = MutableLiveData<BaseResponseList<Type>>()
    val dataType: LiveData<BaseResponseList<Type>> get() = _dataType

    /**
     * Only a Success result reaches the listener; network and generic errors are just logged, so
     * the caller gets no callback on failure.
     */
    fun getType(token : String, device_id: String, id_product: Int, fragPulsa: TransactionListener){
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            when(val response = repository.getType(token, device_id, id_product)){
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> fragPulsa.mGetType(response.value)
            }
        }
    }
}
