/*
 * Configures the shared PascabayarFragment with its layout, product id "4" and fallback name
 * "Listrik PLN".
 */
package com.zalviro.transaction.pln.pascabayar

import com.zalviro.transaction.R
import com.zalviro.transaction.main_transaction.PascabayarFragment
import com.zalviro.transaction.main_transaction.di.TransactionComponent

/** Listrik PLN bills: check the bill of a customer number and pay it. */
class FragPascabayarPLN : PascabayarFragment(R.layout.fragment_pascabayar_pln, "4", "Listrik PLN") {
    /**
     * Resolves to the component's inject overload for this class.
     */
    override fun inject(component: TransactionComponent) = component.inject(this)
}
