/*
 * Shows the postpaid phone bill screen by binding a PascabayarBill for product id "1" and the name
 * "Pulsa Pascabayar" to the view as soon as it exists. The bill works through the injected
 * FragPascabayarViewModel. Injection therefore has to finish before onViewCreated, or reading the
 * lateinit field throws. The screen's own view model only goes to the layout binding.
 */
package com.zalviro.transaction.pulsa.pascabayar

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPascabayarPulsaBinding
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel
import com.zalviro.transaction.main_transaction.PascabayarBill
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import javax.inject.Inject

/** Postpaid phone bills, the second tab of FragPulsa: pick the operator, check the bill, pay it. */
class FragPascaBayarPulsa : BaseFragment<FragmentPascabayarPulsaBinding, FragPascaBayarPulsaViewModel>(R.layout.fragment_pascabayar_pulsa) {

    @Inject lateinit var fragPascabayarViewModel: FragPascabayarViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PascabayarBill(this, fragPascabayarViewModel, "1", "Pulsa Pascabayar").bind(view)
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }
}
