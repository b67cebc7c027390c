/*
 * OkHttp interceptor that stops a request before it reaches the network when the device reports no
 * connection, and records the online or offline result through LogUtils on every call.
 */
package com.zalviro.app.core.di.modules

import android.content.Context

import com.zalviro.app.core.extensions.LogUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(val context: Context, val logUtils: LogUtils): Interceptor {

    /**
     * Throwing IOException ends the chain, so the header and logging interceptors added after this
     * one never run and the suspend Retrofit call fails with that exception.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!WifiService().isOnline(context)) {
            logUtils.checkBadNetwork(false)
            throw IOException("No internet connection")
        } else {
            logUtils.checkBadNetwork(true)
            return chain.proceed(chain.request())
        }
    }

}
