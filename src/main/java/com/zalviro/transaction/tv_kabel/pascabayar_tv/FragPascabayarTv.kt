/*
 * Configures the shared PascabayarFragment with its layout, product id "11" and fallback name "TV
 * Kabel", the same id FragPaketTV uses.
 */
package com.zalviro.transaction.tv_kabel.pascabayar_tv

import com.zalviro.transaction.R
import com.zalviro.transaction.main_transaction.PascabayarFragment
import com.zalviro.transaction.main_transaction.di.TransactionComponent

/** TV Kabel bills: check the bill of a customer number and pay it. */
class FragPascabayarTv : PascabayarFragment(R.layout.fragment_pascabayar_tv, "11", "TV Kabel") {
    override fun inject(component: TransactionComponent) = component.inject(this)
}
