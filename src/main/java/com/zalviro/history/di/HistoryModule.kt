/*
 * Supplies the history repository and the Retrofit service it calls, so both can be injected.
 */
package com.zalviro.history.di

import android.content.Context
import com.zalviro.app.core.data.dao.NotifDao
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HistoryModule {

    @Provides
    fun provideHistoryRepository(service: HistoryService, notifDao: NotifDao, context: Context): HistoryRepository =
        HistoryRepository(service, notifDao, context)

    @Provides
    fun provideHistoryServie(retrofit: Retrofit): HistoryService = retrofit.create(HistoryService::class.java)
}
