/*
 * Lists pulsa top-up products in a two-column grid for the operator the parent settles on, and
 * hands a tapped product to the parent's purchase flow. The select button opens the parent's
 * operator chooser. Loading and results reach the adapter through showLoading and showProducts,
 * which toggle its shimmer flag around each redraw.
 */
package com.zalviro.transaction.pulsa.isi_ulang

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentIsiUlangBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import javax.inject.Inject

/** Pulsa top-up, the first tab of FragPulsa: the operator follows from the number's prefix. */
class FragIsiUlang : PrabayarParentFragment<FragmentIsiUlangBinding, FragIsiUlangViewModel>(R.layout.fragment_isi_ulang) {

    @Inject lateinit var session: SessionManager

    override val productId = "1"
    override val defaultProductName = "Pulsa"
    override val couponAction = R.id.action_fragPulsa_to_fragCoupon
    override val operatorFromPrefix = true

    private val adapter = AdapterTransactionProduct()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewIsiulang.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewIsiulang.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterTransactionProduct.setOnClickAdapterTransactionProduct {
            // Type and code from the adapter are ignored; only the product reaches onProductClick.
            override fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
        viewBinding.buttonSelect.setOnClickListener { chooseOperator() }
    }

    override fun scrollView() = viewBinding.nestedscrollviewIsiUlang

    override fun showProducts(list: List<ProductDetail>) {
        adapter.showShimmer = false
        // Shimmer is switched off before the list is handed over, so the rows are bound with the
        // flag already cleared.
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        adapter.showShimmer = true
        // Set before notifyDataSetChanged so the rebind reads the loading state.
        adapter.notifyDataSetChanged()
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectIsiUlang(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelIsiulang = viewModel
    }
}
