/*
 * Fragment that shows a paged list of info notifications and reloads it on demand. After injection
 * it looks up its views, then observes two view-model streams: statusRest decides between shimmer,
 * list and error panel, and dataInfo hands each page to the adapter and records whether the last
 * page has arrived. The string flag finished is shared by the data observer, the status observer
 * and the scroll listener, and it gates loading of the next page. Swipe refresh and the error
 * button both reset the views and request the first load again.
 */
package com.zalviro.notifikasi.notif_info

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Info
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.FragmentNotifInfoBinding
import com.zalviro.notifikasi.di.DaggerNotifComponent

class FragNotifInfo : BaseFragment<FragmentNotifInfoBinding, NotifInfoViewModel>(R.layout.fragment_notif_info), NotifInfoListener {
    //set component at here
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerview: RecyclerView? = null
    private var root: FrameLayout? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var error_content: LinearLayoutCompat? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    /**
     * Holds "false" (more pages may be loaded), "waiting" (a next-page request is pending) or
     * "true" (last page reached).
     */
    private var finished = "false"


    /**
     * Builds the notif component on top of the app's core component and injects this fragment's
     * fields.
     */
    override fun onInitDependencyInjection() {
        DaggerNotifComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initiate data binding component at here
        recyclerview = view.findViewById(R.id.recyclerview)
        root = view.findViewById(R.id.root)
        shimmer_layout = view.findViewById(R.id.shimmer_layout)
        imageview_error = view.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = view.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description = view.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = view.findViewById(com.zalviro.app.R.id.button_error)
        error_content = view.findViewById(com.zalviro.app.R.id.error_content)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)

        //initiate another component and run create method here
        //run initialize listener
        viewModel.initialize(this)

        //observe status rest
        viewModel.statusRest.observe(viewLifecycleOwner, { status ->
            shimmer_layout?.visibility = View.GONE
            // A reply of any kind ends the pending request, so scrolling may ask for a page again;
            // "true" is left alone.
            if (finished == "waiting") {
                finished = "false"
            }

            // The elvis binds tighter than ==, so a null adapter counts as empty; the error panel
            // is only shown when there is nothing in the list.
            if (viewModel.notifInfoAdapter?.itemCount ?: 0 == 0) {
                error_content?.visibility = View.VISIBLE
                textview_error_description?.text = status.second ?: ""
                // Only "gagal" and "gagal_no_data" hide the retry button; "gagal_internet" leaves
                // its visibility as it was, and any other status shows the list instead.
                if (status.first == "gagal") {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                    button_error?.visibility = View.GONE
                } else if (status.first == "gagal_internet") {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                } else if (status.first == "gagal_no_data") {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(
                        requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                    button_error?.visibility = View.GONE
                } else {
                    //show data
                    recyclerview?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            } else {
                // With rows already showing, a failed status leaves the list in place and changes
                // no error view.
                recyclerview?.visibility = View.VISIBLE
            }
        })

        //observe data info
        viewModel.dataInfo.observe(viewLifecycleOwner, { info ->
            Log.e("Anjay", "page : ${info.data.current_page} = ${info.data.last_page}")
            // For example, current_page 3 with last_page 3 sets "true", which stops the scroll
            // listener from asking for more.
            finished = if (info.data.current_page == info.data.last_page) {
                "true"
            } else {
                "false"
            }
            recyclerview?.visibility = View.VISIBLE
            // The second argument tells setAdapter whether this response is the first page.
            viewModel.notifInfoAdapter?.setAdapter(info.data.detail as MutableList<Info>, info.data.current_page == 1)
        })

        //set on swipe refresh listener
        swipeRefresh?.setOnRefreshListener {
            // The built-in spinner is dismissed at once; the shimmer stands for loading until
            // statusRest hides it.
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            recyclerview?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel.restGetDataInfo()
        }

        //set on recyclerview scroll listener
        recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom; the request
                // fires only when scrolling has come to rest there.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (finished == "false") {
                            // Set before the delayed call so more idle events during the 500 ms
                            // wait do not queue further requests.
                            finished = "waiting"
                            val handler = Handler()
                            handler.postDelayed({
                                viewModel.restGetDataInfo(true)
                            }, 500)
                        }
                    }
                }
            }
        })

        // Same reset as a swipe refresh, restarting from the first load.
        button_error?.setOnClickListener {
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            recyclerview?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel.restGetDataInfo()
        }

        //run rest get data
        viewModel.restGetDataInfo()
    }

    override fun infoClick(info: Info) {
        super.infoClick(info)
        // Navigates through the activity's host container and passes the tapped Info under the key
        // "info".
        requireActivity().findNavController(com.zalviro.app.R.id.container_main_app).navigate(com.zalviro.app.R.id.action_FragNotif_to_fragInfoDetail, bundleOf("info" to info))
    }

    override fun likeClick(id: Int) {
        super.likeClick(id)
        // The result arrives later through onSuccessLike or onFailed.
        viewModel.infoLike(id)
    }

    override fun onSuccessLike(title: String, message: String) {
        super.onSuccessLike(title, message)

    }

    override fun onFailed(message: String, detail: String) {
        super.onFailed(message, detail)

    }


    override fun onResume() {
        super.onResume()
        // Started on resume and stopped in onStop, so the shimmer animation runs only while the
        // fragment is visible.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }


}
