package com.zalviro.transaction.tv_kabel.paket_tv

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The TV-package screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragPaketTVViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
