/*
 * Shows the handout list, switching between a shimmer placeholder, the recycler and a shared error
 * panel according to the view model's status and data streams. The view model starts fetching as
 * soon as it is created. This fragment then passes itself in as the click listener so the view
 * model can build the adapter, and observes the results. Pull-to-refresh and the error button both
 * reset the panels to the shimmer and fetch again.
 */
package com.zalviro.handout.list_handout

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Handout
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.donation.list_donation.HandoutListListener
import com.zalviro.handout.R
import com.zalviro.handout.databinding.FragmentHandoutListBinding
import com.zalviro.handout.di.DaggerHandoutComponent

class FragHandoutList : BaseFragment<FragmentHandoutListBinding, HandoutListViewModel>(
    R.layout.fragment_handout_list
)
    , HandoutListListener
    , View.OnClickListener {

    // Every view reference is nullable and filled in onViewCreated, so each use goes through ?.
    // and silently does nothing if a lookup returned null.
    private var shimmer_layout1: ShimmerFrameLayout? = null
    private var layout_content: NestedScrollView? = null
    private var error_content: LinearLayoutCompat? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var recycler: RecyclerView? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var imageview_close: ImageView? = null
    private var imageview_help: ImageView? = null
    private var textview_handout_add: TextView? = null
    private var textview_handout_history: TextView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var nestedscrollview_handout: NestedScrollView? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?){
        super.onViewCreated(v, savedInstanceState)

        statusBarIconBlackBackgroundTransparant(true)

        shimmer_layout1 = v.findViewById(R.id.shimmer_layout1)
        layout_content = v.findViewById(R.id.layout_content)
        // The error panel's views are looked up with the app module's R, not this module's.
        error_content = v.findViewById(com.zalviro.app.R.id.error_content)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        recycler = v.findViewById(R.id.recycler)
        imageview_error = v.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = v.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description = v.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = v.findViewById(com.zalviro.app.R.id.button_error)
        imageview_close = v.findViewById(R.id.imageview_close)
        imageview_help = v.findViewById(R.id.imageview_help)
        textview_handout_add = v.findViewById(R.id.textview_handout_add)
        textview_handout_history = v.findViewById(R.id.textview_handout_history)
        swipeRefresh = v.findViewById(R.id.swipeRefresh)
        nestedscrollview_handout = v.findViewById(R.id.nestedscrollview_handout)

        // This must run before the dataHandout observer below, which reaches the adapter through
        // the view model. Without it that observer finds null and drops the rows. The view model
        // can outlive this view, so each call builds a fresh adapter bound to the current
        // fragment.
        viewModel.initialize(this)

        //OBSERVER
        viewModel.statusRest.observe(viewLifecycleOwner){
            // Any status ends the loading state. The three failure tags fill the error panel. Any
            // other tag, such as the view model's "sukses", shows the recycler and hides the panel
            // again.
            shimmer_layout?.visibility = View.GONE

            error_content?.visibility = View.VISIBLE
            textview_error_description?.text = it.second ?: ""
            if (it.first == "gagal") {
                textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
            }else if (it.first == "gagal_internet") {
                textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
            }else if (it.first == "gagal_no_data") {
                textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
            }else{
                recycler?.visibility = View.VISIBLE
                error_content?.visibility = View.GONE
            }
        }
        viewModel.dataHandout.observe(viewLifecycleOwner){
            viewModel.donationAdapterList?.setAdapter(it.history_distribution as MutableList<Handout>)
        }

        button_error?.visibility = View.GONE
        button_error?.setOnClickListener(this)

        imageview_close?.setOnClickListener(this)
        imageview_help?.setOnClickListener(this)
        textview_handout_add?.setOnClickListener(this)
        textview_handout_history?.setOnClickListener(this)

        swipeRefresh?.setOnRefreshListener {
            // The spinner is cleared at once because the shimmer stands in as the loading
            // indicator until statusRest reports back.
            swipeRefresh?.isRefreshing = false

            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE

            viewModel.getHandouts()
        }

        // At scroll offset 0 this repeats the true call made at the start of onViewCreated. Any
        // offset above 0, for example 1 pixel, switches it to false.
        nestedscrollview_handout?.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) {
                statusBarIconBlackBackgroundTransparant(false)
            } else {
                statusBarIconBlackBackgroundTransparant(true)
            }
        }
    }

    // The shimmer animates only between resume and stop, while the screen is visible.
    override fun onResume() {
        super.onResume()
        //fitur shimmer
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }


    //INIT DEPENDENCIES
    override fun onInitDependencyInjection() {
        // Injects this fragment through a component built on the app's shared core component.
        DaggerHandoutComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }
    override fun onInitDataBinding() {
        viewBinding.setViewModel(viewModel)
    }

    override fun handoutClick(handout: Handout) {
        super.handoutClick(handout)

        // navigate throws IllegalArgumentException when the action is not reachable from the
        // current destination, for example on a second tap after the detail screen has opened.
        // That case is ignored. The detail screen receives the handout id under the key "id".
        try{
            findNavController().navigate(R.id.action_fragHandoutList_to_fragHandoutDetail, bundleOf(
                "id" to handout.id_handout
            ))
        }catch (e: java.lang.IllegalArgumentException){}
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with the stored references. Views not listed here are
        // ignored.
        when (v) {
            // Retry uses the same reset as pull-to-refresh.
            button_error -> {
                swipeRefresh?.isRefreshing = false

                shimmer_layout?.visibility = View.VISIBLE
                recycler?.visibility = View.GONE
                error_content?.visibility = View.GONE

                viewModel.getHandouts()
            }
            imageview_close -> {
                findNavController().popBackStack()
            }
            imageview_help -> {
                (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanLainnya)
            }
            textview_handout_add -> {
                findNavController().navigate(R.id.action_fragHandoutList_to_fragHandout)
            }
            textview_handout_history -> {
                findNavController().navigate(R.id.action_fragHandoutList_to_dialogHandoutHistory)
            }
        }
    }
}
