/*
 * Remote methods forward their arguments unchanged to CouponService inside safeApiCall. The db
 * methods are plain, non-suspending calls straight to couponDao, so they run on whatever thread
 * calls them. Storing and deleting both accept null, and then do nothing.
 */
package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.service.CouponService
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The core graph's coupon repository: remote calls wrapped in safeApiCall on Dispatchers.IO, and
 * the stored coupon of the purchase in progress.
 */
class CouponsRepository @Inject constructor(
    private val service: CouponService,
    private val couponDao: CouponDao,
    private val context: Context) : SafeApiCaller() {

    suspend fun getCoupon(token: String?, device_id: String?, id: String?, type: String?) =
        safeApiCall(Dispatchers.IO) { service.getCoupon(token, device_id, id, type) }

    suspend fun getCouponSearch(token: String, device_id: String, id_product: String, coupon: String) =
        safeApiCall(Dispatchers.IO) { service.getCouponSearch(token, device_id, id_product, coupon) }

    /**
     * No token or device id goes with a claim; only the coupon code is posted.
     */
    suspend fun postClaim(code_coupon: String) = safeApiCall(Dispatchers.IO) { service.postClaim(code_coupon) }

    /**
     * Same coupon/list path as getCoupon, but with no headers and no query, so no product filter
     * is sent.
     */
    suspend fun fetchKupon() = safeApiCall(Dispatchers.IO) { service.fetchKupon() }

    fun dbInsertKuponDetail(kuponDetail: KuponDetail?) {
        kuponDetail?.let { couponDao.insert(it) }
    }

    fun dbGetKuponDetail(code_coupon: String): KuponDetail = couponDao.getKuponDetail(code_coupon)

    fun dbDeleteKuponDetail(kuponDetail: KuponDetail?) {
        kuponDetail?.let { couponDao.delete(it) }
    }

    fun dbDeleteAllKuponDetail() = couponDao.deleteAll()
}
