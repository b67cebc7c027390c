/*
 * Dagger singleton component that assembles the context, network and Room modules and exposes
 * their objects through provision methods, so code outside the graph gets the same shared
 * instances. ContextModule takes an Application in its constructor, so the component cannot create
 * that module itself and must be handed one when it is built.
 */
package com.zalviro.app.core.di

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.core.data.dao.ConfigurationDao
import com.zalviro.app.core.data.dao.CouponDao
import com.zalviro.app.core.data.dao.NotifDao
import com.zalviro.app.core.data.dao.PrefixDao
import com.zalviro.app.core.data.service.AuthenticationService
import com.zalviro.app.core.data.service.CouponService
import com.zalviro.app.core.data.service.DepositService
import com.zalviro.app.core.data.service.GeneralService
import com.zalviro.app.core.data.service.TransactionService
import com.zalviro.app.core.di.modules.ContextModule
import com.zalviro.app.core.di.modules.NetworkModule
import com.zalviro.app.core.di.modules.RoomDatabaseModule
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.SensorManager
import com.zalviro.app.core.extensions.SessionManager

import dagger.Component

import javax.inject.Singleton

import retrofit2.Retrofit

@Component(
    modules = [
        ContextModule::class,
        NetworkModule::class,
        RoomDatabaseModule::class,
    ]
)
@Singleton
interface CoreComponent {

    /**
     * Returns the Application supplied to ContextModule, not an Activity context.
     */
    fun context(): Context

    //Service
    fun generalService(): GeneralService
    fun depositService(): DepositService
    /**
     * Returns the same instance NetworkModule creates from the shared Retrofit, so its calls pass
     * through the app's interceptors.
     */
    fun transactionService(): TransactionService
    fun authenticationService(): AuthenticationService
    fun couponService(): CouponService

    //Room
    fun prefixDao(): PrefixDao
    fun notifDao(): NotifDao
    fun configurationDao(): ConfigurationDao
    fun couponDao(): CouponDao

    //Shared Preference
    fun getSession(): SessionManager

    //Utilities
    fun getRetrofit(): Retrofit
    fun getLogUtils(): LogUtils
    fun getSensorManager(): SensorManager
    fun getFirebaseAnalytics(): FirebaseAnalytics

}
