package com.zalviro.transaction.telp_sms

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The calls-and-SMS screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragTelpSmsViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
