/*
 * Binds one section's menu entries into item_menu_profile rows by data binding. setAdapter
 * replaces the whole list and redraws it, and each row's click passes its entry to the listener.
 */
package com.zalviro.profile.main

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.profile.databinding.ItemMenuProfileBinding

/**
 * One section of the profile menu. Each entry opens its destination through the listener; the
 * account section ([withArrow]) shows an arrow on its entries, and the last entry has no divider.
 */
class AdapterProfile(
    private val listener: ProfileListener,
    private val withArrow: Boolean
) : RecyclerView.Adapter<AdapterProfile.ViewHolder>() {

    /**
     * The adapter's own list, so later changes to the caller's list show only after setAdapter is
     * called again.
     */
    private val list = mutableListOf<GenericIconCaptionDestination>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<GenericIconCaptionDestination>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMenuProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = list[position]
        holder.binding.data = menu
        // Bindings run now rather than on the next frame, so a recycled row does not show its
        // previous entry.
        holder.binding.executePendingBindings()
        holder.binding.imageviewArrow.visibility = if (withArrow) View.VISIBLE else View.GONE
        // With three entries, positions 0 and 1 show a divider and position 2 does not. Both
        // visibilities are set every time because rows are recycled.
        holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { listener.menuClick(menu) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemMenuProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
