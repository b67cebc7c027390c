/*
 * Dagger component over CoreComponent that injects FragFlashSale; DaggerFlashSaleComponent builds
 * it.
 */
package com.zalviro.flashsale.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.flashsale.FragFlashSale
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface FlashSaleComponent {
    fun inject(frag: FragFlashSale)
}
