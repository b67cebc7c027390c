/*
 * Hosts the Listrik PLN tabs. It sets the header title and buttons, then lets hostTabs wire a
 * TabLayout to the navigation graph inside fragment_container_pln. hostTabs takes a title for the
 * first tab, while the second is always "Pascabayar".
 */
package com.zalviro.transaction.pln

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentListrikPlnBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** Listrik PLN: tab "Token Listrik" shows FragTokenListrik, tab "Pascabayar" FragPascabayarPLN. */
class FragListrikPLN : BaseFragment<FragmentListrikPlnBinding, FragListrikPLNViewModel>(R.layout.fragment_listrik_pln) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        view.findViewById<android.widget.TextView>(com.zalviro.app.R.id.textview_title)?.text =
            arguments?.getString("product_name") ?: "Listrik PLN"
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { lifecycleActivity?.onBackPressed() }
        // Assumes the host activity is MainApp; any other activity, or none, makes the cast throw.
        view.findViewById<View>(com.zalviro.app.R.id.img_customized)?.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.UtamaProduk)
        }
        hostTabs(viewBinding.tablayoutPln, R.id.fragment_container_pln, "Token Listrik", R.id.fragTokenListrik, R.id.fragPascaBayarPLN)
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectListrikPLN(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelListrikPln = viewModel
    }
}

/**
 * Two tabs over a nested graph: the first shows [first], "Pascabayar" shows [second]; each switch
 * replaces the container's screen. "type" = "pascabayar" in FragTransaction's arguments opens the
 * second tab.
 */
internal fun BaseFragment<*, *>.hostTabs(tabs: TabLayout, container: Int, title: String, first: Int, second: Int) {
    // Tabs are added before the listener is attached, so TabLayout's automatic selection of the
    // first added tab does not trigger a navigation.
    tabs.addTab(tabs.newTab().setText(title))
    tabs.addTab(tabs.newTab().setText("Pascabayar"))
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            lifecycleActivity?.findNavController(container)?.apply {
                // The current tab screen is popped before the other is pushed, so switching tabs
                // back and forth does not pile screens up on the back stack.
                popBackStack()
                // Position 0 maps to first; any other position, which is the Pascabayar tab at 1,
                // maps to second.
                navigate(if (tab.position == 0) first else second)
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    if (parentFragment?.parentFragment?.arguments?.getString("type") == "pascabayar") {
        // Posted so the selection runs after the current setup has returned. Selecting tab 1 then
        // fires onTabSelected and navigates to second.
        tabs.post { tabs.getTabAt(1)?.select() }
    }
}
