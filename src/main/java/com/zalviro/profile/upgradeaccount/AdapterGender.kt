/*
 * Shows SingleSelect options in the shared item_single_selection rows of FilterDownlineViewHolder,
 * which binds against a DownlineListener. picked adapts that interface, so a tap reaches this
 * adapter's UpgradeAccountListener.
 */
package com.zalviro.profile.upgradeaccount

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.profile.downline.DownlineListener
import com.zalviro.profile.downline.FilterDownlineViewHolder

/** The options of an upgrade picker (gender, religion, district); a tap goes to the listener. */
class AdapterGender(private val listener: UpgradeAccountListener) : RecyclerView.Adapter<FilterDownlineViewHolder>() {

    /**
     * Typed Any, but onBindViewHolder casts each entry to SingleSelect. Only SingleSelect values
     * may be passed to setAdapter; anything else throws ClassCastException when its row binds.
     */
    private val list = mutableListOf<Any>()

    private val picked = object : DownlineListener {
        override fun singleSelectClick(singleSelect: SingleSelect) = listener.singleSelectClick(singleSelect)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterDownlineViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_single_selection, parent, false))

    override fun onBindViewHolder(holder: FilterDownlineViewHolder, position: Int) {
        // Hidden on every bind, so the row's shimmer placeholder never shows in this picker, even
        // in a recycled row.
        holder.itemView.findViewById<ConstraintLayout>(R.id.shimmer_item_single_selection).visibility = View.GONE
        holder.bind(list[position] as SingleSelect, picked)
    }

    override fun getItemCount(): Int = list.size
}
