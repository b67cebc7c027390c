/*
 * Supplies the app-level service and repository from bindings CoreComponent exposes. Neither
 * provider is scoped, so each injection creates a new Retrofit proxy and a new AppRepository over
 * the shared DAOs.
 */
package com.zalviro.app.di.module

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.rest.AppRepository
import com.zalviro.app.rest.AppService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AppModule {

    @Provides
    fun provideAppService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

    @Provides
    fun provideAppRepository(service: AppService, notifDao: NotifDao, couponDao: CouponDao,
                             configurationDao: ConfigurationDao, context: Context): AppRepository =
        AppRepository(service, notifDao, couponDao, configurationDao, context)
}
