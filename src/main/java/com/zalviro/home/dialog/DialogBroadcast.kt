/*
 * Bottom-sheet dialog fragment that shows a broadcast notice built from stored configuration
 * values. onAttach injects its view model through a freshly built HomeComponent. onCreateDialog
 * forces the sheet fully open when shown, and onCreateView inflates dialog_broadcast.
 * onViewCreated fills the image, title and HTML message from the broadcast-image, broadcast-title
 * and broadcast-message keys, then writes "broadcast-show" as "0". Missing keys become empty text,
 * and a blank image URL skips Glide.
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

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.home.R
import com.zalviro.home.di.DaggerHomeComponent

import javax.inject.Inject

class DialogBroadcast : BottomSheetDialogFragment() {
    /**
     * These are looked up in onViewCreated, and every use goes through a null check. A layout
     * lacking one of these views therefore just leaves that part unset.
     */
    private var imageview: ImageView? = null
    private var textview_title: TextView? = null
    private var textview_description: TextView? = null
    private var button: Button? = null

    @Inject
    lateinit var viewModel: DialogBroadcastViewModel

    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        imageview = v.findViewById(R.id.imageview)
        textview_title = v.findViewById(R.id.textview_title)
        textview_description = v.findViewById(R.id.textview_description)
        button = v.findViewById(R.id.button)

        // A null config becomes "", so the blank check below skips the load instead of giving
        // Glide nothing.
        var image = viewModel.getConfig("broadcast-image")
        if (image == null) {
            image = ""
        }

        if (imageview != null) {
            if (image.isNotBlank()) {
                Glide.with(requireActivity())
                    .load(image)
                    .into(imageview!!)
            }
        }

        textview_title?.let {
            val title = viewModel.getConfig("broadcast-title")
            it.text = title ?: ""
        }

        var description = viewModel.getConfig("broadcast-message")
        if (description == null) {
            description = ""
        }
        textview_description?.let {
            // The overload with a mode flag exists only from API 24 (N); older devices use the
            // one-argument form. Compact mode separates block elements with single line breaks.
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

        // Mark the broadcast as shown
        viewModel.setConfig(Configuration("broadcast-show", "0"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here because onAttach runs before onCreateView and onViewCreated.
        // Reading the lateinit viewModel before this point would throw.
        DaggerHomeComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is on screen, when the design_bottom_sheet frame
        // exists. Setting its behavior to expanded there makes the sheet open at full height
        // rather than at its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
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
        return inflater.inflate(R.layout.dialog_broadcast, container, false)
    }
}
