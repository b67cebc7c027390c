/*
 * Gives callers one entry point for promo, flash-sale and coupon data. The suspend fetch and claim
 * methods forward to PromoService inside safeApiCall on Dispatchers.IO and return its
 * ResultWrapper. The db methods pass straight through to NotifDao and CouponDao for locally stored
 * badges and coupon details. The network and database halves share no state here, so callers
 * decide when a fetched KuponDetail is saved with dbInsertKuponDetail.
 */
package com.zalviro.promo.rest

import android.content.Context

import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.NotifBadge
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.core.data.entities.PromoDetail
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.data.responses.BaseResponsePaging
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class PromoRepository @Inject constructor(private val service: PromoService, private val notifDao: NotifDao, private val couponDao: CouponDao, private val context: Context) : SafeApiCaller(){
    suspend fun fetchPromo(page : Int): ResultWrapper<BaseResponseObject<BaseResponsePaging<Promo>>> {
        return safeApiCall(Dispatchers.IO) {
            service.fetchPromo(page)
        }
    }

    /**
     * The argument is named page, but it becomes the id_promo path segment, so 12 requests
     * general/promo/12 rather than a page of results.
     */
    suspend fun fetchPromoDetail(page : Int): ResultWrapper<BaseResponseObject<PromoDetail>> {
        return safeApiCall(Dispatchers.IO) {
            service.fetchPromoDetail(page)
        }
    }

    /**
     * With the default null, Retrofit leaves the page query out entirely, so the request is plain
     * general/flashsale.
     */
    suspend fun fetchFlashsales(page : Int? = null): ResultWrapper<BaseResponseObject<BaseResponsePaging<Flashsale>>> {
        return safeApiCall(Dispatchers.IO) {
            service.fetchFlashsales(page=page)
        }
    }

    suspend fun fetchKupon(): ResultWrapper<BaseResponseList<KuponDetail>> {
        return safeApiCall(Dispatchers.IO) {
            service.fetchKupon()
        }
    }

    suspend fun fetchKuponDetail(type: String?, id: String?): ResultWrapper<BaseResponseObject<KuponDetail>> {
        return safeApiCall(Dispatchers.IO) {
            service.fetchKuponDetail(type, id)
        }
    }

    suspend fun postClaim(code_coupon : String?): ResultWrapper<BaseResponseObject<KuponDetail>> {
        return safeApiCall(Dispatchers.IO) {
            service.postClaim(code_coupon)
        }
    }

    /**
     * Unlike the fetch methods, the db methods pass no dispatcher, so each DAO call runs on
     * whatever thread invokes it.
     */
    fun dbUpdateBadge(type : String, seen : Int) {
        notifDao.updateBadge(type, seen)
    }

    fun dbGetBadgeNotif() : List<NotifBadge> {
        return notifDao.getBadge()
    }

    /**
     * Notifications are cleared before badges in two separate DAO calls; if the second call
     * throws, the first deletion has already taken effect.
     */
    fun dbDeleteNotif() {
        notifDao.deleteAllNotif()
        notifDao.deleteAllBadge()
    }

    fun dbInsertKuponDetail(kuponDetail: KuponDetail?){
        couponDao.insert(kuponDetail)
    }

    fun dbGetKuponDetail(code_coupon : String): KuponDetail {
        return couponDao.getKuponDetail(code_coupon)
    }

    fun dbGetAllKuponDetail(): KuponDetail {
        return couponDao.getAllKuponDetail()
    }

    fun dbDeleteKuponDetail(kuponDetail: KuponDetail?) {
        couponDao.delete(kuponDetail)
    }

    fun dbDeleteAllKuponDetail() {
        couponDao.deleteAll()
    }
}
