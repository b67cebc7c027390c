package com.zalviro.home.dialog

/** The broadcast sheet reads and marks its configuration the same way as the maintenance sheet. */
typealias DialogBroadcastViewModel = DialogMaintenanceViewModel
