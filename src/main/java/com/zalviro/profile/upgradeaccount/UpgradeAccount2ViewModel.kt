/*
 * Fetches the account once, on the IO dispatcher, as the view model is created, and publishes it
 * through dataAccount; observers get a value only when that fetch succeeds.
 */
package com.zalviro.profile.upgradeaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.rest.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The account the upgrade starts from; it is loaded as soon as the view model is made. */
class UpgradeAccount2ViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    private val _dataAccount = MutableLiveData<ProfileUser>()
    val dataAccount: LiveData<ProfileUser> get() = _dataAccount

    init {
        // postValue is needed because this coroutine runs off the main thread; on any failure
        // nothing is posted and dataAccount keeps no value.
        viewModelScope.launch(Dispatchers.IO) {
            val res = profileRepository.fetchAccount()
            // The status check ignores case, so "SUCCESS" passes too; a null status or null data
            // posts nothing.
            if (res is ResultWrapper.Success && res.value.responseStatus?.lowercase() == "success") {
                res.value.data?.let { _dataAccount.postValue(it) }
            }
        }
    }
}
