/*
 * Configures the shared PascabayarFragment with its layout, product id "8" and fallback name
 * "Telkom"; inject resolves to this class's overload.
 */
package com.zalviro.transaction.telkom

import com.zalviro.transaction.R
import com.zalviro.transaction.main_transaction.PascabayarFragment
import com.zalviro.transaction.main_transaction.di.TransactionComponent

/** Telkom bills: check the bill of a customer number and pay it. */
class FragTelkom : PascabayarFragment(R.layout.fragment_telkom, "8", "Telkom") {
    override fun inject(component: TransactionComponent) = component.inject(this)
}
