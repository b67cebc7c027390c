/*
 * Holds nullable device details; as a plain class, equality is by reference.
 */
package com.zalviro.app.core.data.entities

class Device(
    val os_version: String?,
    val sdk: String?,
    val brand: String?,
    val device: String?,
    val model: String?,
    val product: String?
)
