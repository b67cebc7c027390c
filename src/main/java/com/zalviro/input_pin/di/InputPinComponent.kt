/*
 * Dagger component that injects the PIN input fragment using objects from CoreComponent.
 */
package com.zalviro.input_pin.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.input_pin.FragInputPin
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface InputPinComponent {
    fun inject(frag: FragInputPin)
}
