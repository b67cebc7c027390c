/*
 * Forwards the extras of each received broadcast to the listener given at construction, and
 * ignores intents that carry no extras.
 */
package com.zalviro.app.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastTerima(private val listener: MyBroadcastListener) : BroadcastReceiver() {

    private val TAG = "BROADCART_TERIMA"

    override fun onReceive(context: Context, intent: Intent?) {
        val tess = intent?.extras
        if (tess != null) {
            listener.onBroadcastReceived(tess)
        }
    }
}
