package com.zalviro.transaction.pulsa.isi_ulang

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The pulsa top-up screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragIsiUlangViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
