/*
 * Loads the favourites on IO, posting the list to dataFavorites and the outcome to statusRest for
 * the screen to observe. initialize builds the adapter and starts the first load only once;
 * getFavorite can be called again to reload.
 */
package com.zalviro.profile.favorite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.rest.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The saved favourite numbers. [statusRest] holds "sukses" once a list arrived, or "gagal",
 * "gagal_internet" or "gagal_no_data" with the text to show.
 */
class FavoriteViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val context: Context
) : ViewModel() {

    private val _dataFavorites = MutableLiveData<List<ProfileFavorite>>()
    val dataFavorites: LiveData<List<ProfileFavorite>> get() = _dataFavorites

    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>> get() = _statusRest

    /**
     * The adapter reads the list passed to initialize, not dataFavorites, so rows appear only once
     * that list is filled.
     */
    var adapterFavorite: AdapterFavorite? = null

    /** The first call builds the adapter over [list] and loads the favourites. */
    fun initialize(list: ArrayList<ProfileFavorite>, listener: FavoriteListener, activity: String) {
        // Later calls, for example after the view is rebuilt, keep the first adapter and its
        // listener and start no new load.
        if (adapterFavorite == null) {
            adapterFavorite = AdapterFavorite(list, listener, activity)
            getFavorite()
        }
    }

    fun getFavorite() {
        // Runs on IO, which is why results go out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The status check ignores case, so "Success" and "SUCCESS" both count.
            when (val res = profileRepository.fetchFavorite()) {
                is ResultWrapper.NetworkError -> _statusRest.postValue(
                    Pair("gagal_internet", context.getString(com.zalviro.app.R.string.error_no_internet_desc)))
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.Success -> if (res.value.responseStatus?.lowercase() == "success") {
                    // A success with no data list counts as empty: the empty list is still posted,
                    // then "gagal_no_data" with its message.
                    val data = res.value.data.orEmpty()
                    _dataFavorites.postValue(data)
                    _statusRest.postValue(
                        if (data.isEmpty()) Pair("gagal_no_data", context.getString(com.zalviro.app.R.string.error_no_data_desc))
                        else Pair("sukses", null))
                } else {
                    _statusRest.postValue(Pair("gagal", res.value.responseDescription))
                }
            }
        }
    }
}
