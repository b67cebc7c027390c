/*
 * Shows one promo's detail screen. The promo id and status come from the fragment arguments, and
 * the view model is asked to load that promo. Two LiveData streams then drive the view: promo data
 * supplies the banner and share link, and a status pair picks an error panel, the content view or
 * a logout. An app bar offset listener restyles the toolbar and titles as the header collapses,
 * using the height of the banner bitmap decoded in loadBanner as the collapse threshold. Views are
 * looked up in onViewCreated and kept in nullable fields, so every use goes through safe calls.
 */
package com.zalviro.promo.promo_detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.utils.showToast
import com.zalviro.promo.R
import com.zalviro.promo.databinding.FragmentPromoDetailBinding
import com.zalviro.promo.di.DaggerPromoComponent
import java.net.URL
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragPromoDetail :
    BaseFragment<FragmentPromoDetailBinding, PromoDetailViewModel>(R.layout.fragment_promo_detail) {
    private var layout_content: NestedScrollView? = null
    private var appbar_layout: AppBarLayout? = null
    private var anim_toolbar: Toolbar? = null

    // Toolbar state: 2 = fully expanded, 1 = collapsed past the image, 0 = in between
    private var mCurrentState = 0

    private var text_view_promo_masa_berlaku: TextView? = null
    private var textview_status_promo: TextView? = null
    private var imageview_share: ImageView? = null
    private var imageview_back: ImageView? = null

    private var shimmer_layout: ShimmerFrameLayout? = null
    /**
     * Written from the IO coroutine in loadBanner and read by the offset listener; while it is
     * null the collapse threshold is 0.
     */
    private var image: Bitmap? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var error_content: LinearLayoutCompat? = null
    private var textview_info_title: TextView? = null
    private var img_back: ImageButton? = null
    private var textview_title: TextView? = null
    private var urlImage: URL? = null

    /**
     * These defaults are overwritten in onCreate. Bundle.getInt gives 0 for a missing key, so
     * these fields become null only when there is no arguments bundle at all.
     */
    private var idPromo: Int? = 0
    private var status: Int? = 1
    /**
     * An empty value keeps the share icon hidden and makes its click do nothing.
     */
    private var urlShare = ""

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Builds the promo component on top of the app's core component and fills the lateinit
     * firebaseAnalytics field. That field must be injected before onCreate logs its event, or the
     * access throws.
     */
    override fun onInitDependencyInjection() {
        DaggerPromoComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Paired with the stop in onStop, so the shimmer animates only while the fragment is
        // resumed. Before the view exists the field is null and the call is skipped.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "status" key yields 0, which onViewCreated treats as the state that shows the
        // status label.
        idPromo = arguments?.getInt("id")
        status = arguments?.getInt("status")

        // Logged on every creation of the fragment, with an empty parameter bundle.
        firebaseAnalytics.logEvent("promo_list_click", ParametersBuilder().bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(true)
        layout_content = view.findViewById(R.id.layout_content)
        appbar_layout = view.findViewById(R.id.appbar_layout)
        text_view_promo_masa_berlaku = view.findViewById(R.id.text_view_promo_masa_berlaku)
        textview_status_promo = view.findViewById(R.id.textview_status_promo)
        imageview_share = view.findViewById(com.zalviro.app.R.id.imageview_share)
        imageview_back = view.findViewById(com.zalviro.app.R.id.imageview_back)
        shimmer_layout = view.findViewById(R.id.shimmer_layout)
        imageview_error = view.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = view.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description =
            view.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = view.findViewById(com.zalviro.app.R.id.button_error)
        error_content = view.findViewById(com.zalviro.app.R.id.error_content)
        textview_info_title = view.findViewById(R.id.textview_promo_title)
        img_back = view.findViewById(R.id.img_back_promo)
        textview_title = view.findViewById(R.id.textview_title_detail_promo)
        anim_toolbar = view.findViewById(R.id.anim_toolbar_handout)
        // A null idPromo (no arguments) skips the load, so neither observer below is triggered by
        // this call.
        idPromo?.let { viewModel.getDataPromo(it) }
        // Only status 0 shows the label. For example, status 1 or a null status hides it.
        if (status == 0) {
            textview_status_promo?.visibility = View.VISIBLE
        } else {
            textview_status_promo?.visibility = View.GONE
        }
        viewModel.dataPromo.observe(viewLifecycleOwner, {
            // runCatching turns a malformed banner string into null, and loadBanner then returns
            // without touching image.
            urlImage = it?.banner?.let { b -> runCatching { URL(b) }.getOrNull() }
            loadBanner(urlImage)
            urlShare = it?.share_link ?: ""
            // A null promo or a missing share link falls back to "", which hides the share icon.
            if (urlShare.isNullOrBlank()) {
                imageview_share?.visibility = View.GONE
            } else {
                imageview_share?.visibility = View.VISIBLE
            }
        })
        // The pair holds a result key and a message. Every emission first hides the shimmer and
        // shows the error panel. Only an unmatched key, handled in the else branch, swaps back to
        // the content view.
        viewModel.statusRest.observe(viewLifecycleOwner, {
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            textview_error_description?.text = it.second ?: ""
            when (it.first) {
                "gagal" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                }
                "gagal_internet" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                }
                "logout" -> {
                    // Shows the toast, calls logout on the view model and navigates through the
                    // activity's main container rather than this fragment's own nav controller.
                    activity?.showToast("Silahkan Login Kembali")
                    viewModel.logout()
                    activity
                        ?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(com.zalviro.app.R.id.action_logout)
                }
                else -> {
                    layout_content?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            }
        })
        // Resets the screen to its loading look before refetching. It then stays in that look
        // until statusRest emits again.
        button_error?.setOnClickListener {
            shimmer_layout?.visibility = View.VISIBLE
            layout_content?.visibility = View.GONE
            error_content?.visibility = View.GONE
            idPromo?.let { it1 -> viewModel.getDataPromo(it1) }
        }

        imageview_share?.setOnClickListener {
            // Checked again here because the icon could still receive a click while urlShare is
            // blank.
            if (!urlShare.isBlank()) {
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(urlShare)
                    .startChooser()
            }
        }

        img_back?.setOnClickListener {
            findNavController().popBackStack()
        }

        imageview_back?.setOnClickListener {
            findNavController().popBackStack()
        }


        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. mCurrentState makes each restyle run once per transition instead of on every
        // offset callback.
        appbar_layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            Log.e("ControlsProviderService", "onViewCreated: ${verticalOffset}")

            if (verticalOffset == 0) {
                if (mCurrentState != 2) {
                    statusBarIconWhite(true)
                    textview_title?.visibility = View.GONE
                    textview_info_title?.visibility = View.VISIBLE
                    anim_toolbar?.background =
                        ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_gradient_black_transparent, null)

                    img_back?.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorWhite, null))
                }
                mCurrentState = 2
            } else if (abs(verticalOffset) >= (image?.getHeight() ?: 0)) {
                if (mCurrentState != 1) {
                    statusBarIconWhite(false)
                    textview_title?.visibility = View.VISIBLE
                    textview_info_title?.visibility = View.GONE
                    anim_toolbar?.background = null
                    img_back?.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.textColorPrimary, null))
                    textview_title?.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.textColorPrimary, null))
                }
                mCurrentState = 1
            } else {
                // Resetting to 0 in between means the next arrival at either end applies its
                // styling again.
                mCurrentState = 0
            }
        })
        // This listener also sets the status bar icon colour, so whichever of the two listeners
        // fires last decides the colour.
        layout_content?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                statusBarIconWhite(false)
            } else {
                statusBarIconWhite(true)
            }
        })
    }

    /**
     * Network access and decoding run on the IO dispatcher to keep them off the main thread. The
     * decoded height sets the collapse threshold of the toolbar.
     */
    private fun loadBanner(url: URL?) {
        // A null URL leaves any earlier bitmap in place.
        if (url == null) return
        lifecycleScope.launch(Dispatchers.IO) {
            // A failed connection, a read error or a null from decodeStream (undecodable data) all
            // skip the assignment, so image keeps its previous value.
            runCatching { url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) } }
                .getOrNull()?.let { image = it }
        }
    }
}
