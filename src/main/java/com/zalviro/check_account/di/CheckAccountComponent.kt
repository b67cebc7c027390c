/*
 * Declares an injector for FragCheckAccount that draws everything it injects from CoreComponent
 * alone.
 */
package com.zalviro.check_account.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.check_account.FragCheckAccount
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface CheckAccountComponent {
    fun inject(frag: FragCheckAccount)
}
