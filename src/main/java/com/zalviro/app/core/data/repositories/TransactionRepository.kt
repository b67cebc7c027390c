/*
 * Gives the transaction screens one entry point for backend calls in TransactionService and for
 * locally stored prefixes, configuration and coupon details. Each suspend method hands its service
 * call to safeApiCall with Dispatchers.IO, so the request runs on the IO dispatcher and its
 * outcome comes back in whatever result SafeApiCaller produces. The db-prefixed methods and
 * getConfig are not suspend functions and call their DAO directly on the caller's thread, without
 * that wrapper. Most network methods forward token and device_id unchanged, while a few build a
 * relative path from an id instead of passing the id itself.
 */
package com.zalviro.app.core.data.repositories

import android.content.Context

import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Prefix
import com.zalviro.app.core.data.service.TransactionService
import com.zalviro.app.core.extensions.SafeApiCaller

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

/**
 * Inherits safeApiCall from SafeApiCaller; authService is used only by getPinPhone.
 */
class TransactionRepository @Inject constructor(
    private val service: TransactionService,
    private val authService: com.zalviro.app.core.data.repositories.AuthenticationRepository,
    private val configurationDao: ConfigurationDao,
    private val couponDao: CouponDao,
    private val prefixDao: PrefixDao,
    private val context: Context) : SafeApiCaller() {

    suspend fun getDetailHistory(
        token: String,
        device_id: String,
        transactionId: String) = safeApiCall(Dispatchers.IO) {
        service.getDetailHistory(token, device_id, transactionId)

    }

    /**
     * Unlike getDetailHistory, which passes the raw id, this sends a path built from it, so
     * transactionId "42" becomes "transaction/detail/42".
     */
    suspend fun getDetailHistoryTransaction(
        token: String,
        device_id: String,
        transactionId: String) = safeApiCall(Dispatchers.IO) {
            service.getDetailHistoryTransaction(token, device_id,"transaction/detail/$transactionId")

    }

    /**
     * Sends "transaction/bill/" followed by the id as the path argument, so id_transaction "7"
     * gives "transaction/bill/7".
     */
    suspend fun getTransactionBill(
        token: String,
        device_id: String,
        id_transaction: String) = safeApiCall(Dispatchers.IO) {
        service.getTransactionBill(token, device_id,"transaction/bill/$id_transaction")

    }

    suspend fun getProvider(
        token: String,
        device_id: String,
        id_product_type: String,
        type: String) = safeApiCall(Dispatchers.IO) {
        service.getProvider(token, device_id,id_product_type, type)
    }

    suspend fun getProviderByPhone(
        token: String,
        device_id: String,
        phone: String) = safeApiCall(Dispatchers.IO) {
        service.getProviderByPhone(token, device_id,phone)
    }

    /**
     * The nullable page, id and type_detail values are forwarded unchanged, so any null reaches
     * the service as null.
     */
    suspend fun getProductDetailList(
        token: String,
        device_id: String,
        page: Int?,
        id: Int?,
        type: String,
        type_detail: Int?) = safeApiCall(Dispatchers.IO) {
        service.getProductDetailList(token, device_id, page, id, type, type_detail)
    }

    suspend fun getType(
        token: String,
        device_id: String,
        id_product: Int?) = safeApiCall(Dispatchers.IO) {
        service.getType(token, device_id, id_product)
    }

    /**
     * idtrx may be null and is passed through as is, unlike code and phone, which must be non-null
     * Strings.
     */
    suspend fun getTransactionPLNBill(
        token: String,
        device_id: String,
        idtrx: Int?,
        code: String,
        phone: String) = safeApiCall(Dispatchers.IO) {
        service.getTransactionPLNBill(
            token,
            device_id,
            idtrx,
            code,
            phone)
    }

    suspend fun getPLNToken(
        token: String,
        device_id: String,
        code: String,
        phone: String) = safeApiCall(Dispatchers.IO) {
        service.getPLNToken(
            token,
            device_id,
            code,
            phone)
    }

    /**
     * id_provider is placed into the path by string templating, so 12 gives "product/category/12"
     * and a null id gives "product/category/null".
     */
    suspend fun getCategory(
        token: String,
        device_id: String,
        id_provider: Int?) = safeApiCall(Dispatchers.IO) {
        service.getCategory(
            token,
            device_id,
            "product/category/$id_provider")
    }

    suspend fun getPrepaid(
        token: String,
        device_id: String,
        code: String,
        phone: String) = safeApiCall(Dispatchers.IO) {
        service.getPrepaid(
            token,
            device_id,
            code,
            phone)
    }

    /**
     * Takes target before code but passes code before target to the service, so callers must
     * follow this method's parameter order, not the service's.
     */
    suspend fun postTransactionBillCheck(
        token: String,
        device_id: String,
        target: String,
        code: String) = safeApiCall(Dispatchers.IO) {
        service.postTransactionBillCheck(
            token,
            device_id,
            code,
            target)
    }

    suspend fun getPin(token: String,device_id: String) = safeApiCall(Dispatchers.IO) {
        service.getPin(token,device_id)
    }

    suspend fun getAreaPDAM(token: String,device_id: String) = safeApiCall (Dispatchers.IO) {
        service.getAreaPDAM(token, device_id)
    }

    suspend fun getBalance(token: String,device_id: String) = safeApiCall(Dispatchers.IO) {
        service.getBalance(token,device_id)
    }

    /**
     * Sends no token or device_id, only the transfer target, amount and type.
     */
    suspend fun postTransferSaldo(target: String, amount: Int, type: String) = safeApiCall(Dispatchers.IO) {
        service.postTransferSaldo(
            target,
            amount,
            type
        )
    }

    /**
     * Forwards all seven arguments in the same order; coupon and optional_target are non-null
     * Strings, so callers must pass a String for each.
     */
    suspend fun postTransaction(
        token: String,
        device_id: String,
        code: String,
        target: String,
        pin: String,
        coupon: String,
        optional_target: String) = safeApiCall(Dispatchers.IO) {
        service.postTransaction(
            token,
            device_id,
            code,
            target,
            pin,
            coupon,
            optional_target)
    }

    suspend fun postTransactionPascabayar(
        token: String,
        device_id: String,
        ref_id: String,
        pin: String) = safeApiCall(Dispatchers.IO) {
        service.postTransactionPascabayar(
            token,
            device_id,
            ref_id,
            pin)
    }

    suspend fun postCheckPhone(token: String,device_id: String,phone: String) = safeApiCall(Dispatchers.IO) {
        service.postCheckPhone(token,device_id,phone)
    }

    /**
     * Goes through AuthenticationRepository rather than TransactionService, takes a phone and
     * id_perangkat instead of a token, and is still wrapped by safeApiCall on Dispatchers.IO here.
     */
    suspend fun getPinPhone(phone: String, id_perangkat: String) = safeApiCall(Dispatchers.IO) {
        authService.getPinPhone(phone, id_perangkat)
    }

    suspend fun getTokenGame(token: String,device_id: String) = safeApiCall(Dispatchers.IO) {
        service.getTokenGame(token,device_id)
    }

    /**
     * @return Prefix Prepaid
     */
    fun dbGetDataPrefix(prefix: String,id_product: String, type: String = "Prabayar"): Prefix? {
        // type defaults to "Prabayar" when callers omit it; the result is nullable, so callers
        // must handle the case where the DAO returns no prefix for the given values.
        return prefixDao.searchPrefixs(prefix,id_product,type)
    }

    fun dbGetAllPrefix(): List<Prefix>? {
        return prefixDao.getAllPrefix()
    }

    //Configuration
    /**
     * @return return Configuration model
     */
    fun getConfig(name: String): Configuration = configurationDao.getConfig(name)

    //Kupon Detail
    /**
     * To get Kupon detail from database
     * @param code_coupon is code from Kupon
     */
    fun dbGetKuponDetail(code_coupon: String): KuponDetail? {
        return couponDao.getKuponDetail(code_coupon)
    }

    /**
     * To get One ROW and only one row
     */
    fun dbGetAllKuponDetail(): KuponDetail? {
        return couponDao.getAllKuponDetail()
    }

    /**
     * Clears all coupon detail rows through deleteAll rather than removing a single coupon by its
     * code.
     */
    fun dbDeleteKuponDetail() {
        couponDao.deleteAll()
    }


    /**
     * Neither this call nor postCancelCoupon sends a token or device_id, and the fetched detail is
     * not written to couponDao by this repository.
     */
    suspend fun fetchKuponDetail(type: String, id: String) = safeApiCall(Dispatchers.IO) {
        service.fetchKuponDetail(type, id)
    }

    suspend fun postCancelCoupon(code_coupon: String) = safeApiCall(Dispatchers.IO) {
        service.postCancelCoupon(code_coupon)
    }

    suspend fun getFavorite(token: String, device_id: String) = safeApiCall(Dispatchers.IO) {
        service.getFavorite(token, device_id)
    }
}
