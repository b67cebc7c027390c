/*
 * Lists TV packages in a two-column grid for the provider picked through the select button, and
 * hands a tapped package to the parent's purchase flow. The parent supplies the operator chooser,
 * the product loading and the click handling. This class configures it and drives its adapter
 * through showLoading and showProducts, which toggle the shimmer flag around each redraw.
 */
package com.zalviro.transaction.tv_kabel.paket_tv

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPaketTvBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** TV packages, the first tab of FragTvKabel: the provider is picked from its list. */
class FragPaketTV : PrabayarParentFragment<FragmentPaketTvBinding, FragPaketTVViewModel>(R.layout.fragment_paket_tv) {

    /**
     * Same product id as FragPascabayarTv; the two tabs differ by flow, prepaid parent versus
     * PascabayarFragment, not by id.
     */
    override val productId = "11"
    override val defaultProductName = "TV Kabel"
    override val couponAction = R.id.action_fragTvKabel_to_fragCoupon

    private val adapter = AdapterPaketTv()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewPakettv.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewPakettv.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterPaketTv.setOnClickAdapterTransactionProduct {
            // The status argument is ignored; only the product reaches onProductClick.
            override fun setOnClickListener(status: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
        viewBinding.buttonSelect.setOnClickListener { chooseOperator() }
    }

    override fun scrollView() = viewBinding.nestedscrollviewPakettv

    override fun showProducts(list: List<ProductDetail>) {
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
            .injectPaketTv(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelPaketTv = viewModel
    }
}
