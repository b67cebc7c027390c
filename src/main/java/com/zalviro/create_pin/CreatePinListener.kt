/*
 * Neither callback has a default, so an implementer must handle both. FragConfirmasiPinViewModel
 * calls mPostPinVerifyListener even when the call fails, passing a failed BaseResponse.
 */
package com.zalviro.create_pin

import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject

/** What the create and confirm PIN view models report back: the key order, and the PIN check. */
interface CreatePinListener {
    fun mSetPinListener(orders: BaseResponseObject<Order>)
    fun mPostPinVerifyListener(baseResponse: BaseResponse)
}
