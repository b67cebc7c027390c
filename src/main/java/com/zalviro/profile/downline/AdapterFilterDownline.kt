/*
 * Binds single-choice options into rows of the item_single_selection layout and hands each row the
 * click listener. Each stored item is cast to SingleSelect when bound, so an item of any other
 * type throws ClassCastException.
 */
package com.zalviro.profile.downline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect

class AdapterFilterDownline(private val listener: DownlineListener  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterDownlineViewHolder {
        // viewType is ignored and every row uses the same holder type, so the else branch below is
        // reached only if a holder of another type is passed in.
        return FilterDownlineViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_single_selection, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterDownlineViewHolder ->   {
                // The row layout holds a shimmer placeholder. It is hidden on every bind, so bound
                // rows never show it.
                holder.itemView.findViewById<ConstraintLayout>(R.id.shimmer_item_single_selection).visibility = View.GONE
                val singleSelect = list[position] as SingleSelect
                holder.bind(singleSelect,listener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
