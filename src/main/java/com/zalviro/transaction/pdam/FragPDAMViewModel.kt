/*
 * Fetches the water-bill areas for FragPDAM, which observes dataArea. The request runs in
 * viewModelScope. On success a null data field becomes an empty list, so observers always receive
 * a list. Network and generic errors are only logged and post nothing.
 */
package com.zalviro.transaction.pdam

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.AreaPDAM
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.extensions.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The water companies (areas) whose bills can be paid. */
class FragPDAMViewModel @Inject constructor(
    private val repository: TransactionRepository
) : ViewModel() {

    private val _dataArea = MutableLiveData<List<AreaPDAM>>()
    val dataArea: LiveData<List<AreaPDAM>> get() = _dataArea

    fun getAreaPDAM(token: String, device_id: String) {
        viewModelScope.launch {
            when (val response = repository.getAreaPDAM(token, device_id)) {
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> _dataArea.postValue(response.value.data.orEmpty())
            }
        }
    }
}
