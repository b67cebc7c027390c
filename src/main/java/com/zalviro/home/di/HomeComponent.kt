/*
 * Dagger component, under FeatureScope, that builds home-feature objects from CoreComponent's
 * bindings plus HomeModule. It fills the @Inject fields of the five listed screens. The dialogs
 * build it in onAttach and then call inject.
 */
package com.zalviro.home.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.app.core.di.scopes.FeatureScope
import com.zalviro.home.FragMainMenu
import com.zalviro.home.dialog.DialogBroadcast
import com.zalviro.home.dialog.DialogMaintenance
import com.zalviro.home.home.FragHome
import com.zalviro.home.home.FragHomeNew

import dagger.Component

@FeatureScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [HomeModule::class]
)
interface HomeComponent {
    fun inject(homeFragment: FragHome)
    fun inject(homeFragment: FragHomeNew)
    fun inject(fragMainMenu: FragMainMenu)
    fun inject(dialogBroadcast: DialogBroadcast)
    fun inject(dialogMaintenance: DialogMaintenance)
}
