/*
 * Shows the photo just captured for account upgrade and lets the user accept it, retake it or
 * leave the flow. The route name and file path arrive as arguments in onCreate, before
 * onViewCreated uses them to load the preview and choose the captions. Accepting sends both values
 * back as a fragment result to the upgrade screen. The three buttons each pop the back stack to a
 * different destination.
 */
package com.zalviro.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalviro.app.FragmentHelper

class FragPostCapture :
    Fragment(),View.OnClickListener {

    /**
     * Created in onCreate, so it is already set when onViewCreated uses it for the status bar
     * icons.
     */
    private var fragHelper: FragmentHelper? = null
    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var textview_title: TextView? = null
    private var imageview: ImageView? = null
    private var textview_description: TextView? = null
    private var button_recapture: Button? = null
    private var button_yes: Button? = null
    private var textview_title_post_capture: TextView? = null
    private var textview_description_post_capture: TextView? = null
    /**
     * Route name from the "from" argument; only "ktp" and "selfie" change the captions, and any
     * other value (including a missing one, which becomes "") keeps the layout's default text.
     */
    private var from: String = ""
    private var filePath: String = ""

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Passing true asks the helper for white status bar icons; how it does this is decided
        // inside the helper.
        fragHelper?.statusBarIconWhite(requireActivity(), true)

        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)
        imageview = v.findViewById(R.id.imageview)
        textview_description = v.findViewById(R.id.textview_description)
        button_recapture = v.findViewById(R.id.button_recapture)
        button_yes = v.findViewById(R.id.button_yes)

        textview_title_post_capture = v.findViewById(R.id.textview_title_post_capture)
        textview_description_post_capture = v.findViewById(R.id.textview_description_post_capture)

        val displayMetrics = requireActivity().resources.displayMetrics
        // Writes the current display's metrics into the same object, so heightPixels is the real
        // screen height.
        requireActivity().windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels

        // Push the preview image down by a quarter of the screen height
        imageview?.let {
            // For a screen 2000 pixels high, the top margin is 2000 / 4 = 500 pixels, and the
            // other margins are zero.
            setMargins(it, 0, height / 4, 0, 0)
            // Glide loads the local file path asynchronously; an empty path from missing arguments
            // leaves the view without an image.
            Glide.with(it.context)
                .load(filePath)
                .into(it)
        }

        if (from == "ktp"){
            textview_title_post_capture?.text = getString(R.string.foto_ktp)
            textview_description_post_capture?.text = getString(R.string.foto_ktp_desc)
        }else if(from == "selfie"){
            textview_title_post_capture?.text = getString(R.string.foto_selfie)
            textview_description_post_capture?.text = getString(R.string.foto_selfie_desc)
        }

        // The shared toolbar's back icon is swapped for a close icon here, and its click still
        // runs the back branch in onClick.
        img_back?.setImageDrawable(context?.let { ContextCompat.getDrawable(it,com.zalviro.app.R.drawable.ic_close) })
        img_customized?.visibility = View.GONE
        textview_title?.text = ""

        img_back?.setOnClickListener(this)
        button_recapture?.setOnClickListener(this)
        button_yes?.setOnClickListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = arguments?.getString("from") ?: ""
        filePath = arguments?.getString("filepath") ?: ""
        fragHelper = FragmentHelper(this)
    }

    /**
     * Changes margins only when the view's layout params support them; for any other params type
     * the call does nothing. requestLayout is needed so the new margins take effect.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val p = v.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post_capture, container, false)
    }

    override fun onClick(v: View) {
        if (v == img_back) {
            // Close returns to the upgrade intro screen and keeps that screen, since inclusive is
            // false.
            findNavController().popBackStack(R.id.fragUpgradeAccountIntro,false)
        } else if (v == button_recapture){
            // Retake pops just this screen to go back to the capture step.
            findNavController().popBackStack()
        } else if (v == button_yes){
            // The result is set before popping, so the upgrade screen gets the route and path as
            // soon as it listens again.
            setFragmentResult("resultUpgradeAccount", bundleOf("from" to from, "filepath" to filePath))
            findNavController().popBackStack(R.id.fragUpgradeAccount,false)
        }
    }

}
