/*
 * Hosts two pages under one tab bar, wires the shared toolbar's title and back button, and injects
 * itself from the app's core component. The pager adapter and the tab layout both read the titles
 * list, so its order must match getItem: index 0 is Info, index 1 is Aktivitas.
 */
package com.zalviro.notifikasi

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.notifikasi.databinding.FragmentNotifBinding
import com.zalviro.notifikasi.di.DaggerNotifComponent
import com.zalviro.notifikasi.notif_aktifitas.FragNotifAktifitas
import com.zalviro.notifikasi.notif_info.FragNotifInfo

/** The notification hub: announcements (Info) and activity notifications (Aktivitas), a tab each. */
class FragNotif : BaseFragment<FragmentNotifBinding, NotifViewModel>(R.layout.fragment_notif) {

    override fun onInitDependencyInjection() {
        // The component needs the app-wide core component, taken from the fragment's context, so
        // this can run only once the fragment is attached.
        DaggerNotifComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title).setText(com.zalviro.app.R.string.notif_title)
        view.findViewById<ImageView>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        val titles = listOf(getString(com.zalviro.app.R.string.notif_tab_info), getString(com.zalviro.app.R.string.notif_tab_aktivitas))
        val pager = view.findViewById<ViewPager>(R.id.viewpager_notif)
        // Only the visible page reaches RESUMED; the other stays at STARTED.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // Any position other than 0 yields the activity page.
            override fun getItem(position: Int): Fragment = if (position == 0) FragNotifInfo() else FragNotifAktifitas()
            override fun getPageTitle(position: Int) = titles[position]
        }
        // Creates one tab per adapter page, labelled by getPageTitle.
        view.findViewById<TabLayout>(R.id.tablayout_notif).setupWithViewPager(pager)
    }
}
