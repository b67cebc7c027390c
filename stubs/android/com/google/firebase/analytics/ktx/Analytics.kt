/*
 * Stand-in for the Kotlin extensions of Firebase Analytics (firebase-analytics-ktx), which the
 * package registry here does not serve; FirebaseAnalytics itself is the real library. The builder
 * fills the Bundle that logEvent is given.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Lacks the library builder's param overloads for Bundle and Bundle arrays.
 */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
