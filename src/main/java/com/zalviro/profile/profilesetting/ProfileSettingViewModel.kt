/*
 * Holds the profile-settings screen state. Account data and the device list are fetched on the IO
 * dispatcher through ProfileRepository and published with postValue to read-only LiveData.
 * Outcomes of the device request go to statusRest as a label and message pair. initialize builds
 * the AdapterPerangkat once and triggers the first device fetch, and later calls keep the existing
 * adapter.
 */
package com.zalviro.profile.profilesetting

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.rest.ProfileRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileSettingViewModel @Inject constructor(private val profileRepository: ProfileRepository) :
    ViewModel() {
    private val _dataProfileUser = MutableLiveData<ProfileUser>()
    val dataAccount: LiveData<ProfileUser> = _dataProfileUser

    private val _dataDevices = MutableLiveData<List<ProfileDevice>>()
    val dataDevices: LiveData<List<ProfileDevice>> = _dataDevices

    /**
     * Kept in the ViewModel so it lasts as long as the ViewModel does; initialize only creates it
     * while it is null.
     */
    private var adapterPerangkat: AdapterPerangkat? = null

    /**
     * The first element is the outcome label ("gagal" or "sukses") and the second is an error
     * text, or null on success.
     */
    private val _statusRest = MutableLiveData<Pair<Any?, String?>>()
    val statusRest: LiveData<Pair<Any?, String?>> = _statusRest

    fun getAdapterPerangkat(): AdapterPerangkat? {
        return adapterPerangkat
    }

    fun setAdapterPerangkat(adapterPerangkat: AdapterPerangkat?) {
        this.adapterPerangkat = adapterPerangkat
    }

    fun initialize(list: List<ProfileDevice>, listener: ProfileSettingListener) {
        if (adapterPerangkat == null) {
            adapterPerangkat = AdapterPerangkat(list, listener)
            getDevices()
        }
    }

    fun setProfile(profile: ProfileUser) {
        _dataProfileUser.postValue(profile)
    }

    fun getDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            val res =
                profileRepository.fetchDevices()
            when (res) {
                is ResultWrapper.NetworkError -> _statusRest.postValue(Pair("gagal", "Silakan periksa koneksi internet anda"))
                is ResultWrapper.GenericError -> _statusRest.postValue(Pair("gagal", res.error))
                is ResultWrapper.Success -> {
                    _statusRest.postValue(Pair("sukses", null))
                    try {
                        // The !! throws when the response carries null data. The catch then posts
                        // a "gagal" status after the "sukses" already posted, with the exception
                        // message as its text.
                        _dataDevices.postValue(res.value.data!!)
                    } catch (e: Exception) {
                        _statusRest.postValue(Pair("gagal", e.message))
                    }
                }
            }
        }
    }

    fun restGetDataAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike getDevices, failures here are only logged and never reach statusRest. A
            // success with null data posts nothing, so dataAccount keeps its previous value.
            when (val res = profileRepository.fetchAccount()) {
                is ResultWrapper.NetworkError -> Log.e("Anjay", "NetworkError")
                is ResultWrapper.GenericError -> Log.e("Anjay", "GenericError")
                is ResultWrapper.Success -> res.value.data?.let { _dataProfileUser.postValue(it) }
            }
        }
    }
}
