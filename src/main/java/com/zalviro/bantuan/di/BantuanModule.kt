/*
 * Supplies the help module's network service, created from the core Retrofit. It also supplies the
 * repository that wraps that service together with an app Context. Neither provider carries a
 * scope annotation.
 */
package com.zalviro.bantuan.di

import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BantuanModule {

    @Provides
    fun provideBantuanRepository(service: BantuanService, context: Context): BantuanRepository =
        BantuanRepository(service, context)

    @Provides
    fun provideBantuanServie(retrofit: Retrofit): BantuanService =
        retrofit.create(BantuanService::class.java)
}
