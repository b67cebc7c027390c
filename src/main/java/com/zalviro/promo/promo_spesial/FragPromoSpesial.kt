/*
 * Shows a screen of special promos, a coupon count banner and a flash sale section, all driven by
 * PromoSpesialViewModel. onViewCreated looks up the views and hands this fragment to the view
 * model as its listener. It then observes three LiveData streams: statusRest picks the error or
 * content state, dataPromo feeds promo pages into the adapter, and dataKupon sets the coupon text.
 * The string field finished is shared by these observers and the scroll listener, and it gates
 * paging. Refresh and retry both show the shimmer again and re-request flash sale, coupons and
 * promos.
 */
package com.zalviro.promo.promo_spesial

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.app.utils.showToast
import com.zalviro.promo.R
import com.zalviro.app.R as errorR
import com.zalviro.promo.databinding.FragmentPromoSpesialBinding
import com.zalviro.promo.di.DaggerPromoComponent
import javax.inject.Inject

/**
 * Acts as PromoSpesialListener to receive promo clicks from the view model's adapter, and as
 * View.OnClickListener for the coupon panel only.
 */
class FragPromoSpesial :
    BaseFragment<FragmentPromoSpesialBinding, PromoSpesialViewModel>(R.layout.fragment_promo_spesial),
    PromoSpesialListener, View.OnClickListener {
    /**
     * Set by onInitDependencyInjection and read only in promoClick, so injection must run before
     * any promo is clicked.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    // paging state: "false" = more pages to load, "waiting" = next page requested, "true" = last page reached
    private var finished = "false"
    /**
     * The view references below stay null until onViewCreated assigns them, which is why every use
     * goes through a safe call.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var error_content: LinearLayoutCompat? = null
    private var relativelayout_coupon: RelativeLayout? = null
    private var recyclerview_promo: RecyclerView? = null
    private var recyclerview_flashsale: RecyclerView? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var layout_content: NestedScrollView? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var textview_coupon_discount: TextView? = null
    private var textview_description_flashsale: TextView? = null
    private var textview_title_flashsale: TextView? = null
    private var button_error: Button? = null
    /**
     * Replaced in onActivityCreated by a fresh instance before it is attached.
     */
    private var snapHelperFlashSale: LinearSnapHelper = LinearSnapHelper()

    override fun onInitDependencyInjection() {
        // Builds the promo component on top of the app-wide core component taken from the context,
        // then fills the @Inject fields of this fragment.
        DaggerPromoComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() = viewBinding.setViewModel(viewModel)

    /**
     * Called after onViewCreated in the fragment lifecycle, so recyclerview_flashsale has already
     * been looked up when the snap helper attaches.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        snapHelperFlashSale = LinearSnapHelper()
        snapHelperFlashSale.attachToRecyclerView(recyclerview_flashsale)
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        relativelayout_coupon =
            v.findViewById(R.id.relativelayout_coupon)
        layout_content = v.findViewById(R.id.layout_content)
        recyclerview_promo = v.findViewById(R.id.recyclerview_promo)
        recyclerview_flashsale = v.findViewById(R.id.recyclerview_flashsale)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        // The error views are resolved with the app module's R ids (errorR), not this module's R.
        imageview_error = v.findViewById(errorR.id.imageview_error)
        textview_error_title = v.findViewById(errorR.id.textview_error_title)
        textview_error_description = v.findViewById(errorR.id.textview_error_description)
        button_error = v.findViewById(errorR.id.button_error)
        error_content = v.findViewById(errorR.id.error_content)
        swipeRefresh = v.findViewById(R.id.swipeRefresh)
        textview_title_flashsale = v.findViewById(R.id.textview_title_flashsale)
        textview_coupon_discount = v.findViewById(R.id.textview_coupon_discount)
        textview_description_flashsale = v.findViewById(R.id.textview_description_flashsale)

        // Runs before the observers are registered and passes this fragment, so the view model can
        // report promo clicks back through promoClick.
        viewModel!!.initialize(this)

        // Every status hides the shimmer. A pending "waiting" page request is reset to "false", so
        // a later scroll to the bottom can request the next page again.
        viewModel!!.statusRest.observe(viewLifecycleOwner) { (first, second) ->
            shimmer_layout?.visibility = View.GONE
            Log.e("Anjay","statusRest: $first")
            if (finished == "waiting") finished = "false"
            // Elvis binds tighter than ==, so a null adapter counts as empty. Status only changes
            // the screen while no promo is shown; once items exist, the content simply stays
            // visible.
            if (viewModel?.promoAdapterSpesial?.itemCount ?: 0 == 0) {
                when (first) {
                    "logout" -> {
                        lifecycleActivity?.showToast("Silahkan Login Kembali")
                        // Clears the session through the view model before navigating away with
                        // the logout action.
                        viewModel!!.logout()
                        lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(
                            com.zalviro.app.R.id.action_logout
                        )
                    }
                    "gagal_internet" -> {
                        error_content?.visibility = View.VISIBLE
                        textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.zalviro.app.R.drawable.img_bs_no_connection
                            )
                        )
                    }
                    "gagal" -> {
                        error_content?.visibility = View.VISIBLE
                        textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found)
                        )
                        // For "gagal" and "gagal_no_data" the retry button is hidden.
                        // "gagal_internet" leaves it visible so the user can retry.
                        button_error?.visibility = View.GONE
                    }
                    "gagal_no_data" -> {
                        error_content?.visibility = View.VISIBLE
                        textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                        imageview_error?.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty)
                        )
                        // The second value of the status pair becomes the description text, or
                        // empty when it is null.
                        textview_error_description?.text = second ?: ""
                        button_error?.visibility = View.GONE
                    }
                    else -> {
                        layout_content?.visibility = View.VISIBLE
                        relativelayout_coupon?.isFocusable = true
                        error_content?.visibility = View.GONE

                        Log.e("Anjay","flashsale: ${viewModel!!.flashsaleAdapter.itemCount}")

                        recyclerview_flashsale?.visibility = View.GONE
                        textview_title_flashsale?.visibility = View.GONE
                        textview_description_flashsale?.visibility = View.GONE
                    }
                }
            } else {
                layout_content?.visibility = View.VISIBLE
            }
        }

        viewModel!!.dataPromo.observe(viewLifecycleOwner) {
            // Marks the last page. For example, current_page 2 with last_page 3 leaves "false", so
            // scrolling loads page 3, while 3 of 3 gives "true" and stops paging.
            finished = if (it.data.current_page == it.data.last_page) "true" else "false"
            layout_content?.visibility = View.VISIBLE
            // The cast requires detail to be a MutableList at runtime. The second argument is true
            // only for page 1.
            viewModel!!.promoAdapterSpesial?.setAdapter(it.data.detail as MutableList<Promo>, it.data.current_page == 1)
        }

        viewModel!!.dataKupon.observe(viewLifecycleOwner){
            // Only responseCode 1000 updates the banner; any other code leaves the previous text.
            if(it.responseCode == 1000){
                Log.e("Anjay","onViewCreated: ${it.data}")
                val data : List<KuponDetail>? = it.data
                relativelayout_coupon?.isFocusable = true
                // A null or empty list shows the not-available message. Three coupons would show
                // "3 kupon yang lagi nganggur nih!".
                if (data != null && data.isNotEmpty()){
                    if(data.size > 0)
                        textview_coupon_discount?.text = data.size.toString() + " kupon yang lagi nganggur nih!"
                }
                else{
                    textview_coupon_discount?.text = "Yah kuponnya belum tersedia!"
                }
            }
        }

        // The cast requires the promo list to use a LinearLayoutManager. The manager is read once
        // here and reused by the scroll listener.
        val mLayoutManager: LinearLayoutManager =
            recyclerview_promo?.layoutManager as LinearLayoutManager

        // load the next page once the scroll view reaches the bottom and the last promo is visible
        layout_content?.viewTreeObserver?.addOnScrollChangedListener {
            val view = layout_content?.getChildAt(layout_content!!.childCount - 1)
            // Zero means the scroll view's last child ends exactly at the visible bottom. For
            // example, a bottom of 2400 with height 800 and scrollY 1600 gives 0.
            if (view!!.bottom - (layout_content!!.height + layout_content?.scrollY!!) == 0 && finished == "false") {
                if (mLayoutManager.findLastVisibleItemPosition() == mLayoutManager.itemCount - 1) {
                    // Blocks repeat requests while more scroll events arrive. It is cleared again
                    // by the statusRest or dataPromo observer.
                    finished = "waiting"
                    // Requests the promo data with true after a 500 ms delay, on a Handler bound
                    // to the main thread's looper.
                    Handler().postDelayed({
                        viewModel!!.getDataPromo(true)
                    }, 500)
                }
            }
        }

        swipeRefresh?.setOnRefreshListener{
            // The refresh spinner is stopped at once, and the shimmer serves as the loading
            // indicator until statusRest hides it.
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            layout_content?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel!!.getDataFlashsale()
            viewModel!!.getDataKupon()
            viewModel!!.getDataPromo()
        }

        // Retry repeats the pull-to-refresh sequence exactly: shimmer shown, content and error
        // hidden, then the same three requests.
        button_error?.setOnClickListener{
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            layout_content?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel!!.getDataFlashsale()
            viewModel!!.getDataKupon()
            viewModel!!.getDataPromo()
        }

        relativelayout_coupon?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Shimmer animation runs only between onResume and onStop.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }


    /**
     * Only delegates to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun promoClick(promo: Promo) {
        super.promoClick(promo)
        // The event is logged with an empty parameter bundle.
        firebaseAnalytics.logEvent("promo_special_click", ParametersBuilder().bundle)
        // Navigation throws IllegalArgumentException when the action cannot be found from the
        // current destination, for example after a fast double tap. The exception is swallowed, so
        // the click does nothing.
        try {
            val detail = Bundle()
            // A null promo id is sent as 0.
            detail.putInt("id", promo.id_promo ?: 0)
            detail.putInt("status", promo.status)
            lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(
                com.zalviro.app.R.id.action_fragMainMenu_to_fragPromoDetail,
                detail
            )
        } catch (ignored: IllegalArgumentException) {

        }
    }

    override fun onClick(v: View) {
        // Compared by identity because the coupon panel is the only view registered with this
        // listener.
        if (v === relativelayout_coupon) {
            lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(
                com.zalviro.app.R.id.fragCouponPromo
            )
        }
    }


}
