/*
 * Lists PLN token products in a two-column grid and hands a tapped product to the parent's
 * purchase flow. There is no operator button: onOperators takes the first operator the parent
 * receives. checkProduct overrides the parent's purchase check with a meter lookup in
 * FragTokenListrikViewModel, which reports back to this fragment as its TransactionListener.
 */
package com.zalviro.transaction.pln.token_listrik

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentTokenListrikBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import com.zalviro.transaction.pulsa.isi_ulang.AdapterTransactionProduct

/** PLN tokens, the first tab of FragListrikPLN: the purchase check looks the meter number up. */
class FragTokenListrik : PrabayarParentFragment<FragmentTokenListrikBinding, FragTokenListrikViewModel>(R.layout.fragment_token_listrik) {

    override val productId = "4"
    override val defaultProductName = "Listrik PLN"
    override val couponAction = R.id.action_fragListrikPLN_to_fragCoupon

    private val adapter = AdapterTransactionProduct()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewTokenListrik.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewTokenListrik.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterTransactionProduct.setOnClickAdapterTransactionProduct {
            override fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
    }

    override fun onOperators(list: List<Provider>) {
        // An empty operator list leaves no provider selected.
        list.firstOrNull()?.let { selectProvider(it) }
    }

    override fun checkProduct(item: ProductDetail, number: String) {
        // The entered number goes out as the meter number, and a product without a code sends an
        // empty code.
        viewModel.getPLNToken(token, deviceId, item.code.orEmpty(), number, this)
    }

    override fun scrollView() = viewBinding.nestedscrollviewTokenListrik

    override fun showProducts(list: List<ProductDetail>) {
        // Cleared before setAdapter so the new rows are bound with the flag already off.
        adapter.showShimmer = false
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        // Set before notifyDataSetChanged so the rebind reads the loading state.
        adapter.showShimmer = true
        adapter.notifyDataSetChanged()
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectTokenListrik(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelTokenListrik = viewModel
    }
}
