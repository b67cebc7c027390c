/*
 * Hands the whole bill flow to PascabayarBill. That object is built with this fragment, the
 * injected FragPascabayarViewModel, "14" and the label "Gas PGN", then bound to the created view.
 * The fragment itself only injects its dependencies and links its own view model to the layout.
 */
package com.zalviro.transaction.gas_pgn.pascabayar

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPascabayarGasPgnBinding
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel
import com.zalviro.transaction.main_transaction.PascabayarBill
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import javax.inject.Inject

/** Gas bills, the second tab of FragGasBumi: check the bill of a customer number and pay it. */
class FragPascabayarGasPGN : BaseFragment<FragmentPascabayarGasPgnBinding, FragPascabayarGasPGNViewModel>(R.layout.fragment_pascabayar_gas_pgn) {

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var fragPascabayarViewModel: FragPascabayarViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragPascabayarViewModel is lateinit, so injection must already have run; reading it
        // first would throw UninitializedPropertyAccessException.
        PascabayarBill(this, fragPascabayarViewModel, "14", "Gas PGN").bind(view)
    }

    /**
     * Builds the transaction component on the app's core component and fills the three injected
     * fields.
     */
    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodel = viewModel
    }
}
