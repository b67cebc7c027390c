/*
 * Holds a nullable flag is_ada alongside a nullable integer jumlah.
 */
package com.zalviro.app.core.data.entities

data class DeviceActive(
	val is_ada: Boolean?,
	val jumlah: Int?,
)
