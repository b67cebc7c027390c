/*
 * Shows downline members in a RecyclerView and reorders them in place by one of six numeric sort
 * codes. The adapter keeps its own copy of the data: setAdapter replaces that copy, and filterList
 * only rearranges what it holds. Both redraw every row. The last row gets extra bottom space and
 * hides view2.
 */
package com.zalviro.profile.downline

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileDownlineMember
import com.zalviro.profile.databinding.ItemDownlineBinding

class AdapterDownline : RecyclerView.Adapter<ViewHolderDownline>() {

    /**
     * Filled only by setAdapter. filterList sorts it in place, so the last chosen order stays
     * until new data arrives.
     */
    private var list = mutableListOf<ProfileDownlineMember>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<ProfileDownlineMember>) {
        // Clearing and copying means later changes to the caller's list do not reach the adapter.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filter: Int) {
        // Codes 1 and 2 sort by downline_date_last_trx, descending and then ascending. Codes 3 and
        // 4 sort by registered_date, and 5 and 6 by downline_amount. Any other value leaves the
        // order unchanged but still refreshes every row.
        when (filter) {
            1 -> {
                if (this.list.size > 1) {
                    list.sortByDescending {
                        it.downline_date_last_trx
                    }
                }
            }
            2 -> {
                if (this.list.size > 1) {
                    list.sortBy {
                        it.downline_date_last_trx
                    }
                }
            }
            3 -> {
                if (this.list.size > 1) {
                    list.sortByDescending {
                        it.registered_date
                    }
                }
            }
            4 -> {
                if (this.list.size > 1) {
                    list.sortBy {
                        it.registered_date
                    }
                }
            }
            5 -> {
                if (this.list.size > 1) {
                    list.sortByDescending {
                        it.downline_amount
                    }
                }
            }
            6 -> {
                if (this.list.size > 1) {
                    list.sortBy {
                        it.downline_amount
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderDownline {
        val timeSeriesBinding = ItemDownlineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolderDownline(timeSeriesBinding)
    }

    override fun onBindViewHolder(holder: ViewHolderDownline, position: Int) {
        // This local shadows the field, so the size check below uses this.list.
        val list = list[position]
        val view2 = holder.itemView.findViewById<View>(R.id.view2)
        var bottomMargin = 0
        // Holders are recycled and may have been the last row before, so both branches set view2's
        // visibility and every margin is reset. With 5 items, only position 4 gets the _84dp
        // bottom margin.
        if (position == this.list.size-1) {
            bottomMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._84dp)
            view2.visibility = View.GONE
        }else{
            view2.visibility = View.VISIBLE
        }
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = 0
        params.bottomMargin = bottomMargin
        holder.bind(list)
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
