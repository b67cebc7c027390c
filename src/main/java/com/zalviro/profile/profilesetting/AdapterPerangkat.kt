/*
 * Binds each ProfileDevice into an item_perangkat_aktif row and sends a tapped device to
 * perangkatClick. The adapter keeps the caller's list, not a copy. After the caller empties or
 * refills that list it must notify this adapter, or the shown rows and getItemCount disagree.
 */
package com.zalviro.profile.profilesetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.profile.databinding.ItemPerangkatAktifBinding

/**
 * The account's active devices. It shows the list it is given, which the settings screen empties
 * and refills in place; a tap opens the device through the listener.
 */
class AdapterPerangkat(
    private val list: List<ProfileDevice>,
    private val listener: ProfileSettingListener
) : RecyclerView.Adapter<AdapterPerangkat.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPerangkatAktifBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = list[position]
        holder.binding.data = device
        // Bindings run at once, so a recycled row shows its new device before it is drawn.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.perangkatClick(device) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemPerangkatAktifBinding) : RecyclerView.ViewHolder(binding.root)
}
