/*
 * Supplies the promo network service and its repository. Retrofit creates the service from its
 * interface, and the repository takes that service with two DAOs and a Context from the core
 * component. Neither method is scoped, so each injection builds a new instance.
 */
package com.zalviro.promo.di

import android.content.Context
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.promo.rest.PromoRepository
import com.zalviro.promo.rest.PromoService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PromoModule {
    @Provides
    fun providePromoServie(retrofit: Retrofit): PromoService = retrofit.create(PromoService::class.java)

    @Provides
    fun providePromoRepository(service: PromoService, notifDao: NotifDao, couponDao: CouponDao, context: Context) =
        PromoRepository(service, notifDao, couponDao, context)
}
