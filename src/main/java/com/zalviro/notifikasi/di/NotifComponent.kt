/*
 * Dagger component for the notification screens: it takes providers from CoreComponent and
 * NotifModule and fills the @Inject members of the five fragments. Each fragment builds its own
 * instance, passing the core component to the builder before calling inject.
 */
package com.zalviro.notifikasi.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.notifikasi.FragNotif
import com.zalviro.notifikasi.aktifitas_detail.FragAktifitasDetail
import com.zalviro.notifikasi.info_detail.FragInfoDetail
import com.zalviro.notifikasi.notif_aktifitas.FragNotifAktifitas
import com.zalviro.notifikasi.notif_info.FragNotifInfo
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [NotifModule::class])
interface NotifComponent {
    fun inject(fragNotif: FragNotif)
    fun inject(fragNotifInfo: FragNotifInfo)
    fun inject(fragNotifAktifitas: FragNotifAktifitas)
    fun inject(fragInfoDetail: FragInfoDetail)
    fun inject(fragAktifitasDetail: FragAktifitasDetail)
}
