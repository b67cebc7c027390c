/*
 * Binds handout distributions into a RecyclerView and passes a tapped one to the listener. The
 * adapter keeps its own copy of the rows. A list passed to setAdapter can change afterwards
 * without reaching the screen until it is set again.
 */
package com.zalviro.handout.list_handout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Handout
import com.zalviro.app.utils.rupiah
import com.zalviro.donation.list_donation.HandoutListListener
import com.zalviro.handout.R

/** The handout distributions: title, period and amount; a tap opens the distribution. */
class AdapterHandoutList(private val listener: HandoutListListener) :
    RecyclerView.Adapter<AdapterHandoutList.ViewHolder>() {
    private val list = mutableListOf<Handout>()

    /**
     * Replaces every row and redraws the whole list. An empty list clears it.
     */
    fun setAdapter(list: MutableList<Handout>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_handout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val handout = list[position]
        holder.itemView.findViewById<TextView>(R.id.textview_handout_title).text = handout.title
        holder.itemView.findViewById<TextView>(R.id.textview_handout_periode).text = handout.periode
        holder.itemView.findViewById<TextView>(R.id.textview_handout_total).text =
            handout.total?.toDoubleOrNull().rupiah(true)
        /**
         * The listener gets the handout that was bound to this row.
         */
        holder.itemView.setOnClickListener { listener.handoutClick(handout) }
    }

    override fun getItemCount() = list.size
}
