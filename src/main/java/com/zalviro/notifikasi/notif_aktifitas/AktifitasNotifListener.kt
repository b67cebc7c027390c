/*
 * Callback the activity rows use to report the Notif that was clicked.
 */
package com.zalviro.notifikasi.notif_aktifitas

import com.zalviro.app.core.data.entities.Notif

interface AktifitasNotifListener {
    fun aktifitasClick(notif: Notif)
}
