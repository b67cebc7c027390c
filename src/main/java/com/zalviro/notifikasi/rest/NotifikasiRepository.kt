/*
 * Each network method hands the matching NotifikasiService call to the inherited safeApiCall with
 * the IO dispatcher, and returns whatever safeApiCall returns. The database methods call NotifDao
 * directly and never switch dispatcher, so they run on the caller's thread. That is why
 * NotifAktivitasViewModel calls dbGetNotif inside an IO coroutine.
 */
package com.zalviro.notifikasi.rest

import android.content.Context
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The notification hub's data: announcements and device requests from the API, activity
 * notifications (stored when they were pushed) and badges from the local database.
 */
class NotifikasiRepository @Inject constructor(
    private val service: NotifikasiService,
    private val notifDao: NotifDao,
    private val context: Context
) : SafeApiCaller() {

    suspend fun fetchInfo(page: Int) = safeApiCall(Dispatchers.IO) { service.fetchInfo(page) }

    suspend fun fetchInfoDetail(id: Int) = safeApiCall(Dispatchers.IO) { service.fetchInfoDetail(id) }

    suspend fun likeInfo(id: Int) = safeApiCall(Dispatchers.IO) { service.likeInfo(id) }

    /**
     * device_id may be null and goes on unchanged to the service.
     */
    suspend fun deviceConfirm(device_id: String?) = safeApiCall(Dispatchers.IO) { service.deviceConfirm(device_id) }

    suspend fun restVerifyNewDeviceFromOldDevice(phone: String, id: String) =
        safeApiCall(Dispatchers.IO) { service.verifyNewDevice(phone, id) }

    suspend fun restforceLogoutDevice(id: String) = safeApiCall(Dispatchers.IO) { service.forceLogoutDevice(id) }

    fun dbGetNotif(): List<Notif> = notifDao.getAllNotif()

    fun dbUpdateNotif(notif: Notif) = notifDao.updateNotif(notif)

    fun dbUpdateBadge(type: String, seen: Int) = notifDao.updateBadge(type, seen)
}
