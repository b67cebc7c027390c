/*
 * Hosts a two-page pager, special promos first and flash sales second, with tabs titled from
 * string resources. The injected fields are set in onAttach, before any view exists.
 */
package com.zalviro.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.promo.di.DaggerPromoComponent
import com.zalviro.promo.promo_flashsale.FragPromoFlashsale
import com.zalviro.promo.promo_spesial.FragPromoSpesial
import javax.inject.Inject

/** The promo tab of the main menu: special promos and flash sales, a page each. */
class FragPromo : Fragment(R.layout.fragment_promo) {
    @Inject
    lateinit var viewModel: PromoViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Injection runs on every attach and needs the application's core component, so it must
        // come before any injected field is read.
        DaggerPromoComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = listOf(getString(com.zalviro.app.R.string.promo_tab_spesial), getString(com.zalviro.app.R.string.promo_tab_flashsale))
        val pager = view.findViewById<ViewPager>(R.id.viewpager_promo)
        // The pages go in childFragmentManager because they are nested inside this fragment, and
        // with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // Position 0 gives the special-promo page; getCount is 2, so only position 1 takes the
            // flash-sale branch, and titles must stay in this same order.
            override fun getItem(position: Int): Fragment = if (position == 0) FragPromoSpesial() else FragPromoFlashsale()
            override fun getPageTitle(position: Int) = titles[position]
        }
        view.findViewById<TabLayout>(R.id.tablayout_promo).setupWithViewPager(pager)
    }
}
