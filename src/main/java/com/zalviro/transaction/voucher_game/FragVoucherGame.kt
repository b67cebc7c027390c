/*
 * Lists voucher products of one game in a two-column grid and hands a tapped voucher to the
 * parent's purchase flow. Tapping the header card opens the parent's operator chooser, where each
 * game is a provider. onProviderSelected then fills the card with the game's name, description and
 * icon. Loading and results reach the adapter through showLoading and showProducts, which toggle
 * its shimmer flag around each redraw.
 */
package com.zalviro.transaction.voucher_game

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentVoucherGameBinding
import com.zalviro.transaction.general.PrabayarParentFragment
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/** Game vouchers: the game comes from the home grid or the game list, the number is the player id. */
class FragVoucherGame : PrabayarParentFragment<FragmentVoucherGameBinding, FragVoucherGameViewModel>(R.layout.fragment_voucher_game) {

    override val productId = "6"
    override val defaultProductName = "Voucher Game"
    override val couponAction = R.id.action_fragVoucherGame_to_fragCoupon

    private val adapter = AdapterVoucherGame()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerviewVouchergame.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewVouchergame.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterVoucherGame.setOnClickAdapterTransactionProduct {
            override fun setOnClickListener(type: Int, code: String?, mData: ProductDetail) = onProductClick(mData)
        })
        // The whole card is the tap target; there is no separate select button.
        viewBinding.constraintlayoutVouchergame.setOnClickListener { chooseOperator() }
    }

    override fun onProviderSelected(selected: Provider) {
        viewBinding.textviewTitleVouchergame.text = selected.name
        viewBinding.textviewDescriptionVouchergame.text = selected.description
        // Glide.with(this) ties the load to this fragment's lifecycle, and the launcher icon
        // stands in while the image loads.
        Glide.with(this).load(selected.icon).placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
            .into(viewBinding.imageviewVouchergame)
    }

    override fun scrollView() = viewBinding.nestedscrollviewVouchergame

    override fun showProducts(list: List<ProductDetail>) {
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
            .injectVoucherGame(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelVouchergame = viewModel
    }
}
