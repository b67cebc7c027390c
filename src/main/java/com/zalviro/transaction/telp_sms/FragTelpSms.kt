/*
 * Lists call or SMS packages of the operator the parent settles on, and hands a tapped package to
 * the parent's purchase flow. The radio group writes the package type into the parent's typeDetail
 * field and reloads, so the product request carries that type. The select button opens the
 * operator chooser. showLoading and showProducts toggle the adapter's shimmer flag around each
 * redraw.
 */
package com.zalviro.transaction.telp_sms

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentTelpSmsBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/**
 * Call and SMS packages: the operator follows from the number's prefix; the two radio buttons
 * show its call packages (type detail 1) or its SMS packages (2).
 */
class FragTelpSms : PrabayarParentFragment<FragmentTelpSmsBinding, FragTelpSmsViewModel>(R.layout.fragment_telp_sms) {

    override val productId = "3"
    override val defaultProductName = "Telpon & SMS"
    override val couponAction = R.id.action_fragTelpSms_to_fragCoupon
    override val operatorFromPrefix = true

    private val adapter = AdapterTelpSms()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so anything the parent does there already sees the call
        // type.
        typeDetail = 1
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewTelpSms.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerviewTelpSms.adapter = adapter
        adapter.setOnClickListenerTelpSms(object : AdapterTelpSms.OnClickListenerTelpSms {
            override fun onClickTelpsSms(id: Int?, data: List<ProductDetail>?, code: String?, product_detail: ProductDetail) =
                onProductClick(product_detail)
        })
        viewBinding.buttonSelect.setOnClickListener { chooseOperator() }
        viewBinding.radiogroupTelpSms.setOnCheckedChangeListener { _, checkedId ->
            typeDetail = if (checkedId == R.id.radiobutton2) 2 else 1
            // With no operator yet there is nothing to load, so the type is only stored until an
            // operator is chosen.
            if (provider != null) loadProducts()
        }
    }

    override fun scrollView() = viewBinding.nestedscrollviewTelpSms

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
            .injectTelpSms(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viemodelTelpSms = viewModel
    }
}
