/*
 * Declares the Dagger component for the profile feature. It builds on CoreComponent, takes its
 * bindings from ProfileModule and ProfileViewModelModule, and fills the @Inject members of each
 * profile fragment and dialog listed here. A screen calls its matching inject method with itself,
 * and its injected fields can be read after that.
 */
package com.zalviro.profile.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.app.core.di.scopes.FeatureScope
import com.zalviro.profile.FragProfilePin
import com.zalviro.profile.FragWebView
import com.zalviro.profile.camera.FragCamera2
import com.zalviro.profile.devicedetail.FragDeviceDetail
import com.zalviro.profile.downline.DialogWithdrawal
import com.zalviro.profile.downline.FragDownline
import com.zalviro.profile.favorite.FragFavoriteDetail
import com.zalviro.profile.favorite.FragListFavorite
import com.zalviro.profile.favorite.FragTambahFavorite
import com.zalviro.profile.feedback.DialogFeedback
import com.zalviro.profile.main.FragProfile
import com.zalviro.profile.profileedit.FragProfileEditNama
import com.zalviro.profile.profileedit.FragProfileEditPhone
import com.zalviro.profile.profileedit.FragProfileEditShop
import com.zalviro.profile.profilesetting.FragProfileSetting
import com.zalviro.profile.spanduk.FragSpanduk
import com.zalviro.profile.upgradeaccount.DialogUpgradeRegion
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount2
import com.zalviro.profile.upgradeaccount.FragUpgradeAccount3
import com.zalviro.profile.upgradeaccount.FragUpgradeAccountIntro
import dagger.Component

/**
 * FeatureScope ties any binding marked with the same scope to one instance per component instance,
 * so every screen injected through the same component shares such objects.
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [ProfileModule::class,ProfileViewModelModule::class]
)
interface ProfileComponent {
    fun inject(fragProfile: FragProfile)
    fun inject(fragDownline: FragDownline)
    fun inject(fragSpanduk: FragSpanduk)
    fun inject(webView: FragWebView)
    fun inject(fragCamera2: FragCamera2)
    fun inject(fragProfilePin: FragProfilePin)
    fun inject(fragProfileEditNama: FragProfileEditNama)
    fun inject(fragProfileEditShop: FragProfileEditShop)
    fun inject(fragProfileEditPhone: FragProfileEditPhone)
    fun inject(fragUpgradeAccountIntro: FragUpgradeAccountIntro)
    fun inject(fragUpgradeAccount2: FragUpgradeAccount2)
    fun inject(fragProfileSetting: FragProfileSetting)
    fun inject(fragUpgradeAccount3: FragUpgradeAccount3)
    fun inject(fragListFavorite: FragListFavorite)
    fun inject(tambahFavorite: FragTambahFavorite)
    fun inject(dialogWithdrawal: DialogWithdrawal)
    fun inject(fragDeviceDetail: FragDeviceDetail)
    fun inject(dialogFeedback: DialogFeedback)
    fun inject(fragUpgradeAccount: FragUpgradeAccount)
    fun inject(fragFavoriteDetail: FragFavoriteDetail)
    fun inject(dialogUpgradeRegion: DialogUpgradeRegion)
}
