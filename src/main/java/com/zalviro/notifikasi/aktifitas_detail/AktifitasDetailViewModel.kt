/*
 * Backs a notification detail screen by holding the selected Notif and a device profile, and by
 * running three device calls whose results reach the screen only through AktifitasDetailListener
 * callbacks. Call setAktifitas before the two device actions, because they mark dataAktifitas as
 * clicked and save it only when it is set; setEnableButton reads it too. The device profile goes
 * in through initialize and the screen observes it through dataDevices. Each call runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.zalviro.notifikasi.aktifitas_detail

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.notifikasi.rest.NotifikasiRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AktifitasDetailViewModel @Inject constructor(
    private val notifikasiRepository: NotifikasiRepository,
    private val sessionManager: SessionManager,
    private val context: Context
) : ViewModel() {

    private val _dataDevices = MutableLiveData<ProfileDevice>()
    val dataDevices: LiveData<ProfileDevice> get() = _dataDevices

    var dataAktifitas: Notif? = null

    fun setAktifitas(notif: Notif){
        this.dataAktifitas = notif
    }

    fun initialize(data: ProfileDevice){
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and if several posts land before delivery, only the last one is delivered.
        _dataDevices.postValue(data)
    }

    // An account notification about this very device cannot be acted on
    fun setEnableButton(): Boolean{
        // With no Notif set, the null type does not equal "Akun", so the button stays enabled.
        if(dataAktifitas?.type.equals("Akun")){
           return !sessionManager.device_id.equals(dataAktifitas?.id)
        }
        return true
    }

    fun restVerifyNewDeviceFromOldDevice(id_perangkat: String, listener: AktifitasDetailListener){
        viewModelScope.launch (Dispatchers.Main){
            // A session without a phone number sends an empty string rather than failing before
            // the request.
            when(val result = notifikasiRepository.restVerifyNewDeviceFromOldDevice(sessionManager.phone?:"",id_perangkat)){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("Konfirmasi Perangkat Gagal", context.getString(com.zalviro.app.R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    listener.onFailed("Konfirmasi Perangkat Gagal", result.error.toString())
                }
                is ResultWrapper.Success -> {
                    // Status is compared after lowercasing, so "SUCCESS" and "Success" both match;
                    // a null status falls to the else branch and counts as a failure.
                    when(result.value.responseStatus?.lowercase()){
                        "success" -> {
                            // The in-memory Notif is marked before it is saved, so the stored row
                            // and the screen's copy both show it as handled.
                            dataAktifitas?.is_clicked = 1
                            dataAktifitas?.let {
                                notifikasiRepository.dbUpdateNotif(it)
                            }
                            // The last argument tells the listener which action succeeded: 2 here,
                            // 3 for the forced logout, and the server's status_confirm in
                            // getDeviceConfirm.
                            listener.onSuccess("Konfirmasi Perangkat Sukses",result.value.responseDescription?:"", 2)
                        }else -> {
                        listener.onFailed("Konfirmasi Perangkat Gagal",result.value.responseDescription?:"")
                    }
                }
                }
            }
        }
    }

    fun restforceLogoutDevice(id_perangkat: String, listener: AktifitasDetailListener){
        viewModelScope.launch (Dispatchers.Main){
            when(val result = notifikasiRepository.restforceLogoutDevice(id_perangkat)){
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("Keluarkan Akun", context.getString(com.zalviro.app.R.string.error_no_internet_desc))
                }
                is ResultWrapper.GenericError -> {
                    listener.onFailed("Keluarkan Akun", result.error.toString())
                }
                is ResultWrapper.Success -> {
                    when(result.value.responseStatus?.lowercase()){
                        "success" -> {
                            dataAktifitas?.is_clicked = 1
                            dataAktifitas?.let {
                                notifikasiRepository.dbUpdateNotif(it)
                            }
                            listener.onSuccess("Keluarkan Akun Sukses",result.value.responseDescription?:"",3)
                        }else -> {
                        listener.onFailed("Keluarkan Akun",result.value.responseDescription?:"")
                    }
                }
                }
            }
        }
    }

    fun getDeviceConfirm(device_id: String?, listener: AktifitasDetailListener){
        // No dispatcher is given, so the viewModelScope default, the main thread, is used; unlike
        // the two calls above, this one never changes or saves dataAktifitas.
        viewModelScope.launch {
            when(val result = notifikasiRepository.deviceConfirm(device_id)){
                is ResultWrapper.GenericError -> {
                    listener.onFailed("Generic Error",result.error.toString())
                }
                is ResultWrapper.NetworkError -> {
                    listener.onFailed("Network Error",context.getString(com.zalviro.app.R.string.error_no_internet_desc))
                }
                is ResultWrapper.Success -> {
                    when(result.value.responseStatus?.lowercase()){
                        "success" -> {
                            listener.onSuccess("Konfirmasi Sukses","Perangkat telah dikonfirmasi", result.value.data.status_confirm)
                        }
                        else -> {
                            listener.onFailed("Konfirmasi Perangkat",result.value.responseDescription?:"")
                        }
                    }
                }
            }
        }
    }
    /**
     * From API 24 (N), compact mode is used, which separates block elements with single line
     * breaks; older versions fall back to the one-argument form.
     */
    fun fromHtml(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
    }

}
