/*
 * Supplies FragVoucherViewModel from a DepositRepository; with no scope annotation, each request
 * builds a new view model.
 */
package com.zalviro.voucher.di

import com.zalviro.app.core.data.repositories.DepositRepository
import com.zalviro.voucher.FragVoucherViewModel
import dagger.Module
import dagger.Provides

@Module
class VoucherModule {
    @Provides
    fun providesFragVoucherViewModel(depositRepository: DepositRepository) = FragVoucherViewModel(depositRepository)
}
