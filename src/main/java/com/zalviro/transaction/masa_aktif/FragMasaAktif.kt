/*
 * Lists active-period products for the operator the parent fragment settles on, and sends a tapped
 * product back into the parent's purchase flow. The parent drives the screen through the
 * overridden hooks. The four properties configure it, showLoading and showProducts switch the
 * adapter between shimmer placeholders and real rows, and scrollView names the scrolling
 * container. onInitDependencyInjection hands this fragment to a transaction component built on the
 * app's core component.
 */
package com.zalviro.transaction.masa_aktif

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentMasaAktifBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** Active-period extensions: the operator follows from the number's prefix. */
class FragMasaAktif : PrabayarParentFragment<FragmentMasaAktifBinding, FragMasaAktifViewModel>(R.layout.fragment_masa_aktif) {

    override val productId = "13"
    override val defaultProductName = "Masa Aktif"
    override val couponAction = R.id.action_fragMasaAktif_to_fragCoupon
    override val operatorFromPrefix = true

    private val adapter = AdapterMasaAktif()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewMasaAktif.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerviewMasaAktif.adapter = adapter
        // A click whose item is null is dropped. Position, list and profile code are ignored, and
        // only the item itself reaches onProductClick.
        adapter.setOnClickListenerTelpSms(object : AdapterMasaAktif.OnClickListenerMasaAktif {
            override fun onClickMasaAktif(position: Int?, listSmsTelp: List<ProductDetail?>, profileCode: String?, product_detail: ProductDetail?) {
                product_detail?.let { onProductClick(it) }
            }
        })
    }

    override fun scrollView() = viewBinding.nestedscrollviewMasaAktif

    override fun showProducts(list: List<ProductDetail>) {
        adapter.showShimmer = false
        adapter.setAdapter(list, requireActivity(), true)
    }

    override fun showLoading() {
        // The flag is set before notifyDataSetChanged so the redraw it schedules already reads the
        // loading state.
        adapter.showShimmer = true
        adapter.notifyDataSetChanged()
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectMasaAktif(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelMasaAktif = viewModel
    }
}
