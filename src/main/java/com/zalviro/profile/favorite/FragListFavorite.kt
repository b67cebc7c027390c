/*
 * Shows the user's saved favorites as a searchable list, with shimmer loading, swipe or button
 * refresh, and error panels driven by the view model. The unfiltered data is kept in one list and
 * the filtered copy in another. The filtered copy is handed once to viewModel.initialize, so later
 * changes are made to that same instance and followed by notifyDataSetChanged on
 * viewModel.adapterFavorite. Tapping an item either returns its phone to the previous screen or
 * opens a detail screen, depending on the "activity" argument.
 */
package com.zalviro.profile.favorite

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.databinding.FragmentListFavoriteBinding
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class FragListFavorite : BaseFragment<FragmentListFavoriteBinding, FavoriteViewModel>(R.layout.fragment_list_favorite),
    View.OnClickListener, FavoriteListener {

    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var image_add_favorite: ImageView? = null
    private var edittext_search: EditText? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recycler: RecyclerView? = null
    private var fragHelper: FragmentHelper? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var error_content: LinearLayoutCompat? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null

    /**
     * Holds the last full data from dataFavorites and is the source every search filters from.
     */
    private val initialList = arrayListOf<ProfileFavorite>()
    /**
     * Filtered items currently shown; cleared and refilled in place, never reassigned, because
     * this instance is what the view model receives.
     */
    private val list = arrayListOf<ProfileFavorite>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for "fragmentResult" from other screens: it reloads favorites behind the shimmer
        // and shows a success dialog, using empty strings when the title or description is
        // missing.
        setFragmentResultListener("fragmentResult") { _, result ->
            result.getString("from")
            val title = result.getString("responseTitle") ?: ""
            val desc = result.getString("responseDescription") ?: ""
            swipeRefresh?.isRefreshing = false
            // Shows the shimmer and hides both the list and the error panel until statusRest
            // reports the outcome of getFavorite.
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel.getFavorite()
            fragHelper?.dialogStatus("sukses", title, desc)
        }
        fragHelper = FragmentHelper(this)
    }

    override fun onResume() {
        super.onResume()
        // Shimmer animation runs only while resumed and is stopped in onStop.
        shimmer_layout?.startShimmer()
    }

    override fun onStop() {
        shimmer_layout?.stopShimmer()
        super.onStop()
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        statusBarIconWhite(false)

        textview_title = rootView.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = rootView.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = rootView.findViewById(com.zalviro.app.R.id.img_back)
        image_add_favorite = rootView.findViewById(R.id.image_add_favorite)
        edittext_search = rootView.findViewById(R.id.edittext_search)
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh)
        recycler = rootView.findViewById(R.id.recycler)
        error_content = rootView.findViewById(com.zalviro.app.R.id.error_content)
        shimmer_layout = rootView.findViewById(R.id.shimmer_layout)
        imageview_error = rootView.findViewById(com.zalviro.app.R.id.imageview_error)
        textview_error_title = rootView.findViewById(com.zalviro.app.R.id.textview_error_title)
        textview_error_description = rootView.findViewById(com.zalviro.app.R.id.textview_error_description)
        button_error = rootView.findViewById(com.zalviro.app.R.id.button_error)

        // debounce runs on a background scheduler, so observeOn(mainThread) is needed before
        // touching the list and adapter. Typing "and" quickly triggers one filter pass, not three.
        edittext_search?.let {
            RxTextView.textChanges(it)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    listChange(it.toString())
                    viewModel.adapterFavorite?.notifyDataSetChanged()
                }
        }

        // Each emission replaces both the full list and the shown list with the new data and
        // refreshes the adapter.
        viewModel.dataFavorites.observe(viewLifecycleOwner) {
            initialList.clear()
            if (initialList.size == 0) {
                list.clear()
                initialList.addAll(it)
                list.addAll(it)
                viewModel.adapterFavorite?.notifyDataSetChanged()
            } else {
                listChange(edittext_search?.text?.toString() ?: "")
            }
        }

        // Receives a pair of status and message; the message fills the description and a null
        // message gives an empty text. Every status first hides the shimmer and shows the error
        // panel, then the branch picks a title and image. For example, ("gagal_no_data", msg)
        // shows the empty image with no retry button. Any unlisted status shows the list again.
        viewModel.statusRest.observe(viewLifecycleOwner) {
            shimmer_layout?.visibility = View.GONE
            error_content?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            textview_error_description?.text = it.second ?: ""
            when (it.first) {
                "gagal" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                    button_error?.visibility = View.GONE
                }
                "gagal_internet" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    // This branch leaves the retry button's visibility as it was.
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                    button_error?.visibility = View.GONE
                }
                else -> {
                    recycler?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            }
        }

        // Clears the pull indicator at once, because the shimmer serves as the loading cue
        // instead.
        swipeRefresh?.setOnRefreshListener {
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel.getFavorite()
        }

        button_error?.setOnClickListener {
            swipeRefresh?.isRefreshing = false
            shimmer_layout?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
            error_content?.visibility = View.GONE
            viewModel.getFavorite()
        }

        Log.e(TAG, "activity: ${arguments?.getString("activity")}")
        // If the "activity" argument is missing, toString on null passes the text "null", which
        // falls into the detail-screen branch of favoriteClick.
        viewModel.initialize(list, this, arguments?.getString("activity").toString())

        // Only "transfer_saldo" hides the add button; "product" and every other value keep it.
        if (arguments?.getString("activity") == "transfer_saldo"){
            image_add_favorite?.visibility = View.GONE
        }else{
            image_add_favorite?.visibility = View.VISIBLE
        }
        img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_help_black) })
        textview_title?.text = getString(R.string.title_list_favorite)
        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        image_add_favorite?.setOnClickListener(this)
    }

    // Name is matched case-insensitively, phone and notes as typed
    fun listChange(text: String) {
        // Example: text "Ani" becomes query "ani", so a name "Rani" matches. A phone is matched
        // only if it contains the raw text. Empty text keeps every item that has a non-null name,
        // phone or notes.
        val query = text.lowercase(Locale.getDefault())
        // Rebuilds the list from initialList in its original order. Callers must notify the
        // adapter themselves.
        list.clear()

        for (i in initialList) {
            val isFound = i.name?.lowercase(Locale.getDefault())?.contains(query) == true
                    || i.phone?.contains(text) == true
                    || i.notes?.contains(text) == true

            if (isFound) {
                list.add(i)
            }
        }
    }

    override fun onInitDependencyInjection() {
        // Builds the profile component on top of the app's core component and injects this
        // fragment's dependencies.
        DaggerProfileComponent
            .builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        // Exposes the view model to the layout's data binding.
        viewBinding.viewModel = viewModel
    }

    override fun onClick(p0: View?) {
        // Matches the clicked view by reference against the stored header and add views; other
        // views are ignored.
        if (p0 == img_back) {
            findNavController().popBackStack()
        } else if (p0 == img_customized) {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        } else if (p0 == image_add_favorite) {
            findNavController().navigate(R.id.action_fragListFavorite_to_fragTambahFavorite)
        }
    }

    /**
     * For "transfer_saldo" and "product", the fragment pops back and returns the phone under the
     * "favorite" result key. Any other value opens the detail screen with the whole item. bundleOf
     * accepts that item only if it is Parcelable or Serializable.
     */
    override fun favoriteClick(profileFavorite: ProfileFavorite) {
        when (arguments?.getString("activity")){
            "transfer_saldo" -> {
                findNavController().popBackStack()
                setFragmentResult("favorite",
                    bundleOf(
                        Pair("phone", profileFavorite.phone),
                    )
                )
            }
            "product" -> {
                Log.e(TAG, "favoriteClick", )
                findNavController().popBackStack()
                setFragmentResult("favorite",
                    bundleOf(
                        Pair("phone", profileFavorite.phone),
                    )
                )
            }
            else -> {
                findNavController().navigate(
                    R.id.action_fragListFavorite_to_fragFavoriteDetail,
                    bundleOf(Pair("data", profileFavorite))
                )
            }
        }
    }
}
