/*
 * Dagger component for the history screens. It takes shared bindings from CoreComponent and the
 * history repository and service from HistoryModule, then fills the members of each listed
 * fragment or dialog. Each screen builds its own instance over the core component, as
 * FragDetailHistory and FragProduct do.
 */
package com.zalviro.history.di

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.history.FragMainHistory
import com.zalviro.history.deposit.FragDeposit
import com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDeposit
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistory
import com.zalviro.history.filter.DialogFilterHistory
import com.zalviro.history.payment_slip.FragPaymentSlip
import com.zalviro.history.product.FragProduct
import dagger.Component

@Component(dependencies = [CoreComponent::class], modules = [HistoryModule::class])
interface DetailHistoryComponent {
    fun inject(frag: FragProduct)
    fun inject(frag: FragDeposit)
    fun inject(frag: FragDetailHistory)
    fun inject(dialog: DialogFilterHistory)
    fun inject(frag: FragMainHistory)
    fun inject(frag: FragPaymentSlip)
    /**
     * Named apart from the inject overloads, so the deposit detail must call it by this name.
     */
    fun injectDetailHistoryDeposit(frag: FragDetailHistoryDeposit)
}
