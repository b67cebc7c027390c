/*
 * Shows one web page whose address comes from the "url" argument read in onCreate, with a shimmer
 * placeholder while it loads and an error panel when the main page fails. onViewCreated looks up
 * the views, installs a WebViewClient that passes tel:, mailto: and WhatsApp-style links to an
 * outside app, wires the buttons and starts the first load. The status field links the client
 * callbacks: onReceivedError sets it to "error" so the onPageFinished that follows does not show
 * the WebView over the error panel. Every reload path (the retry button, the reload icon and
 * pull-to-refresh) clears status, shows the placeholder, hides the page and error panel, then
 * loads url again.
 */
package com.zalviro.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.profile.databinding.FragmentWebViewBinding
import com.zalviro.profile.di.DaggerProfileComponent
import com.zalviro.profile.main.ProfileViewModel

/**
 * Shares ProfileViewModel through BaseFragment and handles its own clicks, so one onClick covers
 * the retry, back, share and reload views by comparing identity.
 */
class FragWebView : BaseFragment<FragmentWebViewBinding, ProfileViewModel>(R.layout.fragment_web_view),
    View.OnClickListener {

    companion object {
        const val PAGE_URL = "pageUrl"
        const val MAX_PROGRESS = 100
    }

    private var textview_title: TextView? = null
    private var img_share: ImageView? = null
    private var img_reload: ImageView? = null
    private var img_back: ImageView? = null
    private var activity_main_webview: WebView? = null
    private var error_content: LinearLayoutCompat? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    /**
     * Empty until onCreate copies the "url" argument; onCreate runs before onViewCreated, so the
     * first load already sees the argument value.
     */
    private var url: String = ""

    /**
     * Holds either "" or "error"; only onReceivedError sets "error", and each reload resets it
     * before calling loadUrl.
     */
    private var status = ""

    /**
     * Builds the profile component from the app-wide core component and injects this fragment;
     * requireContext means the fragment must already be attached.
     */
    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textview_title = view.findViewById(R.id.textview_title) as TextView?
        img_share = view.findViewById(R.id.img_share) as ImageView?
        img_reload = view.findViewById(R.id.img_reload) as ImageView?
        img_back = view.findViewById(R.id.img_back) as ImageView?
        activity_main_webview = view.findViewById(R.id.activity_main_webview) as WebView?
        swipeRefresh = view.findViewById(R.id.swipeRefresh) as SwipeRefreshLayout?
        error_content = view.findViewById(com.zalviro.app.R.id.error_content) as LinearLayoutCompat?
        imageview_error = view.findViewById(com.zalviro.app.R.id.imageview_error) as ImageView?
        textview_error_title = view.findViewById(com.zalviro.app.R.id.textview_error_title) as TextView?
        textview_error_description = view.findViewById(com.zalviro.app.R.id.textview_error_description) as TextView?
        button_error = view.findViewById(com.zalviro.app.R.id.button_error) as Button?
        shimmer_layout = view.findViewById(R.id.shimmer_layout) as ShimmerFrameLayout?

        activity_main_webview?.visibility = View.GONE
        // The WebView stays hidden behind the placeholder until onPageFinished reveals it, so a
        // half-drawn page is never shown.
        shimmer_layout?.visibility = View.VISIBLE
        shimmer_layout?.startShimmer()
        activity_main_webview?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.toString().startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.toString()))
                    startActivity(intent)
                    return true
                } else if (url.toString().startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.toString()))
                    startActivity(intent)
                    return true
                } else if (url != null && url.contains("whatsapp") || url.toString().contains("wa.me")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }

                return false
            }

            // Applies the same three checks to the request's Uri on Lollipop and above; below that
            // it always returns false and the WebView loads the link itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                    var url = request?.url
                    if (url.toString().startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.toString()))
                        startActivity(intent)
                        return true
                    } else if (url.toString().startsWith("mailto:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.toString()))
                        startActivity(intent)
                        return true
                    } else if (url.toString().contains("whatsapp") || url.toString().contains("wa.me")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.toString()))
                        startActivity(intent)
                        return true
                    } else {
                        return false
                    }
                } else {
                    false
                }
            }

            // This also fires after a failed load, so the status check keeps the error panel
            // visible instead of showing the broken page.
            override fun onPageFinished(view: WebView, url: String) {
                if (status != "error") {
                    swipeRefresh?.isRefreshing = false
                    shimmer_layout?.stopShimmer()
                    shimmer_layout?.visibility = View.GONE
                    activity_main_webview?.visibility = View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors for images, scripts or frames are ignored; only a main-frame failure
                // replaces the page with the error panel.
                if (request?.isForMainFrame == false) return
                status = "error"
                // Fills the shared error panel with a not-found image, the general error title and
                // a fixed description before making it visible.
                imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                textview_error_description?.text = "Gagal memuat data"
                shimmer_layout?.visibility = View.GONE
                activity_main_webview?.visibility = View.GONE
                error_content?.visibility = View.VISIBLE
            }
        }

        activity_main_webview?.settings?.javaScriptEnabled = true
        // A missing "title" argument leaves the header empty.
        textview_title?.text = arguments?.getString("title")

        button_error?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        img_share?.setOnClickListener(this)
        img_reload?.setOnClickListener(this)
        // Share is hidden only when the title equals "Voucher Game" exactly; any other title, or
        // none, shows it.
        img_share?.visibility = if (arguments?.getString("title") == "Voucher Game") View.GONE else View.VISIBLE
        // The spinner is stopped at once because the shimmer acts as the loading indicator;
        // clearing status first lets onPageFinished reveal the page again.
        swipeRefresh?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                status = ""
                swipeRefresh?.isRefreshing = false
                shimmer_layout?.startShimmer()

                shimmer_layout?.visibility = View.VISIBLE
                activity_main_webview?.visibility = View.GONE
                error_content?.visibility = View.GONE
                activity_main_webview?.loadUrl(url)
            }
        )

        // Pull-to-refresh is only allowed while the page is scrolled to the top
        activity_main_webview?.viewTreeObserver
            ?.addOnScrollChangedListener {
                // Keeps a downward swipe from triggering a refresh unless the page is at the top;
                // after scrolling 200 pixels down the swipe scrolls the page instead.
                if (activity_main_webview?.scrollY == 0) {
                    swipeRefresh?.isEnabled = true
                } else {
                    swipeRefresh?.isEnabled = false
                }
            }

        // First load; the listeners above must be in place before this call so no callback from it
        // is missed.
        activity_main_webview?.loadUrl(url)


    }

    /**
     * Reads the argument here, before any view exists, so url is ready for onViewCreated and the
     * click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url") ?: ""
        Log.e("ControlsProviderService", "onCreate: " + url)
    }

    /**
     * Inflates the same layout given to BaseFragment; attachToRoot is false because the fragment
     * manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onClick(v: View?) {

        // The retry button on the error panel repeats the reload sequence.
        if (v == button_error) {
            status = ""
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.startShimmer()
            shimmer_layout?.visibility = View.VISIBLE
            activity_main_webview?.visibility = View.GONE
            error_content?.visibility = View.GONE
            activity_main_webview?.loadUrl(url)
        } else if (v == img_back) {
            // Goes back through the navigation back stack.
            findNavController().popBackStack()
        } else if (v == img_share) {
            // Skips sharing when url is empty or blank; otherwise offers the address as plain text
            // in a chooser.
            if (!url.isBlank()) {
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(url)
                    .startChooser()
            }
        } else if (v == img_reload) {
            // The reload icon runs the same steps as retry, so it also clears any error state.
            status = ""
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.startShimmer()
            shimmer_layout?.visibility = View.VISIBLE
            activity_main_webview?.visibility = View.GONE
            error_content?.visibility = View.GONE
            activity_main_webview?.loadUrl(url)
        }
    }


}
