/*
 * Declares an injector for FragStatusTransaksi that takes every binding from CoreComponent and
 * adds no modules of its own.
 */
package com.zalviro.bantuan.databinding

import com.zalviro.app.core.di.CoreComponent
import com.zalviro.status_transaction.FragStatusTransaksi
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface StatusTransactionComponent {
    fun inject(frag: FragStatusTransaksi)
}
