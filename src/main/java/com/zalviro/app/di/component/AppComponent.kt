/*
 * Builds on CoreComponent, so AppModule can draw only on what CoreComponent exposes, such as
 * Retrofit, the DAOs and Context; each inject fills one entry point's @Inject fields.
 */
package com.zalviro.app.di.component

import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.di.CoreComponent
import com.zalviro.app.di.module.AppModule
import com.zalviro.app.services.MyFirebaseMessagingService
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [AppModule::class])
interface AppComponent {
    fun inject(zalviroApp: App)
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)
    fun inject(mainApp: MainApp)
}
