/*
 * Shows the detail of one Info item handed in through the fragment arguments: onCreate reads the
 * item, then onViewCreated binds the views, starts a shimmer placeholder and asks the view model
 * to load the record by its id. Two LiveData observers drive the screen: the status stream
 * switches between the error panel and the content, while the data stream updates the like icon
 * and the share button and fetches the header image on an IO coroutine. The decoded bitmap's
 * height then sets the scroll offset at which the collapsing app bar moves the toolbar from its
 * over-image look to its plain look. Back, share and like clicks all go through the single
 * onClick, where like calls the view model and flips is_like locally.
 */
package com.zalviro.notifikasi.info_detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Info
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.FragmentNotifInfoDetailBinding
import com.zalviro.notifikasi.di.DaggerNotifComponent

import java.io.IOException
import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragInfoDetail : BaseFragment<FragmentNotifInfoDetailBinding, InfoDetailViewModel>(R.layout.fragment_notif_info_detail), View.OnClickListener {
    /**
     * Starts as the argument item and is replaced by every data emission; while it is null no load
     * is requested, the retry button does nothing and the share button stays hidden.
     */
    private var info: Info? = null
    private var layout_content: androidx.core.widget.NestedScrollView? = null
    private var imageview_back: android.widget.ImageView? = null
    private var imageview_share: android.widget.ImageView? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var imageview_error: android.widget.ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: android.widget.Button? = null
    private var error_content: LinearLayoutCompat? = null
    private var coordinator_layout: CoordinatorLayout? = null
    private var appbar_layout: AppBarLayout? = null
    private var collapsing_toolbar: CollapsingToolbarLayout? = null
    /**
     * App bar look last applied: 2 is fully expanded, 1 is scrolled at least the image height, 0
     * is anywhere in between; styles are reapplied only on entering 2 or 1.
     */
    private var mCurrentState = 0
    private var anim_toolbar: Toolbar? = null
    private var text_view_info_is_like: TextView? = null
    private var textview_info_title: TextView? = null
    private var textview_title: TextView? = null
    private var img_back: ImageButton? = null
    private var urlImage: URL? = null

    /**
     * Written from the IO coroutine and null until a bitmap decodes; while null, its height counts
     * as 0 in the app bar check.
     */
    private var image: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When there are no arguments, or the key is absent, info stays null and onViewCreated
            // requests nothing.
            info = it.getParcelable(ARG_INFO)
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconWhite(true)
        coordinator_layout = v.findViewById(R.id.coordinator_layout)
        appbar_layout = v.findViewById(R.id.appbar_layout)
        collapsing_toolbar = v.findViewById(R.id.collapsing_toolbar)
        layout_content = v.findViewById(R.id.layout_content)
        text_view_info_is_like = v.findViewById(R.id.text_view_info_is_like)
        imageview_back = v.findViewById(com.zalviro.app.R.id.imageview_back)
        imageview_share = v.findViewById(com.zalviro.app.R.id.imageview_share)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        imageview_error = v.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = v.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description = v.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = v.findViewById(com.zalviro.app.R.id.button_error)
        error_content = v.findViewById(com.zalviro.app.R.id.error_content)
        textview_info_title = v.findViewById(R.id.textview_info_title)
        img_back = v.findViewById(R.id.img_back)
        textview_title = v.findViewById(R.id.textview_title)
        anim_toolbar = v.findViewById(R.id.anim_toolbar)
        // The shimmer runs until the first status emission stops and hides it.
        shimmer_layout?.startShimmer()
        info?.let {
            // An item without an id is requested as id 0.
            viewModel.getDataInfo(it.id ?: 0)
        }

        // The pair holds a status code and a message. Every emission first hides the shimmer and
        // shows the error panel with the message, and a null message becomes empty text. Only a
        // code other than the three failure codes falls to the else branch, which shows the
        // content and hides the panel again.
        viewModel.statusRest.observe(viewLifecycleOwner, { pair ->
            shimmer_layout?.stopShimmer()
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            textview_error_description?.text = pair.second ?: ""
            when {
                pair.first == "gagal" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                }
                pair.first == "gagal_internet" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                }
                pair.first == "gagal_no_data" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                }
                else -> {
                    layout_content?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE

                }
            }
        })

        viewModel.dataInfo.observe(viewLifecycleOwner,{
            data ->
            urlImage = data?.img?.takeIf { it.isNotBlank() }?.let { URL(it) }
            // The image is fetched off the main thread once its address is in; a recreated view
            // gets the data, and so the image, again.
            val loadUrl = urlImage
            // A blank or missing img leaves urlImage null, so no fetch runs and the image height
            // stays 0.
            if (loadUrl != null) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val stream: InputStream? = loadUrl.openConnection()?.getInputStream()
                        // decodeStream returns null for data it cannot decode, which leaves image
                        // null just as a failed fetch does.
                        image = BitmapFactory.decodeStream(stream)
                    } catch (e: IOException) {
                        Log.e("FragInfoDetail", "image load failed", e)
                    }
                }
            }
            // A null emission also clears info, which hides the share button and turns the like
            // click into a request-free toggle.
            info = data
            if (data != null) {
                // Only is_like equal to 1 shows the filled icon; 0, null or any other value shows
                // the default one.
                if (data?.is_like == 1) {
                    text_view_info_is_like?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.ic_like), null, null, null)
                } else {
                    text_view_info_is_like?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.ic_like_default), null, null, null)
                }
            }
            if (!info?.url_share.isNullOrBlank()){
                imageview_share?.visibility = View.VISIBLE
            }else{
                imageview_share?.visibility = View.GONE
            }
        })

        imageview_back?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        imageview_share?.setOnClickListener(this)
        text_view_info_is_like?.setOnClickListener(this)
        // Retry puts the screen back into its loading layout and asks again with the id of the
        // latest info, which may come from a data emission rather than the arguments.
        button_error?.setOnClickListener {
            shimmer_layout?.visibility = View.VISIBLE
            layout_content?.visibility = View.GONE
            error_content?.visibility = View.GONE
            if (info != null){
                viewModel.getDataInfo(info!!.id ?: 0)
            }
        }

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For example, with a 600 px image, -600 gives state 1 and -300 gives state 0.
        appbar_layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            Log.e("ControlsProviderService", "onViewCreated: $verticalOffset")
            when {
                verticalOffset == 0 -> {
                    // Fully expanded
                    if (mCurrentState != 2) {
                        statusBarIconWhite(true)
                        textview_title?.visibility = View.GONE
                        textview_info_title?.visibility = View.VISIBLE
                        anim_toolbar?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_gradient_black_transparent, null)
                        img_back?.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorWhite, null))
                    }
                    mCurrentState = 2

                }
                // Before the image decodes its height counts as 0, so any non-zero offset already
                // selects the collapsed look.
                Math.abs(verticalOffset) >= (image?.height ?: 0) -> {
                    // Scrolled past the image height
                    if (mCurrentState != 1) {
                        statusBarIconWhite(false)
                        textview_title?.visibility = View.VISIBLE
                        textview_info_title?.visibility = View.GONE
                        anim_toolbar?.background = null
                        img_back?.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.textColorPrimary, null))
                        textview_title?.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.textColorPrimary, null))
                    }
                    mCurrentState = 1
                }
                else -> {
                    mCurrentState = 0
                }
            }
        })

        // Independently of the app bar states, the content scroll position also sets the status
        // bar icons: light at the top, dark once scrollY is above 0.
        layout_content?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            Log.e("ControlsProviderService", "onScrollChange: $scrollY")
            if (scrollY > 0){
                statusBarIconWhite(false)
            }else{
                statusBarIconWhite(true)
            }
        })

    }

    /**
     * Builds the module component on top of the application's core component and injects this
     * fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerNotifComponent.builder()
                .coreComponent(App.coreComponent(requireContext()))
                .build()
                .inject(this)
    }

    override fun onInitDataBinding() {
        // Hands the view model to the layout binding so that the layout expressions can read it.
        viewBinding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Restarts the shimmer animation each time the fragment resumes, even if the layout is
        // already hidden.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        // Stops the animation before the base class handles onStop.
        shimmer_layout?.stopShimmer()
        super.onStop()
    }

    companion object{
        /**
         * Argument key under which callers must store the parcelable Info.
         */
        const val ARG_INFO = "info"
    }


    override fun onClick(v: View?) {
        when {
            // Matching is done on view identity, so both back controls, in the expanded and the
            // collapsed toolbar, pop the same back stack entry.
            v == img_back || v == imageview_back -> {
                findNavController().popBackStack()
            }
            v == imageview_share -> {
                // Sends url_share as plain text through the system chooser, and does nothing when
                // the link is blank.
                if (info != null && !info?.url_share.isNullOrBlank()) {
                    ShareCompat.IntentBuilder.from(requireActivity())
                            .setType("text/plain") // Most general text sharing MIME type
                            .setText(info?.url_share)
                            .startChooser()
                }
            }
            v == text_view_info_is_like -> {
                // The like request goes out before the local state flips, and only when the item
                // has an id.
                info?.id?.let {
                    viewModel.infoLike(it)
                }
                if (text_view_info_is_like != null) {
                    // Value 1 becomes 0; any other value, null included, becomes 1. The icon is
                    // switched to match the new value.
                    if (info?.is_like == 1) {
                        info?.is_like = 0
                        text_view_info_is_like?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.ic_like_default), null, null, null)
                    } else {
                        info?.is_like = 1
                        text_view_info_is_like?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.ic_like), null, null, null)
                    }
                }
            }
        }
    }

}
