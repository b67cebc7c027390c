/*
 * Shows a mixed list of PriceProduct, PriceProductType and PriceProductProvider items in one
 * RecyclerView and picks a view holder for each item by its runtime class. getItemViewType maps
 * each class to 0, 1 or 2. onCreateViewHolder inflates the same single-selection row layout for
 * every type. onBindViewHolder casts the item back and passes it, with the listener, to the
 * matching holder. setAdapter replaces the whole list, and setFalseChecked clears each item's
 * checked flag in place; rows show the change only when they are next bound.
 */
package com.zalviro.bantuan.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.bantuan.data.PriceProductProvider

class AdapterListProduk(private val listener: DialogListProdukListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any, but getItemViewType throws IllegalArgumentException for anything other than
     * the three price classes, so callers must pass only those.
     */
    private val list = mutableListOf<Any>()
    /**
     * Reassigned on every bind to that row's placeholder, so it only ever refers to the row bound
     * most recently.
     */
    private lateinit var shimmer : ConstraintLayout

    /**
     * Copies the elements rather than keeping the caller's list, then redraws every row.
     */
    fun setAdapter(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Items of any other class are skipped by the when.
     */
    fun setFalseChecked() {
        list.forEach {
            when (it) {
                is PriceProduct -> {
                    it.is_checked = false
                }
                is PriceProductType -> {
                    it.is_checked = false
                }
                is PriceProductProvider -> {
                    it.is_checked = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_single_selection, parent, false)
        // These numbers must match getItemViewType: 0 is PriceProduct, 1 is PriceProductType, and
        // anything else, in practice 2, is the provider holder.
        return when (viewType) {
            0 -> ListProdukViewHolder(view)
            1 -> ListProdukTypeViewHolder(view)
            else -> ListProdukProviderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row's loading placeholder is hidden before binding so the real content shows.
        shimmer = holder.itemView.findViewById(R.id.shimmer_item_single_selection)
        shimmer.visibility = View.GONE
        when (holder) {
            is ListProdukViewHolder -> {
                // The cast holds because this holder was created for this position's view type.
                val news = list[position] as PriceProduct
                holder.bind(news, listener)
            }
            is ListProdukTypeViewHolder -> {
                val news = list[position] as PriceProductType
                holder.bind(news, listener)
            }
            is ListProdukProviderViewHolder -> {
                val news = list[position] as PriceProductProvider
                holder.bind(news, listener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is PriceProduct -> 0
            is PriceProductType -> 1
            is PriceProductProvider -> 2
            else -> throw  IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun getItemCount() = list.size
}
