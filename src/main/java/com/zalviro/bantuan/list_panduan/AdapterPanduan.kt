/*
 * One adapter serves both guide lists by holding items as Any. getItemViewType maps each item to a
 * type, onCreateViewHolder picks the matching holder for that type, and onBindViewHolder casts the
 * item back. Clicks go to the listener given at construction. setAdapter copies the items into the
 * adapter's own list, so a caller can reuse its list freely.
 */
package com.zalviro.bantuan.list_panduan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.bantuan.data.PanduanTop
import com.zalviro.bantuan.databinding.ItemPanduanBottomBinding
import com.zalviro.bantuan.databinding.ItemPanduanTopBinding

/** Both guide lists: PanduanTop items as main guide cards, GenericIconCaptionDestination items as usage icons. */
class AdapterPanduan(private val listener: ListPanduanListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<Any>()

    fun setAdapter(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Anything that is not a PanduanTop counts as type 1 and is later cast to
     * GenericIconCaptionDestination. The list must therefore hold only these two types, or binding
     * throws ClassCastException.
     */
    override fun getItemViewType(position: Int) = if (list[position] is PanduanTop) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) PanduanTopViewHolder(ItemPanduanTopBinding.inflate(inflater, parent, false))
        else PanduanBottomViewHolder(ItemPanduanBottomBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        when (holder) {
            is PanduanTopViewHolder -> holder.bind(list[position] as PanduanTop, listener)
            is PanduanBottomViewHolder -> holder.bind(list[position] as GenericIconCaptionDestination, listener)
        }
    }

    override fun getItemCount() = list.size

    class PanduanBottomViewHolder(private val binding: ItemPanduanBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(panduan: GenericIconCaptionDestination, listener: ListPanduanListener) {
            binding.panduan = panduan
            // Applies the new item at once, so a recycled row never briefly shows its previous
            // item.
            binding.executePendingBindings()
            // The click handler is set again on every bind and captures this row's item, so a
            // recycled holder reports the item it now shows.
            binding.root.setOnClickListener { listener.panduanBottomClick(panduan) }
        }
    }
}
