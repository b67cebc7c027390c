/*
 * Hosts the Gas PGN tabs. It sets up the header's title, back and help buttons, then hands the tab
 * strip, its container and both child destinations to hostTabs. Dependencies come from the
 * transaction component, and the view model is linked to the layout in onInitDataBinding.
 */
package com.zalviro.transaction.gas_pgn

import android.os.Bundle
import android.view.View
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentGasBumiBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import com.zalviro.transaction.pln.hostTabs
import javax.inject.Inject

/** Gas PGN: tab "Token Pertagas" shows FragTokenPertagas, tab "Pascabayar" FragPascabayarGasPGN. */
class FragGasBumi : BaseFragment<FragmentGasBumiBinding, FragGasBumiViewModel>(R.layout.fragment_gas_bumi) {

    @Inject lateinit var session: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        // The title comes from the "product_name" argument and falls back to "Gas PGN" when there
        // are no arguments or no such value.
        view.findViewById<android.widget.TextView>(com.zalviro.app.R.id.textview_title)?.text =
            arguments?.getString("product_name") ?: "Gas PGN"
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { lifecycleActivity?.onBackPressed() }
        // The cast requires the hosting activity to be MainApp; with any other host, a tap throws
        // ClassCastException.
        view.findViewById<View>(com.zalviro.app.R.id.img_customized)?.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.UtamaProduk)
        }
        hostTabs(viewBinding.tablayoutGasBumi, R.id.fragment_container_gas_bumi, "Token Pertagas", R.id.fragTokenPertagas, R.id.fragPascabayarGasPGN)
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectGasBumi(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelGasBumi = viewModel
    }
}
