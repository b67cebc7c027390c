package com.zalviro.transaction.masa_aktif

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The active-period screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragMasaAktifViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
