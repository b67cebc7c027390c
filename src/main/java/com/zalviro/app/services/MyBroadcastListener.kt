/*
 * Having one method, it lets Kotlin callers pass a lambda.
 */
package com.zalviro.app.services

import android.os.Bundle

/** Gets the extras of each broadcast that a [BroadcastTerima] receives. */
fun interface MyBroadcastListener {
    fun onBroadcastReceived(bundle: Bundle)
}
