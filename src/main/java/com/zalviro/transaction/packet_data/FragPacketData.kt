/*
 * Shows data packages of one operator, optionally narrowed to a category, and hands a tapped
 * package to the parent's purchase flow. Choosing an operator runs onProviderSelected, which
 * clears the category filter and asks the view model for that operator's categories; the category
 * sheet later reads them from dataCategory. Picking a category stores its id in the parent's
 * typeDetail field and calls loadProducts, so the filter reaches the product request through that
 * field. showLoading and showProducts toggle the adapter's shimmer flag around each redraw.
 */
package com.zalviro.transaction.packet_data

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPacketDataBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/**
 * Data packages: the operator follows from the number's prefix, and its packages can be narrowed
 * to one of its categories.
 */
class FragPacketData : PrabayarParentFragment<FragmentPacketDataBinding, FragPacketDataViewModel>(R.layout.fragment_packet_data) {

    override val productId = "2"
    override val defaultProductName = "Paket Data"
    override val couponAction = R.id.action_fragPacketData_to_fragCoupon
    override val operatorFromPrefix = true

    private val adapter = AdapterPacketData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewPacketdata.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerviewPacketdata.adapter = adapter
        adapter.setOnClickListenerPacketData(object : AdapterPacketData.OnClickListenerPacketData {
            override fun onClickPacketData(type: Int?, data: List<ProductDetail>, code: String?, product_detail: ProductDetail) =
                onProductClick(product_detail)
        })
        viewBinding.buttonSelect.setOnClickListener { chooseOperator() }
        viewBinding.textviewAllCategory.setOnClickListener { chooseCategory() }
    }

    override fun onProviderSelected(selected: Provider) {
        // Filter and label go back to all categories before the new list is requested, so no
        // category id carries over from the previous operator.
        typeDetail = null
        viewBinding.textviewAllCategory.setText(R.string.all_category)
        viewModel.getCategory(token, deviceId, selected.id_provider)
    }

    private fun chooseCategory() {
        // Until a category response has arrived, or if it carried no data, the tap does nothing.
        val categories = viewModel.dataCategory.value?.data ?: return
        val v = layoutInflater.inflate(R.layout.view_category, null)
        // Inflated without a parent, the view takes its layout from the bottom sheet it is set
        // into.
        val dialog = BottomSheetDialog(requireContext()).apply { setContentView(v) }
        val adapterCategory = AdapterCategory()
        adapterCategory.setOnClickListenerCategory(object : AdapterCategory.OnClickListenerCategory {
            override fun onClickCategoryListener(id_product_category: Int?, name: String?) {
                dialog.dismiss()
                // A null id here is the same value onProviderSelected uses for all categories.
                typeDetail = id_product_category
                viewBinding.textviewAllCategory.text = name
                loadProducts()
            }
        })
        v.findViewById<RecyclerView>(R.id.recyclerview_category).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterCategory
        }
        // The current typeDetail is passed along with the list, so the sheet knows which category
        // is in force.
        adapterCategory.setAdapter(categories, typeDetail, requireActivity())
        dialog.show()
    }

    override fun scrollView() = viewBinding.nestedscrollviewPaketdata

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
            .injectPacketData(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelPacketData = viewModel
    }
}
