/*
 * Adds a per-operator category fetch to the shared prepaid view model. getCategory runs the
 * repository call in viewModelScope, so it is cancelled when the view model is cleared. On success
 * it posts the whole response to dataCategory, which FragPacketData reads when its category sheet
 * opens. Network and generic errors are only logged, and dataCategory then keeps whatever it held
 * before.
 */
package com.zalviro.transaction.packet_data

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Category
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The data-package screen's view model: its parent's calls, plus the categories of an operator. */
class FragPacketDataViewModel @Inject constructor(
    private val repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context) {

    private val _dataCategory = MutableLiveData<BaseResponseList<Category>>()
    val dataCategory: LiveData<BaseResponseList<Category>> get() = _dataCategory

    fun getCategory(token: String, device_id: String, id_provider: Int?) {
        viewModelScope.launch {
            when (val response = repository.getCategory(token, device_id, id_provider)) {
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> _dataCategory.postValue(response.value)
            }
        }
    }
}
