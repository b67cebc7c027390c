/*
 * Presents a bottom sheet with guidance before a selfie capture, whose single button navigates to
 * the camera destination. The view comes from the dialog_guide_selfie layout, and onViewCreated
 * wires the button. onCreateDialog makes the sheet open fully expanded once it is shown.
 */
package com.zalviro.profile.upgradeaccount

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.profile.R

class DialogGuideSelfie:BottomSheetDialogFragment() {
    /**
     * Set in onViewCreated and null before then; findViewById also leaves it null if the id is
     * absent from the layout, and the safe calls then do nothing.
     */
    private var button: Button? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        button = v.findViewById(R.id.button)
        // The tap navigates along the action to the camera destination, passing the bundle "from"
        // = "selfie" as its arguments.
        button?.setOnClickListener {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                findNavController().navigate(
                    com.zalviro.profile.R.id.action_fragGuideSelfie_to_fragCamera2,
                    bundleOf("from" to "selfie")
                )
            }else{
                findNavController().navigate(
                    com.zalviro.profile.R.id.action_fragGuideSelfie_to_fragCamera2,
                    bundleOf("from" to "selfie")
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Switching the sheet's behavior to STATE_EXPANDED when the dialog shows makes it open at
        // full height rather than at its collapsed peek height.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.zalviro.app.R.id.design_bottom_sheet) as FrameLayout
            var behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    /**
     * DialogFragment applies this style when it builds the dialog, so the sheet takes the
     * SheetDialog look.
     */
    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view to the dialog
        // itself.
        var view = inflater.inflate(
            com.zalviro.profile.R.layout.dialog_guide_selfie, container, false
        )
        return view
    }
}
