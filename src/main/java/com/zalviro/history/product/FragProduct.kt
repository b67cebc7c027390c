/*
 * Product purchases tab. This subclass supplies HistoryListFragment with the views of its own
 * layout, the navigation destination for a row's detail, its injection and its data binding.
 */
package com.zalviro.history.product

import com.zalviro.app.App
import com.zalviro.history.HistoryListFragment
import com.zalviro.history.R
import com.zalviro.history.databinding.FragmentProductBinding
import com.zalviro.history.di.DaggerDetailHistoryComponent

/** The product purchases tab of the history home. */
class FragProduct : HistoryListFragment<FragmentProductBinding, FragProductViewModel>(R.layout.fragment_product) {
    /**
     * Getters rather than stored values, so each read goes through the current binding.
     */
    override val recycler get() = viewBinding.recyclerviewProductHistory
    override val swipe get() = viewBinding.swiperefreshProduct
    override val nested get() = viewBinding.nestedscrollviewProduct
    override val progress get() = viewBinding.progressbar
    override val search get() = viewBinding.edittextSearch
    override val searchButton get() = viewBinding.imageviewSearch
    override val detailDestination = com.zalviro.app.R.id.fragDetailHistory2

    /**
     * The same component wiring over the core component as the detail screen.
     */
    override fun onInitDependencyInjection() {
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelHistoryProduct = viewModel
    }
}
