/*
 * Asks ConnectivityManager for network changes only while observers are active. Activation reads
 * the current state, then registers the callback, and the last observer leaving unregisters it.
 * LiveData calls onActive and onInactive in turn, so the callback is never registered twice.
 */
package com.zalviro.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.zalviro.app.core.di.modules.WifiService

/** Whether the device is online: the state at the time it is observed, then each change. */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Network callbacks run off the main thread, hence postValue instead of setting value
        // directly.
        override fun onAvailable(network: Network) = postValue(true)
        // A lost network does not mean offline, because another one, for example mobile data after
        // Wi-Fi drops, may still be connected, so the state is checked again.
        override fun onLost(network: Network) = postValue(WifiService().isOnline(context))
    }

    override fun onActive() {
        value = WifiService().isOnline(context)
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    override fun onInactive() = manager.unregisterNetworkCallback(callback)
}
