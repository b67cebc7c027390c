package com.zalviro.app.core.data.repositories

import android.content.Context
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.service.CouponService
import com.zalviro.app.core.extensions.SafeApiCaller
import javax.inject.Inject

/** The core graph's coupon repository. */
class CouponsRepository @Inject constructor(
    private val service: CouponService,
    private val couponDao: CouponDao,
    private val context: Context) : SafeApiCaller()
