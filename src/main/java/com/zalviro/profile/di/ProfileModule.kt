/*
 * Dagger module for the profile feature: Retrofit builds the ProfileService, and the repository is
 * made from that service, two DAOs and a Context.
 */
package com.zalviro.profile.di

import android.content.Context
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.di.scopes.FeatureScope
import com.zalviro.profile.rest.ProfileRepository
import com.zalviro.profile.rest.ProfileService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProfileModule {

    /**
     * Scoped, so Retrofit creates the service once per feature component.
     */
    @Provides
    @FeatureScope
    fun provideProfileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    /**
     * One repository per component as well, built on the scoped service.
     */
    @Provides
    @FeatureScope
    fun provideProfileRepository(
        service: ProfileService,
        configurationDao: ConfigurationDao,
        notifDao: NotifDao,
        context: Context
    ): ProfileRepository = ProfileRepository(service, configurationDao, notifDao, context)
}
