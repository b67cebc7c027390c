package com.zalviro.transaction.voucher_game

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The game-voucher screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragVoucherGameViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
