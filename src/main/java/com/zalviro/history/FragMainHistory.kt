/*
 * Keeps the tab choice, both filters and both badge flags in fields of the fragment instance, not
 * in saved state. They outlast a recreated view while the instance lives. onViewCreated restores
 * the tab and wires the tab switch, the filter button and three result listeners. Each result or
 * tab change goes through showPage, which replaces the inner destination, and showBadge, which
 * shows the active tab's flag.
 */
package com.zalviro.history

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.history.databinding.FragmentMainHistoryBinding
import com.zalviro.history.di.DaggerDetailHistoryComponent
import javax.inject.Inject

/**
 * The history home, a tab of the main menu: product purchases and deposits as two tabs over
 * graph_history, the filter form (FragFilterHistory on the main graph) and the badge that tells a
 * filter is on. The form answers through the activity's fragment manager (it sets its results on
 * its NavHostFragment's parent); each tab keeps its own filter and gets it as its arguments.
 */
class FragMainHistory : BaseFragment<FragmentMainHistoryBinding, FragMainHistoryViewModel>(R.layout.fragment_main_history) {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var activePage = "transaksi"
    private var filterTransaction = Bundle()
    private var filterDeposit = Bundle()
    private var badgeTransaction = false
    private var badgeDeposit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(true)
        viewBinding.textviewTitle.text = "History"
        // The tab is checked before the listener is set, so restoring it on a new view does not
        // navigate again.
        viewBinding.radiogroupHistory.check(
            if (activePage == "transaksi") R.id.radiobutton_product_history else R.id.radiobutton_deposit_history)
        viewBinding.radiogroupHistory.setOnCheckedChangeListener { _, checkedId ->
            activePage = if (checkedId == R.id.radiobutton_product_history) "transaksi" else "deposit"
            showPage()
        }
        viewBinding.imgBack.setOnClickListener { lifecycleActivity?.onBackPressed() }
        viewBinding.imgFilter.setOnClickListener {
            // A copy, so adding "from" leaves the stored filter unchanged. On the deposit tab, the
            // form gets filterDeposit's values plus from="deposit".
            val filter = Bundle(if (activePage == "transaksi") filterTransaction else filterDeposit)
            filter.putString("from", activePage)
            lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)
                ?.navigate(com.zalviro.app.R.id.fragFilterHistory, filter)
        }

        val results = requireActivity().supportFragmentManager
        // Tied to viewLifecycleOwner. Results are delivered once the view is started, and the
        // listeners go away with the view.
        results.setFragmentResultListener("resultHistoryTransaction", viewLifecycleOwner) { _, bundle ->
            filterTransaction = bundle
            showPage()
        }
        results.setFragmentResultListener("resultHistoryDeposit", viewLifecycleOwner) { _, bundle ->
            filterDeposit = bundle
            showPage()
        }
        results.setFragmentResultListener("resultHistoryBadge", viewLifecycleOwner) { _, bundle ->
            val on = bundle.getInt("status") == 1
            // Any "from" other than "transaksi" sets the deposit flag. Status 1 turns it on; any
            // other value, or none, turns it off.
            if (bundle.getString("from") == "transaksi") badgeTransaction = on else badgeDeposit = on
            showBadge()
        }
        showBadge()
    }

    /** Shows the active tab with its filter. */
    private fun showPage() {
        // The cast throws if the container holds anything but a NavHostFragment.
        val host = childFragmentManager.findFragmentById(R.id.fragment_container_main_history) as NavHostFragment
        // Popping up to graph_history inclusive clears the inner back stack first. Switching tabs
        // or filters therefore never stacks destinations, and the new one gets the filter as its
        // arguments.
        host.navController.navigate(
            if (activePage == "transaksi") R.id.fragProduct else R.id.fragDeposit,
            if (activePage == "transaksi") filterTransaction else filterDeposit,
            navOptions { popUpTo(R.id.graph_history) { inclusive = true } })
        showBadge()
    }

    private fun showBadge() {
        val on = if (activePage == "transaksi") badgeTransaction else badgeDeposit
        viewBinding.viewBadge.visibility = if (on) View.VISIBLE else View.GONE
    }

    override fun onInitDependencyInjection() {
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.mainHistory = viewModel
    }
}
