/*
 * Bottom-sheet dialog fragment that shows a maintenance notice from stored configuration. onAttach
 * injects DialogMaintenanceViewModel through a newly built HomeComponent, and onCreateDialog
 * expands the sheet fully once it is shown. onCreateView inflates dialog_maintenance.
 * onViewCreated sets the title and HTML message from "maintenance-title" and "maintenance-message"
 * and sets the button to only dismiss. Each view creation then ends by writing "maintenance-show"
 * as "0".
 */
package com.zalviro.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.home.R
import com.zalviro.home.di.DaggerHomeComponent

import javax.inject.Inject

class DialogMaintenance : BottomSheetDialogFragment() {
    private var textview_title: TextView? = null
    private var textview_description: TextView? = null
    private var button: Button? = null
    private var imageview: ImageView? = null

    @Inject
    lateinit var viewModel: DialogMaintenanceViewModel

    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        textview_title = v.findViewById(R.id.textview_title)
        textview_description = v.findViewById(R.id.textview_description)
        imageview = v.findViewById(R.id.imageview)
        button = v.findViewById(R.id.button)
        // Each looked-up view is null-checked before use, so a layout missing any of them still
        // shows the rest.
        textview_title?.let {
            val title = viewModel.getConfig("maintenance-title")
            it.text = title ?: ""
        }

        // A missing message is replaced by "", so the description shows as empty text.
        var description = viewModel.getConfig("maintenance-message")
        if (description == null) {
            description = ""
        }
        textview_description?.let {
            it.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
                else Html.fromHtml(description)
        }

        button?.let {
            it.text = "Mengerti"
        }
        button?.setOnClickListener {
            dismiss()
        }

        // Mark the maintenance notice as shown
        viewModel.setConfig(Configuration("maintenance-show", "0"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreateView and onViewCreated, so viewModel is set before it is read.
        // Every attach builds a new component.
        DaggerHomeComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is shown, the internal design_bottom_sheet frame is found and its
        // behavior is set to expanded. The sheet then opens at full height rather than at its peek
        // height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            val bottomSheetInternal: FrameLayout? = bottomSheetDialog.findViewById(
                com.zalviro.app.R.id.design_bottom_sheet
            )
            BottomSheetBehavior.from(bottomSheetInternal!!).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }
        return dialog
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_maintenance, container, false)
    }

}
