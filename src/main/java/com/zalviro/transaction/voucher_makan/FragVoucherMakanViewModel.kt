package com.zalviro.transaction.voucher_makan

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The meal-voucher screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragVoucherMakanViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
