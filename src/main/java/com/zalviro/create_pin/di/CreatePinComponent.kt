/*
 * Dagger component over CoreComponent whose two inject methods give FragCreatePin and
 * FragConfirmasiPin their view models.
 */
package com.zalviro.create_pin.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.create_pin.FragConfirmasiPin
import com.zalviro.create_pin.FragCreatePin
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface CreatePinComponent {
    fun inject(frag: FragCreatePin)
    fun injectConfirmasiPin(frag: FragConfirmasiPin)
}
