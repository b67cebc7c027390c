/*
 * Sits between its callers and both the DAOs and AppService. Database calls run on the caller's
 * thread and return directly. The two network calls switch to Dispatchers.IO through safeApiCall
 * and return a ResultWrapper, so a failure arrives as NetworkError or GenericError rather than as
 * a thrown exception.
 */
package com.zalviro.app.rest

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.data.entities.NotifBadge
import com.zalviro.app.core.extensions.SafeApiCaller
import kotlinx.coroutines.Dispatchers

/** What MainApp and the push service read and write: the claimed coupon, settings, notifications. */
class AppRepository(
    private val service: AppService,
    private val notifDao: NotifDao,
    private val couponDao: CouponDao,
    private val configurationDao: ConfigurationDao,
    private val context: Context) : SafeApiCaller() {

    /**
     * The nullable return means a caller must handle having no stored coupon.
     */
    fun getAllKuponDetail(): KuponDetail? = couponDao.getAllKuponDetail()

    fun dbDeleteKuponDetail() = couponDao.deleteAll()

    /**
     * Touches only the server; the stored coupon stays until dbDeleteKuponDetail clears it.
     */
    suspend fun postCancelCoupon(code_coupon: String?) = safeApiCall(Dispatchers.IO) {
        service.postCancelCoupon(code_coupon)
    }

    suspend fun restUpdateFirebaseToken(token: String) = safeApiCall(Dispatchers.IO) {
        service.updateFirebaseToken(token)
    }

    fun dbSetConfig(configuration: Configuration) = configurationDao.insert(configuration)

    fun addNotif(notif: Notif) = notifDao.insertNotif(notif)

    fun addBadge(badge: NotifBadge) = notifDao.insertBadge(badge)
}
