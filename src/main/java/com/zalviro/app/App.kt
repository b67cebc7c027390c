/*
 * Holds the app-wide Dagger graph, built from a ContextModule around this application the first
 * time any caller asks for it.
 */
package com.zalviro.app

import android.app.Application
import android.content.Context
import com.zalviro.app.core.di.CoreComponent
import com.zalviro.app.core.di.DaggerCoreComponent
import com.zalviro.app.core.di.modules.ContextModule

/** The application: it builds the core graph once, and every screen reaches it through [coreComponent]. */
class App : Application() {

    /**
     * Kotlin's default lazy is synchronized, so the component is built once even if two threads
     * ask at the same moment.
     */
    val coreComponent: CoreComponent by lazy {
        DaggerCoreComponent.builder().contextModule(ContextModule(this)).build()
    }

    companion object {
        /**
         * Java callers reach it as App.coreComponent(context); any context works, but the cast
         * throws ClassCastException unless the running application class is App.
         */
        @JvmStatic
        fun coreComponent(context: Context): CoreComponent =
            (context.applicationContext as App).coreComponent
    }
}
