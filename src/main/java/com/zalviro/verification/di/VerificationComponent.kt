/*
 * Declares the verification graph, which takes its objects from CoreComponent and injects
 * FragVerification.
 */
package com.zalviro.verification.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.verification.FragVerification
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface VerificationComponent {
    fun inject(frag: FragVerification)
}
