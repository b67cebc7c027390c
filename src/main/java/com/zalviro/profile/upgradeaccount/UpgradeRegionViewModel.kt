/*
 * Looks up districts by search text and publishes the matches through dataRegion.
 */
package com.zalviro.profile.upgradeaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Region
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.rest.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The districts whose names match what the user typed. */
class UpgradeRegionViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    private val _dataRegion = MutableLiveData<List<Region>>()
    val dataRegion: LiveData<List<Region>> get() = _dataRegion

    fun getRegion(src: String) {
        // Every call starts its own fetch on the IO dispatcher and none is cancelled, so with
        // several in flight dataRegion ends with whichever successful reply posts last.
        viewModelScope.launch(Dispatchers.IO) {
            val res = profileRepository.fetchRegion(src)
            // A successful reply with null data posts an empty list, clearing earlier matches; a
            // failed reply posts nothing and leaves them in place.
            if (res is ResultWrapper.Success) _dataRegion.postValue(res.value.data.orEmpty())
        }
    }
}
