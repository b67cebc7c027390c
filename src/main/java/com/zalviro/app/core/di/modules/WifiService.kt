/*
 * Checks connectivity through the deprecated NetworkInfo API, whose warning is suppressed.
 */
package com.zalviro.app.core.di.modules

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class WifiService {

    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the left side is null, which is not equal to true, so the result
        // is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
