/*
 * Holds the device shown on the detail screen and runs its remote logout, turning each repository
 * result into exactly one listener callback. initialize feeds the device into LiveData for data
 * binding. logout runs in viewModelScope on the main dispatcher, so the callbacks arrive on the
 * main thread and are cancelled with the ViewModel.
 */
package com.zalviro.profile.devicedetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.rest.ProfileRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceViewModel @Inject constructor(private val context: Context, private val profileRepository: ProfileRepository) : ViewModel() {

    private val _dataDevices = MutableLiveData<ProfileDevice>()
    val dataDevices : LiveData<ProfileDevice>
        get() = _dataDevices

    fun initialize(data : ProfileDevice) {
        // postValue lets any thread call this; observers see the value on a later main-thread
        // pass, not at once.
        _dataDevices.postValue(data)
    }

    fun logout(id: Int, listener: DeviceListener) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = profileRepository.logoutDevice(id)) {
                is ResultWrapper.Success -> {
                    // Matches the status case-insensitively, so "SUCCESS" also passes; a null
                    // status fails and goes to the else branch.
                    if(result.value.responseStatus?.lowercase(Locale.ROOT) == "success")
                        listener.onSuccessLogout(id, "Keluarkan Akun Sukses", result.value.responseDescription ?: "")
                    else
                        listener.onFailedLogout("Permintaan Gagal", result.value.responseDescription ?: "")
                }
                is ResultWrapper.GenericError -> {
                    // Uses the error object's string form as the description, whatever type it is.
                    listener.onFailedLogout("Permintaan Gagal", result.error.toString())
                }
                is ResultWrapper.NetworkError -> {
                    // A network failure never reaches the server, so it uses the app's generic
                    // no-internet text.
                    listener.onFailedLogout("Koneksi Gagal", context.getString(com.zalviro.app.R.string.error_no_internet_desc))
                }
            }
        }
    }
}
