/*
 * Shows e-money products in a two-column grid and leaves operator choice, product loading and
 * purchase to PrabayarParentFragment, which it configures through three overridden values. The
 * overridden callbacks do this screen's part of that work. onProviderSelected fills the header
 * with the chosen wallet. showLoading and showProducts switch the adapter between shimmer
 * placeholders and real rows. Product taps are passed back to the parent's onProductClick.
 */
package com.zalviro.transaction.digital_money

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentDigitalMoneyBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** E-money top-ups: the wallet comes from the home grid or the wallet list. */
class FragDigitalMoney : PrabayarParentFragment<FragmentDigitalMoneyBinding, FragDigitalMoneyViewModel>(R.layout.fragment_digital_money) {

    /**
     * Values the parent class reads. couponAction is the navigation action used to open the coupon
     * screen from here.
     */
    override val productId = "7"
    override val defaultProductName = "Uang Digital"
    override val couponAction = R.id.action_fragDigitalMoney_to_fragCoupon

    private val adapter = AdapterDigitalMoney()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewDigitalmoney.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewDigitalmoney.adapter = adapter
        // The type and code arguments are ignored; only the tapped ProductDetail reaches
        // onProductClick.
        adapter.setOnClickAdapterTransactionProduct(object : AdapterDigitalMoney.setOnClickAdapterTransactionProduct {
            override fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
        // Tapping the header title opens the operator choice again.
        viewBinding.textviewTitleDigitalmoney.setOnClickListener { chooseOperator() }
    }

    override fun onProviderSelected(selected: Provider) {
        viewBinding.textviewTitleDigitalmoney.text = selected.name
        // Glide shows the launcher icon until the provider's icon has loaded into the header
        // image.
        Glide.with(this).load(selected.icon).placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
            .into(viewBinding.imageviewDigitalmoney)
    }

    override fun scrollView() = viewBinding.nestedscrollviewDigitalmoney

    override fun showProducts(list: List<ProductDetail>) {
        // The shimmer flag is cleared before the list is handed over, so rows built from the new
        // list are not drawn as placeholders.
        adapter.showShimmer = false
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        // Setting the flag alone changes nothing on screen; notifyDataSetChanged makes every row
        // rebind as a placeholder.
        adapter.showShimmer = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the transaction component on top of the app's core component and injects this
     * fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectDigitalMoney(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelDigitalmoney = viewModel
    }
}
