/*
 * Loads the saved numbers once the view exists, keeps the full list in all, and shows the subset
 * that matches the search text. A new list from the view model and every edit of the search field
 * both run filter, so the rows always reflect the latest data and query together. Tapping a row
 * posts its number as a fragment result and pops back to the screen listening for that key.
 */
package com.zalviro.transaction.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentFavoriteBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/**
 * Picks one of the account's saved numbers, searched by name or number, and gives it to the
 * product screen that asked, as the "favorite" result with its "phone".
 */
class FragFavorite : BaseFragment<FragmentFavoriteBinding, FragFavoriteViewModel>(R.layout.fragment_favorite) {

    /**
     * The full unfiltered list, replaced whenever dataFavorite emits; it stays empty until the
     * first successful load.
     */
    private var all: List<ProfileFavorite> = emptyList()
    private val adapter = FavoriteAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and back button use the app module's ids and are found with safe calls, so a
        // layout without them is simply skipped.
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title)?.setText(R.string.favorite_title)
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { findNavController().popBackStack() }
        viewBinding.recyclerviewFavorite.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerviewFavorite.adapter = adapter
        viewBinding.edittextSearchFavorite.doAfterTextChanged { filter(it.toString()) }
        // Refilters with the current search text, so a list that arrives after the user has typed
        // still shows only matches.
        viewModel.dataFavorite.observe(viewLifecycleOwner) {
            all = it
            filter(viewBinding.edittextSearchFavorite.text.toString())
        }
        // A missing token or device id is sent as an empty string rather than null.
        val session = App.coreComponent(requireContext()).getSession()
        viewModel.getFavorite(session.token.orEmpty(), session.device_id.orEmpty())
    }

    private fun filter(query: String) {
        // Name matches ignore case; phone matches are plain substrings, and null fields count as
        // empty. An empty query keeps every entry. For example, the query "AN" keeps a name
        // containing "an" in any case, but matches a phone only if the phone literally contains
        // "AN".
        adapter.list = all.filter {
            it.name.orEmpty().contains(query, true) || it.phone.orEmpty().contains(query)
        }
        adapter.notifyDataSetChanged()
    }

    private fun pick(favorite: ProfileFavorite) {
        // The result is set before popping, so the listening screen receives it once it is started
        // again. If phone is null, the bundle holds null under that key.
        setFragmentResult("favorite", bundleOf("phone" to favorite.phone))
        findNavController().popBackStack()
    }

    /**
     * Each bind finds the two text views by id and sets a new click listener for that position's
     * entry.
     */
    private inner class FavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var list: List<ProfileFavorite> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_favorite, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val favorite = list[position]
            holder.itemView.findViewById<TextView>(R.id.textview_name).text = favorite.name
            holder.itemView.findViewById<TextView>(R.id.textview_phone).text = favorite.phone
            // The listener captures the entry itself, so it is not affected if the list changes
            // after a refilter.
            holder.itemView.setOnClickListener { pick(favorite) }
        }

        override fun getItemCount() = list.size
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectFavorite(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelFavorite = viewModel
    }
}
