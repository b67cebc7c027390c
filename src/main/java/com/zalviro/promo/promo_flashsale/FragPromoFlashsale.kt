/*
 * Shows the flash sale list held by the view model's adapter, switching between a shimmer
 * placeholder, an error panel and the content, and opening a detail screen when an item is tapped.
 * Two LiveData streams drive the screen: statusRest picks which panel is visible, while
 * dataFlashsale hands each loaded page to the shared flashsaleAdapter. A scroll listener asks for
 * the next page when the user reaches the bottom, guarded by the finished flag that each page
 * response resets. Swipe-to-refresh and the retry button restart loading from the placeholder
 * state, and the lifecycle callbacks toggle the adapter's cancelled flag because the adapter lives
 * in the view model, not the view.
 */
package com.zalviro.promo.promo_flashsale

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.promo.R
import com.zalviro.promo.databinding.FragmentPromoFlashsaleBinding
import com.zalviro.promo.di.DaggerPromoComponent
import com.zalviro.promo.promo_spesial.AdapterPromoFlashSale

class FragPromoFlashsale :BaseFragment<FragmentPromoFlashsaleBinding, PromoFlashsaleViewModel>(R.layout.fragment_promo_flashsale), AdapterPromoFlashSale.PromoFlashsaleListener {

    /**
     * Paging guard with three values: "false" lets the scroll listener request another page,
     * "waiting" blocks repeat requests while one is pending, and "true" marks the last page as
     * reached.
     */
    private var finished = "false" // Inisialisasi awal
    private var imageview_error: ImageView? = null
    private var error_content: androidx.appcompat.widget.LinearLayoutCompat? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var layout_content: NestedScrollView? = null
    private var recyclerview_flashsale: RecyclerView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private lateinit var fragHelper: FragmentHelper
    private var shimmer_layout:ShimmerFrameLayout? = null
    private var rl_flashsale: RelativeLayout? = null
    private var kuponData: List<KuponDetail>? = null
    private var statusCoupon: KuponDetail? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview_flashsale = view.findViewById(R.id.recyclerview_flashsale)
        layout_content = view.findViewById(R.id.layout_content)
        error_content = view.findViewById(com.zalviro.app.R.id.error_content)
        rl_flashsale = view.findViewById(com.zalviro.app.R.id.rl_flashsale)
        shimmer_layout = view.findViewById(R.id.shimmer_layout)
        imageview_error = view.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = view.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description = view.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = view.findViewById(com.zalviro.app.R.id.button_error)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        // Each status is a pair whose first value selects the panel and whose second value is the
        // description text. Every status hides the shimmer and shows the error panel first, so
        // only the else branch, which hides that panel again, ends with content on screen.
        viewModel.statusRest.observe(viewLifecycleOwner, { status ->
            // sembunyikan shimmer
            shimmer_layout?.visibility = View.GONE
            // tampilkan view informasi saat terjadi proses background
            error_content?.visibility = View.VISIBLE
            // set deskripsi informasi proses background
            textview_error_description?.text = status.second ?: ""

            when(status.first){
                // gagal atau error
                "gagal" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                    button_error?.visibility = View.GONE
                }
                // gagal karena internet tidak tersambung
                "gagal_internet" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                    button_error?.visibility = View.VISIBLE
                    // The retry goes back to the placeholder state before fetching, so the next
                    // status result decides what appears.
                    button_error?.setOnClickListener {
                        shimmer_layout?.visibility = View.VISIBLE
                        error_content?.visibility = View.GONE
                        viewModel.getDataFlashsale()
                    }
                }
                // gagal karena data tidak ditemukan
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                    button_error?.visibility = View.GONE
                }
                // fragment siap ditampilkan
                else -> {
                    layout_content?.visibility = View.VISIBLE
                    recyclerview_flashsale?.visibility = View.VISIBLE
                    rl_flashsale?.visibility = View.GONE
                    error_content?.visibility = View.GONE
                }
            }
        })
        // Only responseCode 1000 is handled; any other code leaves the current views unchanged.
        viewModel.dataFlashsale.observe(viewLifecycleOwner, { it ->
            when(it.responseCode) {
                1000 -> {
                    Log.e("Anjay", "onViewCreated a baru: " + it.data.detail )
                    try {
                        // Recomputed on every page, which also clears "waiting". For example,
                        // current_page 2 of last_page 5 gives "false" and more pages load, while 5
                        // of 5 gives "true" and scrolling stops requesting.
                        finished = if (it.data.current_page == it.data.last_page){
                            "true"
                        }else{
                            "false"
                        }
                        layout_content?.visibility=View.VISIBLE
                        // A null detail list keeps the paging flag update but leaves the adapter
                        // and list visibility unchanged. A failing cast on the next lines is
                        // caught below and only logged.
                        it.data.detail?.let {it2 ->
                            viewModel.flashsaleAdapter.setCancelled(false)
                            viewModel.flashsaleAdapter.setAdapter(
                                    it2 as MutableList<Flashsale>
                            )
                            recyclerview_flashsale?.visibility = View.VISIBLE
                        }

                    } catch (e: java.lang.Exception) {
                        Log.e("Anjay", "onViewCreated: " + e.message )
                    }
                }
            }
        })

        // Registers this fragment as the receiver of item taps, which arrive in
        // OnclickItemFlashsale.
        viewModel.flashsaleAdapter.setOnclickItemFlashsale(this)

        // Read once here, so the RecyclerView must already have a LinearLayoutManager when the
        // view is created.
        val manager = recyclerview_flashsale?.layoutManager as LinearLayoutManager
        layout_content?.viewTreeObserver?.addOnScrollChangedListener {
            // Fires only when three conditions hold: the last child's bottom equals the viewport's
            // height plus scrollY (bottom reached), the paging flag allows a request, and the
            // adapter's last item is visible. For example, a child bottom of 2400 with height 800
            // and scrollY 1600 gives 0.
            if (layout_content?.getChildAt(layout_content?.childCount!! - 1)?.bottom!! - (layout_content?.height!! + layout_content?.scrollY!!) == 0 && finished == "false" && manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                // Set before the delayed call so the many scroll events fired while the request is
                // pending cannot queue duplicate loads.
                finished ="waiting"
                // The delayed request passes true, while refresh and retry call getDataFlashsale
                // without an argument.
                Handler().postDelayed({
                    viewModel.getDataFlashsale(true)
                }, 500)
            }
        }

        swipeRefresh?.setOnRefreshListener {
            // Cancels the adapter and clears its expired time before reloading, then resets every
            // panel to the shimmer state and stops the refresh spinner at once.
            viewModel.flashsaleAdapter.setCancelled(true)
            viewModel.flashsaleAdapter.setExpiredTime(null)
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            recyclerview_flashsale?.visibility = View.GONE
            layout_content?.visibility = View.GONE
            error_content?.visibility = View.GONE

            viewModel.getDataFlashsale()
        }

    }

    /**
     * Builds the promo Dagger component on top of the application's core component and injects
     * this fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerPromoComponent
                .builder()
                .coreComponent(App.coreComponent(requireContext()))
                .build()
                .inject(this)
    }

    /**
     * Gives the layout's binding variable the view model so layout expressions can read it.
     */
    override fun onInitDataBinding() {
        viewBinding.viewmodel = viewModel
    }

    /**
     * Passes the tapped Flashsale as a Parcelable under the key "flashsale" and navigates with the
     * activity's NavController for container_main_app.
     */
    override fun OnclickItemFlashsale(flashsale: Flashsale) {

        try {
            val bundle = Bundle()
            bundle.putParcelable("flashsale", flashsale)
            // lempar ke detail flashsale
            lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(com.zalviro.app.R.id.action_fragMainMenu_to_fragFlashSale, bundle)

        } catch (e: IllegalArgumentException) {

            // navigate throws IllegalArgumentException when the action is not reachable from the
            // current destination, so that case is logged instead of crashing.
            Log.e("ControlsProviderService", "OnclickItemFlashsale: " + e.message)

        }

    }

    /**
     * Re-enables the adapter each time the fragment resumes, reversing the cancel done in
     * onDestroyView or on refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.flashsaleAdapter.setCancelled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("ControlsProviderService", "onDestroy: flashsale")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("ControlsProviderService", "onDetach: flashsale")
    }

    /**
     * The adapter outlives this view inside the view model, so it is marked cancelled when the
     * view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("ControlsProviderService", "onDestroyView: flashsale")
        viewModel.flashsaleAdapter.setCancelled(true)
    }


}
