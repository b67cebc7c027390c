/*
 * Declares the register graph: it takes everything it needs from CoreComponent and fills a
 * FragRegister through inject.
 */
package com.zalviro.register.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.register.FragRegister
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface RegisterComponent {
    fun inject(frag: FragRegister)
}
