/*
 * Dagger component that injects FragLogin, drawing its bindings from CoreComponent.
 */
package com.zalviro.login.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.login.FragLogin
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface LoginComponent {
    fun inject(frag: FragLogin)
}
