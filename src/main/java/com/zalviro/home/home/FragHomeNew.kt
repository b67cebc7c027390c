/*
 * The newer home tab wires its component and HomeActions the same way as the older screen, and
 * binds the view model into the layout. Three sections live in an ordered map. Every update
 * replaces one entry and sends the whole map back through addData, and the data observer then
 * redraws the multi-type adapter. The notification badge is refreshed on resume and on each
 * matching broadcast while the tab is resumed, because the receiver is registered only between
 * onResume and onPause.
 */
package com.zalviro.home.home

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.services.BroadcastTerima
import com.zalviro.home.R
import com.zalviro.home.databinding.FragmentHomeNewBinding
import com.zalviro.home.di.DaggerHomeComponent
import javax.inject.Inject

/**
 * The home tab: balance and handout total (bound by the layout), the promo slider, the product
 * grid, and the "Flash Sale", "Fitur Menarik" and "Favoritmu" sections, under a bar with help and
 * the notification bell. "Isi Saldo" opens voucher redemption and "Sedekah" the handout list.
 */
class FragHomeNew : BaseFragment<FragmentHomeNewBinding, FragHomeViewModel>(R.layout.fragment_home_new) {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Must be set in onInitDataBinding before onViewCreated reads it.
     */
    private lateinit var actions: HomeActions

    /** The sections in the order they show; a section the view model drops leaves this map too. */
    private val sections = LinkedHashMap<String, List<Any>>()

    override fun onInitDependencyInjection() {
        DaggerHomeComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        actions = HomeActions(this, viewModel)
        viewModel.initialize(sessionManager.phone, actions, requireContext())
        // Lets the layout's expressions read balance and handout values straight from the view
        // model.
        viewBinding.viewModelNew = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(true)
        // The map is a field, so it outlives a recreated view. Clearing it restores the three
        // empty sections in fixed order.
        sections.clear()
        // LinkedHashMap keeps the first insertion order when a key is put again. So "Favoritmu"
        // stays third even if its data arrives first.
        listOf("Flash Sale", "Fitur Menarik", "Favoritmu").forEach { sections[it] = emptyList() }
        viewBinding.recyclerviewFlashsaleFavoriteHome.adapter = viewModel.adapterHomeMultipleType
        viewModel.data.observe(viewLifecycleOwner) {
            // The second argument is true only while all three sections still hold empty lists.
            viewModel.adapterHomeMultipleType?.setAdapter(it, sections.values.all { items -> items.isEmpty() })
        }
        // Posts the initial empty sections so the row list exists before any data arrives.
        viewModel.addData(sections)
        viewModel.dataFlashsale.observe(viewLifecycleOwner) { showSection("Flash Sale", it.detail) }
        viewModel.dataInterestFeature.observe(viewLifecycleOwner) { showSection("Fitur Menarik", it) }
        // A null favourites list becomes an empty section.
        viewModel.dataFavoriteProduct.observe(viewLifecycleOwner) { showSection("Favoritmu", it.data.orEmpty()) }

        viewModel.dataProducts.observe(viewLifecycleOwner) {
            viewModel.adapterAllProduct?.showShimmer = false
            viewModel.adapterAllProduct?.setAdapter(it.data, requireActivity())
        }
        viewModel.dataPromo.observe(viewLifecycleOwner) {
            // The slider's placeholder is hidden on the first promo result.
            viewBinding.shimmerItemSlider.visibility = View.GONE
            viewModel.adapterSliders?.setAdapter(it.data.detail)
        }
        val badge = view.findViewById<ImageView>(R.id.imageview_badge_new)
        // The badge shows when at least one notification has seen equal to 0. An empty list hides
        // it.
        viewModel.dataBadge.observe(viewLifecycleOwner) { badges ->
            badge.visibility = if (badges.any { it.seen == 0 }) View.VISIBLE else View.GONE
        }
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            viewBinding.swiperefreshHome.isRefreshing = false
            actions.onStatus(status, message.orEmpty()) { refresh() }
        }
        viewBinding.swiperefreshHome.setOnRefreshListener { refresh() }
        // Uses the activity's main container, since the notification screen is reached from the
        // main menu's graph.
        view.findViewById<View>(R.id.img_notification).setOnClickListener {
            Navigation.findNavController(requireActivity(), com.zalviro.app.R.id.container_main_app)
                .navigate(com.zalviro.app.R.id.action_fragMainMenu_to_fragNotif)
        }
        view.findViewById<View>(R.id.img_help).setOnClickListener { actions.mainNav.navigate(com.zalviro.app.R.id.fragBantuan) }
        viewBinding.buttonCharity.setOnClickListener { actions.mainNav.navigate(com.zalviro.app.R.id.fragHandoutList) }
        viewBinding.buttonDeposit.setOnClickListener { actions.mainNav.navigate(com.zalviro.app.R.id.fragVoucher) }
    }

    /** The push service broadcasts "zalviro.broadcast" as a notification comes in: the bell's badge follows. */
    private val broadcast = BroadcastTerima { viewModel.updateBadgeNotif() }

    override fun onResume() {
        super.onResume()
        // Broadcasts sent while the tab was paused were not received, so the badge is recounted on
        // every resume.
        viewModel.updateBadgeNotif()
        // RECEIVER_NOT_EXPORTED lets only broadcasts from inside the app reach this receiver.
        requireContext().registerReceiver(broadcast, IntentFilter("zalviro.broadcast"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(broadcast)
    }

    /**
     * Replaces the whole section and sends the full map again, never just the changed entry.
     */
    private fun showSection(title: String, items: List<Any>) {
        sections[title] = items
        viewModel.addData(sections)
    }

    /**
     * Unlike the older screen, this also refetches favourites and skips the donation call.
     */
    private fun refresh() {
        viewModel.getDataBalances()
        viewModel.getHandout()
        viewModel.getDataProducts()
        viewModel.getDataPromo(9)
        viewModel.getDataFlashsale(9)
        viewModel.getFavoriteProduct()
    }
}
