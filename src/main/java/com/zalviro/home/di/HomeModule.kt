/*
 * Provides the home Retrofit interface, created from the core Retrofit and kept once per
 * feature-scoped component.
 */
package com.zalviro.home.di

import com.zalviro.app.core.di.scopes.FeatureScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** Supplies the home feature's Retrofit service. */
@Module
class HomeModule {
    @Provides
    @FeatureScope
    fun provideHomeService(retrofit: Retrofit): HomeService = retrofit.create(HomeService::class.java)
}
