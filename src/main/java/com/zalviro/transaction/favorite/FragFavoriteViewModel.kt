/*
 * Fetches the saved numbers in viewModelScope and publishes them through dataFavorite. The scope
 * is cancelled when the view model is cleared, so a pending request stops with it.
 */
package com.zalviro.transaction.favorite

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.data.entities.ProfileFavorite
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The account's saved numbers, for the favourites picker. */
class FragFavoriteViewModel @Inject constructor(
    private val repository: TransactionRepository
) : ViewModel() {

    /**
     * Written only on success; postValue accepts the write from any thread.
     */
    private val _dataFavorite = MutableLiveData<List<ProfileFavorite>>()
    val dataFavorite: LiveData<List<ProfileFavorite>> get() = _dataFavorite

    /**
     * Each call starts a new request. Errors are only logged, so observers keep the last list, or
     * get nothing if none ever arrived. A success with null data publishes an empty list.
     */
    fun getFavorite(token: String, device_id: String) {
        viewModelScope.launch {
            when (val response = repository.getFavorite(token, device_id)) {
                is ResultWrapper.NetworkError -> Log.e("cek", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("cek", "GenericError")
                is ResultWrapper.Success -> _dataFavorite.postValue(response.value.data.orEmpty())
            }
        }
    }
}
