/*
 * Gives the shared HistoryListFragment the deposit layout's views through getters that read
 * viewBinding on each use, plus detailDestination as a navigation id from the app module. A
 * component built from the app's core component injects this fragment. onInitDataBinding puts the
 * injected view model on the binding.
 */
package com.zalviro.history.deposit

import com.zalviro.app.App
import com.zalviro.history.HistoryListFragment
import com.zalviro.history.R
import com.zalviro.history.databinding.FragmentDepositBinding
import com.zalviro.history.di.DaggerDetailHistoryComponent

/** The deposits tab of the history home. */
class FragDeposit : HistoryListFragment<FragmentDepositBinding, FragDepositViewModel>(R.layout.fragment_deposit) {
    override val recycler get() = viewBinding.recyclerviewProductHistory
    override val swipe get() = viewBinding.swiperefreshDeposit
    override val nested get() = viewBinding.nestedscrollviewDeposit
    override val progress get() = viewBinding.progressbar
    override val search get() = viewBinding.edittextSearch
    override val searchButton get() = viewBinding.imageviewSearch
    override val detailDestination = com.zalviro.app.R.id.fragDetailHistoryDeposit2

    override fun onInitDependencyInjection() {
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelHistoryDeposit = viewModel
    }
}
