/*
 * Dagger module that builds the notification REST service from the shared Retrofit, and a
 * NotifikasiRepository from that service, the notification DAO and a Context.
 */
package com.zalviro.notifikasi.di

import android.content.Context
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.notifikasi.rest.NotifikasiRepository
import com.zalviro.notifikasi.rest.NotifikasiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class NotifModule {
    /**
     * Unscoped, so every injection gets a new instance.
     */
    @Provides
    fun provideNotifServie(retrofit: Retrofit): NotifikasiService = retrofit.create(NotifikasiService::class.java)

    @Provides
    fun provideNotifRepository(service: NotifikasiService, notifDao: NotifDao, context: Context) =
        NotifikasiRepository(service, notifDao, context)
}
