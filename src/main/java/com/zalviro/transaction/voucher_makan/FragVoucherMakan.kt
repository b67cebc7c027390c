/*
 * Fills the prepaid parent fragment's hooks for meal vouchers: a two-column product grid, a
 * shimmer state and the scroll view. The parent keeps choosing, loading and buying. The user picks
 * a provider with the select button, and product taps go back to the parent's onProductClick.
 */
package com.zalviro.transaction.voucher_makan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentVoucherMakanBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** Meal vouchers: the provider comes from the home grid or the provider list. */
class FragVoucherMakan : PrabayarParentFragment<FragmentVoucherMakanBinding, FragVoucherMakanViewModel>(R.layout.fragment_voucher_makan) {

    override val productId = "12"
    override val defaultProductName = "Voucher Makan"
    override val couponAction = R.id.action_fragVoucherMakan_to_fragCoupon

    private val adapter = AdapterVoucherMakan()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewVouchermakan.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewVouchermakan.adapter = adapter
        // The adapter also reports a type and a code, but only the product detail is passed on to
        // the parent.
        adapter.setOnClickAdapterTransactionProduct(object : AdapterVoucherMakan.setOnClickAdapterTransactionProduct {
            override fun setOnClickListener(type: Int, code: String?, product_detail: ProductDetail) = onProductClick(product_detail)
        })
        viewBinding.buttonSelect.setOnClickListener { chooseOperator() }
    }

    override fun scrollView() = viewBinding.nestedscrollviewVouchermakan

    override fun showProducts(list: List<ProductDetail>) {
        // The shimmer flag is cleared before the new list goes in, so the grid shows real items
        // rather than placeholders.
        adapter.showShimmer = false
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        adapter.showShimmer = true
        // Only the flag changes here, so the whole list is rebound to make every item show its
        // placeholder.
        adapter.notifyDataSetChanged()
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectVoucherMakan(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelVouchermakan = viewModel
    }
}
