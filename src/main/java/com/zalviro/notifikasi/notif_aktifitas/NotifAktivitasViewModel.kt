/*
 * Keeps the activity-notification list for its screen. getDataNotif reads the stored notifications
 * on the IO dispatcher and posts them to dataNotif, which the screen observes. aktifitasAdapter
 * stays null until initialize is called.
 */
package com.zalviro.notifikasi.notif_aktifitas

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.notifikasi.rest.NotifikasiRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The activity notifications the push service stored, newest first. */
class NotifAktivitasViewModel @Inject constructor(
    private val notifikasiRepository: NotifikasiRepository,
    private val context: Context
) : ViewModel() {

    var aktifitasAdapter: AdapterNotifAktifitas? = null

    private val _dataNotif = MutableLiveData<List<Notif>>()
    val dataNotif: LiveData<List<Notif>> get() = _dataNotif

    fun initialize(listener: AktifitasNotifListener) {
        aktifitasAdapter = AdapterNotifAktifitas(listener)
    }

    fun getDataNotif() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread; observers receive the list
            // later, on the main thread.
            _dataNotif.postValue(notifikasiRepository.dbGetNotif())
        }
    }
}
