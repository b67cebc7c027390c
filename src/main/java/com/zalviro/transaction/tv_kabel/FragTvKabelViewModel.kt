package com.zalviro.transaction.tv_kabel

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

class FragTvKabelViewModel @Inject constructor(
    private val repository: TransactionRepository
) : ViewModel() {
    private val _dataType = MutableLiveData<BaseResponseList<Type>>()
    val dataType: LiveData<BaseResponseList<Type>>
        get() = _dataType


    /**
     * The result reaches the caller only through the listener's mGetType. On GenericError or
     * NetworkError the error is only logged and the listener is never called, so callers get no
     * callback on failure.
     */
    fun getType(token: String, device_id: String, id_product: Int, fragPulsa: TransactionListener) {
        // The request is tied to viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            val type = repository.getType(token, device_id, id_product)
            when (type) {
                is ResultWrapper.Success -> fragPulsa.mGetType(type.value)
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
            }
        }
    }

}
