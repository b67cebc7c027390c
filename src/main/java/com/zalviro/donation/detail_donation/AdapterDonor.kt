/*
 * Shows Donor rows in a RecyclerView. setAdapter copies the given donors into the adapter's own
 * list and redraws every row. Each bound row looks up the item_donor TextViews by id and fills
 * them from one Donor.
 */
package com.zalviro.donation.detail_donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Donor
import com.zalviro.donation.R

/** The donors of a campaign: name, date and note. */
class AdapterDonor : RecyclerView.Adapter<AdapterDonor.ViewHolder>() {
    private val list = mutableListOf<Donor>()

    /**
     * Copies the elements, so later changes to the caller's list don't show until setAdapter runs
     * again. An empty list clears all rows.
     */
    fun setAdapter(list: MutableList<Donor>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_donor, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val donor = list[position]
        holder.itemView.findViewById<TextView>(R.id.textview_donor_name).text = donor.name
        holder.itemView.findViewById<TextView>(R.id.textview_donor_date).text = donor.donation_date
        holder.itemView.findViewById<TextView>(R.id.textview_donor_notes).text = donor.notes
    }

    override fun getItemCount() = list.size
}
