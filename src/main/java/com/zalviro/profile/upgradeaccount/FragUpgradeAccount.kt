/*
 * Container screen for the upgrade flow. It injects its dependencies in onAttach and titles the
 * shared header. Its back arrow goes through the activity's back handling, and the header's other
 * icon opens the FAQ.
 */
package com.zalviro.profile.upgradeaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent

/**
 * Host of the three upgrade steps (upgrade_account_graph): it owns the step header the steps mark
 * (divider_step_1..3, textview_subtitle), and the pickers, guides and camera open on its own
 * controller. Its "from" argument tells step 3 where to return.
 */
class FragUpgradeAccount : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_upgrade_account, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The header's ids come from com.zalviro.app.R, not this module's R, so that module's
        // layout must define them.
        v.findViewById<TextView>(com.zalviro.app.R.id.textview_title).text = "Upgrade Akun"
        // The step graph is the default host, so back leaves a step before it leaves the upgrade.
        v.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { requireActivity().onBackPressed() }
        // The cast expects the host activity to be MainApp; any other host throws
        // ClassCastException on tap. The FAQ opens with the PanduanTag.PenggunaanAkun tag.
        v.findViewById<View>(com.zalviro.app.R.id.img_customized).setOnClickListener {
            (activity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        }
    }
}
