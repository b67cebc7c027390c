/*
 * Fills the prepaid parent fragment's hooks for Wifi ID: a two-column product grid, a shimmer
 * state and the scroll view, with buying left to the parent. There is no provider picker. The
 * first provider is selected as soon as the operator list arrives, so products load without a
 * choice from the user.
 */
package com.zalviro.transaction.wifi_id

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentWifiIdBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** Wifi ID vouchers: a single provider, so its vouchers show at once. */
class FragWifiId : PrabayarParentFragment<FragmentWifiIdBinding, FragWifiIdViewModel>(R.layout.fragment_wifi_id) {

    override val productId = "10"
    override val defaultProductName = "Wifi ID"
    override val couponAction = R.id.action_fragWifiId_to_fragCoupon

    private val adapter = AdapterWifiId()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewWifiid.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewWifiid.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterWifiId.setOnClickAdapterTransactionProduct {
            // The type and code are dropped; the parent needs only the chosen product detail.
            override fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
    }

    override fun onOperators(list: List<Provider>) {
        // An empty list selects nothing, so no product request starts from here; with several
        // providers, all but the first are ignored.
        list.firstOrNull()?.let { selectProvider(it) }
    }

    override fun scrollView() = viewBinding.nestedscrollviewWifiid

    override fun showProducts(list: List<ProductDetail>) {
        // Cleared first so the new items replace the shimmer placeholders.
        adapter.showShimmer = false
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        adapter.showShimmer = true
        adapter.notifyDataSetChanged()
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectWifiId(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelWifiId = viewModel
    }
}
