/*
 * Builds its component from the app's core component, then makes HomeActions and initializes the
 * view model with the session phone. onViewCreated reads actions, a lateinit, so onInitDataBinding
 * must have run before it, or the access throws. Each LiveData feeds one adapter or view. Handout
 * and donation data are merged into two cards only once both have arrived. Swipe-to-refresh and
 * the retry of a failed status both call refresh, which refetches through the view model.
 */
package com.zalviro.home.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.DonationHandout
import com.zalviro.app.core.data.entities.ViewType
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.home.R
import com.zalviro.home.databinding.FragmentHomeBinding
import com.zalviro.home.di.DaggerHomeComponent
import javax.inject.Inject

/**
 * The older home dashboard: banner, user card with the balance, product grid, flash sales,
 * "Fitur Menarik", the handout and donation cards (reordered by dragging) and the promo strip.
 */
class FragHome : BaseFragment<FragmentHomeBinding, FragHomeViewModel>(R.layout.fragment_home) {

    /**
     * Filled by inject(this) through the component's members injector.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var logUtils: LogUtils

    private lateinit var actions: HomeActions

    override fun onInitDependencyInjection() {
        // No module is given, so build() makes a default HomeModule.
        DaggerHomeComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        // One HomeActions serves as listener for the view model, the adapters and the status
        // handling.
        actions = HomeActions(this, viewModel)
        viewModel.initialize(sessionManager.phone, actions, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val promoAdapter = AdapterHomePromo(actions)
        val featureAdapter = AdapterFiturMenarik()
        val flashsaleAdapter = AdapterListChildFlashsaleFavorite()
        val donationHandoutAdapter = AdapterDonationHandout()
        featureAdapter.setOnclickItemFiturMenarik(actions)
        donationHandoutAdapter.setOnclickItemDonationHandout(actions)
        viewBinding.apply {
            // The product adapter belongs to the view model and may be null, which is why the
            // calls below use safe access.
            recyclerviewProduct.adapter = viewModel.adapterAllProduct
            recyclerviewPromo.adapter = promoAdapter
            recyclerviewInterestingFeature.adapter = featureAdapter
            recyclerviewFlashsale.adapter = flashsaleAdapter
            recyclerviewDonationHandout.adapter = donationHandoutAdapter
            // Long-pressing a donation or handout card lets it be dragged up or down; the swipe
            // listener is separate.
            ItemTouchHelper(ItemMoveCallback(donationHandoutAdapter)).attachToRecyclerView(recyclerviewDonationHandout)
            imageviewNextHome.setOnClickListener { actions.mFlashsaleOnclick() }
            textviewViewAll.setOnClickListener { actions.mFlashsaleOnclick() }
            swipeRefresh.setOnRefreshListener { refresh() }
        }
        viewModel.dataUser.observe(viewLifecycleOwner) { viewBinding.textviewName.text = it.data.name }
        viewModel.dataBalance.observe(viewLifecycleOwner) {
            viewBinding.textviewBalanceAmount.text = viewModel.rupiah(it.data.balance, true)
        }
        viewModel.dataBanner.observe(viewLifecycleOwner) {
            Glide.with(this).load(it.data.img).into(viewBinding.imageviewBanner)
        }
        viewModel.dataProducts.observe(viewLifecycleOwner) {
            // Turns off the placeholders before the real products are set.
            viewModel.adapterAllProduct?.showShimmer = false
            viewModel.adapterAllProduct?.setAdapter(it.data, requireActivity())
        }
        viewModel.dataPromo.observe(viewLifecycleOwner) {
            promoAdapter.showShimmer = false
            promoAdapter.setAdapter(it.data.detail)
        }
        viewModel.dataInterestFeature.observe(viewLifecycleOwner) { featureAdapter.setAdapter(it) }
        viewModel.dataFlashsale.observe(viewLifecycleOwner) {
            // The title is used as the map key too, so setData finds the detail list under
            // viewTitle. The false turns shimmer off.
            flashsaleAdapter.setData(ViewType(1, "Flash Sale", data = hashMapOf("Flash Sale" to it.detail)), actions, false)
        }
        // The handout card (id 1) shows the handout total, the donation card the server's text.
        viewModel.dataHandoutHome.observe(viewLifecycleOwner) { showDonationHandout() }
        // Both sources lead to the same merge, so whichever arrives second builds the cards.
        viewModel.dataDonationHome.observe(viewLifecycleOwner) { showDonationHandout() }
        viewModel.dataDonationHandout.observe(viewLifecycleOwner) {
            donationHandoutAdapter.showShimmer = false
            donationHandoutAdapter.setAdapter(it)
        }
        // On this screen the refresh spinner stops only here, once the view model reports a
        // status.
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            viewBinding.swipeRefresh.isRefreshing = false
            // The status handler may call refresh again when the user retries.
            actions.onStatus(status, message.orEmpty()) { refresh() }
        }
    }

    /**
     * If the handout has arrived but the donation has not, this returns early. When the donation
     * arrives, the second call builds both cards.
     */
    private fun showDonationHandout() {
        val handout = viewModel.dataHandoutHome.value?.data ?: return
        val donation = viewModel.dataDonationHome.value?.data ?: return
        viewModel.getDonationHandout(arrayListOf(
            DonationHandout(1, getString(R.string.home_sedekah), viewModel.rupiah(handout.total, true)),
            DonationHandout(2, donation.title, donation.description)
        ), actions)
    }

    /**
     * Refetches balance, handout, donation, products, and 9 promos and 9 flash sales. The user,
     * banner and feature data are not requested again here.
     */
    private fun refresh() {
        viewModel.getDataBalances()
        viewModel.getHandout()
        viewModel.getDonation()
        viewModel.getDataProducts()
        viewModel.getDataPromo(9)
        viewModel.getDataFlashsale(9)
    }
}
