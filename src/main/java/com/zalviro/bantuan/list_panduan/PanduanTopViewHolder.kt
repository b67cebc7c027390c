/*
 * A ViewHolder that data-binds one PanduanTop card and forwards taps to the listener.
 */
package com.zalviro.bantuan.list_panduan

import androidx.recyclerview.widget.RecyclerView
import com.zalviro.bantuan.data.PanduanTop
import com.zalviro.bantuan.databinding.ItemPanduanTopBinding

class PanduanTopViewHolder(private var binding: ItemPanduanTopBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(panduan: PanduanTop, listener: ListPanduanListener) {
        binding.panduan = panduan
        // This applies the binding at once, so a recycled row shows the new card right away.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            listener.panduanTopClick(panduan)
        }

    }
}
