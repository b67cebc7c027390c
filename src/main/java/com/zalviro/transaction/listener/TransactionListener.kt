/*
 * Callback contract for transaction requests: most methods receive one kind of server response
 * wrapper (prepaid, transaction, bill, type list or coupon detail), and onFailed carries a status,
 * title and description instead. Every method has an empty default body, so implementers override
 * only the callbacks they need.
 */
package com.zalviro.transaction.listener

import com.zalviro.app.core.data.entities.Bill
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.entities.Type
import com.zalviro.app.core.data.responses.BaseResponseList
import com.zalviro.app.core.data.responses.BaseResponseObject

interface TransactionListener {
    fun onSuccess(data: BaseResponseObject<Prepaid>) {}
    fun createHcekRequestSuccess(data: BaseResponseObject<Transaction>) {}
    fun getRecentBillStatusResponse(data : BaseResponseList<Bill>) {}
    fun mPostTransaction(data: BaseResponseObject<Transaction>) {}
    fun mGetTransactionBillCheck(data: BaseResponseObject<Bill>) {}
    fun mGetType(data: BaseResponseList<Type>) {}
    fun onFailed(status : String,responseTitle: String,responseDescription: String) {}
    fun mGetDataCoupon(data: BaseResponseObject<KuponDetail>,code: String?, isClaim : KuponDetail?) {}
}
