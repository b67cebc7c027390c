/*
 * Reuses the PascabayarFragment screen with the fragment_bpjs layout and two fixed strings. inject
 * is overridden so that component.inject resolves against the static type FragBPJS.
 */
package com.zalviro.transaction.bpjs

import com.zalviro.transaction.R
import com.zalviro.transaction.main_transaction.PascabayarFragment
import com.zalviro.transaction.main_transaction.di.TransactionComponent

/** BPJS bills: check the bill of a customer number and pay it. */
class FragBPJS : PascabayarFragment(R.layout.fragment_bpjs, "5", "BPJS") {
    override fun inject(component: TransactionComponent) = component.inject(this)
}
