/*
 * A bottom sheet with a single action and no state of its own. Its button leaves the guide for the
 * camera destination, handing over a fixed "from" value.
 */
package com.zalviro.profile.upgradeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.profile.R

/** Sheet that shows how to photograph the ID card, then opens the camera with "from" = "ktp". */
class DialogGuideKtp : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_guide_ktp, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        v.findViewById<View>(R.id.button).setOnClickListener {
            // Runs on this sheet's own navigation controller. The action must exist from the
            // controller's current destination, or navigate throws IllegalArgumentException.
            findNavController().navigate(R.id.action_fragGuideKtp_to_fragCamera2, bundleOf("from" to "ktp"))
        }
    }

    override fun getTheme(): Int = com.zalviro.app.R.style.SheetDialog
}
