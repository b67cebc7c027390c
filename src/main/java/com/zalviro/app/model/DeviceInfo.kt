package com.zalviro.app.model

/** The device facts sent with a login. */
data class DeviceInfo(
    val osVersion: String,
    val sdkVersion: String,
    val brand: String,
    val deviceName: String,
    val model: String,
    val serialNumber: String,
)
