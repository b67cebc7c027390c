/*
 * Subclasses supply the views and the detail destination. This class owns paging, the filter map
 * and the reactions to the view model's two streams. Each request goes through load, which sets
 * loading and builds the filter from the arguments and the search box. dataHistory then sets page
 * and lastPage from the response and fills the adapter. statusRest clears loading and the progress
 * views on every outcome.
 */
package com.zalviro.history

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.DetailDeposit
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.showToast
import com.zalviro.history.deposit.AdapterDepositHistory
import javax.inject.Inject

/**
 * A tab of the history home: the rows of one history list, filtered by the arguments FragMainHistory
 * passes (the filter form's result), searched, refreshed by a pull, and paged on reaching the end.
 * A row opens its detail on the main graph.
 */
abstract class HistoryListFragment<B : ViewDataBinding, VM : HistoryListViewModel>(layoutId: Int) :
    BaseFragment<B, VM>(layoutId), AdapterDepositHistory.OnClickItemHistory {

    @Inject
    lateinit var session: SessionManager

    protected abstract val recycler: RecyclerView
    protected abstract val swipe: SwipeRefreshLayout
    protected abstract val nested: NestedScrollView
    protected abstract val progress: ProgressBar
    protected abstract val search: EditText
    protected abstract val searchButton: ImageView
    /** The detail destination of a row on the main graph. */
    protected abstract val detailDestination: Int

    private val adapter = AdapterDepositHistory()
    private var page = 1
    private var lastPage = 1
    /**
     * True from a request until its status arrives, so the scroll listener does not ask for the
     * same page twice.
     */
    private var loading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnClickItemHistory(this)
        recycler.adapter = adapter
        // The NestedScrollView does the scrolling, and its scroll listener below drives paging.
        recycler.isNestedScrollingEnabled = false

        viewModel.dataHistory.observe(viewLifecycleOwner) {
            // A null current_page counts as 1, and a null last_page as the current page. So
            // current 2 with no last page stops paging at 2.
            page = it.current_page ?: 1
            lastPage = it.last_page ?: page
            adapter.showShimmer = false
            adapter.setAdapter(it.detail, requireActivity(), page == 1)
        }
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            loading = false
            swipe.isRefreshing = false
            progress.visibility = View.GONE
            if (status != "sukses") {
                adapter.showShimmer = false
                // A failed first page or "gagal_no_data" empties the list, while a failed later
                // page keeps the rows already shown. Among failures, only "gagal_no_data" shows no
                // toast.
                if (page == 1 || status == "gagal_no_data") adapter.clearList()
                if (status != "gagal_no_data") requireContext().showToast(message ?: "")
            }
        }

        swipe.setOnRefreshListener { load(1) }
        searchButton.setOnClickListener { load(1) }
        search.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) load(1) }
        }
        nested.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            val end = v.getChildAt(0).measuredHeight - v.measuredHeight
            if (scrollY >= end && !loading && page < lastPage) {
                progress.visibility = View.VISIBLE
                load(page + 1)
            }
        }
        load(1)
    }

    private fun load(page: Int) {
        loading = true
        // Resetting to 1 before the reply means a failure of a fresh load clears the list in the
        // status observer.
        if (page == 1) this.page = 1
        // Only the FILTER_KEYS that the arguments hold as strings are sent, plus "search" when the
        // box is not blank. Spaces alone send no search.
        val filter = FILTER_KEYS.mapNotNull { key -> arguments?.getString(key)?.let { key to it } }.toMap() +
            listOfNotNull(search.text.toString().takeIf { it.isNotBlank() }?.let { "search" to it })
        viewModel.getHistory(page, filter)
    }

    override fun setOnClickItemHistory(detailDeposit: DetailDeposit) {
        lifecycleActivity?.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(
            detailDestination,
            bundleOf("id_transaction" to detailDeposit.id_transaction.toString(), "from" to "history"))
    }

    companion object {
        /** The filter form's values that the list request sends. */
        val FILTER_KEYS = listOf("status", "start", "end", "product", "product_type", "metode", "metode_detail")
    }
}
