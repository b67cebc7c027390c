package com.zalviro.transaction.digital_money

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The e-money screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragDigitalMoneyViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
