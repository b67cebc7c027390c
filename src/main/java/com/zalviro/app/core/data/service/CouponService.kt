package com.zalviro.app.core.data.service

/** Coupon calls of the core graph; the screens reach coupons through their own services. */
interface CouponService
