/*
 * Wires the main menu's two navigation levels: the controller of a child NavHostFragment drives
 * the tabs, while this fragment's own controller opens screens over the menu. When the view is
 * created it consumes any notification data held by MainApp. On each resume it checks two notice
 * flags through the view model.
 */
package com.zalviro.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Info
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.home.databinding.FragmentMainMenuNewBinding
import com.zalviro.home.di.DaggerHomeComponent
import com.zalviro.home.dialog.DialogBroadcast
import com.zalviro.home.dialog.DialogMaintenance
import javax.inject.Inject

/**
 * The main menu: the bottom navigation over graph_menu_utama_home (home, promo, history, profile)
 * with the downline button in its cradle. Each time it comes to the front it shows the maintenance
 * and broadcast notices the push service left switched on.
 */
class FragMainMenu : BaseFragment<FragmentMainMenuNewBinding, FragMenuUtamaNavigationViewModel>(R.layout.fragment_main_menu_new) {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = (childFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // The listener set next replaces the one setupWithNavController installed, so the other
        // items are routed by hand through NavigationUI.onNavDestinationSelected. Returning false
        // for the profile item leaves the current tab highlighted.
        viewBinding.bottomNavigationView.setupWithNavController(navController)
        // The profile screens are profile_graph on the main graph, opened over the main menu.
        viewBinding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (item.itemId != R.id.fragProfile) NavigationUI.onNavDestinationSelected(item, navController)
            else false.also { findNavController().navigate(R.id.profile_graph) }
        }
        viewBinding.floatingButtonDownline.setOnClickListener {
            findNavController().navigate(R.id.profile_graph, bundleOf("from" to "downline"))
        }
        // A tapped notification opened MainApp with its data, or a promo or info one with its type
        // and id: it is shown once, over the main menu.
        (activity as? MainApp)?.let { app ->
            val notif = app.notif_data
            // A missing or non-numeric id becomes null, so the promo detail gets a null id and the
            // info detail gets an Info whose id is null.
            val id = app.notif_id?.toIntOrNull()
            // The first match wins: with notif_data set and notif_from "promo", only the activity
            // detail opens.
            when {
                notif != null -> findNavController().navigate(R.id.fragAktifitasDetail, bundleOf("notif" to notif))
                app.notif_from == "promo" -> findNavController().navigate(R.id.fragPromoDetail, bundleOf("id" to id, "status" to 1))
                app.notif_from == "info" -> findNavController().navigate(R.id.fragInfoDetail,
                    bundleOf("info" to Info(id, null, null, null, null, null, null)))
            }
            // These are cleared after any branch, so a later onViewCreated on the same activity
            // does not open the same screen again.
            app.notif_data = null
            app.notif_from = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the exact string "1" shows a dialog; null (nothing stored) or any other value shows
        // none.
        if (viewModel.getConfig("maintenance-show") == "1") {
            DialogMaintenance().show(childFragmentManager, "maintenance")
        }
        if (viewModel.getConfig("broadcast-show") == "1") {
            DialogBroadcast().show(childFragmentManager, "broadcast")
        }
    }

    /**
     * requireContext throws unless the fragment is attached, so injection must run after
     * attachment.
     */
    override fun onInitDependencyInjection() {
        DaggerHomeComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodel = viewModel
    }
}
