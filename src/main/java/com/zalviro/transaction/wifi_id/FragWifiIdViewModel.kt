package com.zalviro.transaction.wifi_id

import android.content.Context
import com.zalviro.app.core.data.repositories.TransactionRepository
import com.zalviro.transaction.general.PrabayarParentViewModel
import javax.inject.Inject

/** The Wifi ID screen's view model: operators, products, the purchase check and coupons, all from its parent. */
class FragWifiIdViewModel @Inject constructor(
    repository: TransactionRepository,
    context: Context
) : PrabayarParentViewModel(repository, context)
