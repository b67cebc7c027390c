/*
 * Declares the voucher graph: CoreComponent objects plus VoucherModule's view model, injected into
 * FragVoucher.
 */
package com.zalviro.voucher.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.voucher.FragVoucher
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [VoucherModule::class])
interface VoucherComponent {
    fun inject(fragVoucher: FragVoucher)
}
