/*
 * Both callbacks have empty defaults. FragCoupon overrides them: it reads mGetCouponSearch's data
 * as a KuponDetail and branches on mPostCouponClaim's flag.
 */
package com.zalviro.transaction.coupon

import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.responses.BaseResponseObject

/** The coupon picker's results: a coupon found by its code, and the state a claim left a coupon in. */
interface CouponListener {
    fun mGetCouponSearch(data: BaseResponseObject<*>) {}
    fun mPostCouponClaim(claim: Boolean, coupon: KuponDetail) {}
}
