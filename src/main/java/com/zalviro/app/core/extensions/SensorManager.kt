/*
 * Wraps the platform sensor-service lookup; the class shares the platform type's simple name, so
 * the return type is fully qualified.
 */
package com.zalviro.app.core.extensions

import android.content.Context

/** Gives the system's sensor service to the screens that read the device's sensors. */
class SensorManager(private val context: Context) {

    fun getSensorManager(): android.hardware.SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as android.hardware.SensorManager
}
