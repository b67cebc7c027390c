/*
 * Supplies app-wide singletons built from the Application passed to the constructor: the Context
 * itself, the session, log and sensor helpers, and Firebase Analytics, each created once per
 * component.
 */
package com.zalviro.app.core.di.modules

import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.SensorManager
import com.zalviro.app.core.extensions.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Returned as Context, so every provider that takes a Context gets the Application, which
        // lives as long as the process.
        return application
    }

    @Provides
    @Singleton
    fun provideSessionManager(context: Context): SessionManager {
        return SessionManager(context)
    }

    @Provides
    @Singleton
    fun provideLogUtils(context: Context): LogUtils {
        return LogUtils(context)
    }

    @Provides
    @Singleton
    fun provideSensorManager(context: Context): SensorManager {
        return SensorManager(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

}
