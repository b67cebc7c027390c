package com.zalviro.app.core.data.entities

/** Whether a new device that asked to use the account still waits for this device's confirmation (0) or not (1). */
data class DeviceConfirm(val status_confirm: Int)
