/*
 * Binds each favourite to an item_favorite row, chooses the row's controls from the mode and
 * reports taps to the listener.
 */
package com.zalviro.profile.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.databinding.ItemFavoriteBinding

/**
 * The favourites the list screen filters into [list]. When a number is being picked for another
 * screen ([activity] "transfer_saldo" or "product") a row shows a radio button instead of an arrow.
 */
class AdapterFavorite(
    private val list: List<ProfileFavorite>,
    private val listener: FavoriteListener,
    private val activity: String
) : RecyclerView.Adapter<AdapterFavorite.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = list[position]
        val picker = activity == "transfer_saldo" || activity == "product"
        holder.binding.data = favorite
        // Binding at once rather than on the next frame makes a recycled row show the new entry
        // before it is drawn.
        holder.binding.executePendingBindings()
        // Both visibilities are set on every bind because a recycled row keeps whatever the last
        // entry left.
        holder.binding.radiobuttonFavorite.visibility = if (picker) View.VISIBLE else View.GONE
        holder.binding.imageviewArrow.visibility = if (picker) View.GONE else View.VISIBLE
        // Only the last row loses its divider: with 3 favourites, position 2 hides it.
        holder.binding.viewDivider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener.favoriteClick(favorite) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)
}
