/*
 * Keeps its own list of Promo. setAdapter either clears and refills that list or appends to it,
 * then redraws every row. Each row shows the title, loads img with Glide and forwards taps to the
 * listener given at construction.
 */
package com.zalviro.promo.promo_spesial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.promo.R

/** The special promos, one page after another; a first page replaces what is shown. */
class AdapterPromoSpesial(private val listener: PromoSpesialListener) : RecyclerView.Adapter<AdapterPromoSpesial.ViewHolder>() {
    private val list = mutableListOf<Promo>()

    fun setAdapter(data: MutableList<Promo>, firstPage: Boolean) {
        if (firstPage) list.clear()
        // The elements are copied into the adapter's list, so later changes to the caller's list
        // do not show until setAdapter is called again.
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_promo_spesial, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = list[position]
        holder.itemView.findViewById<TextView>(R.id.textview_promo_title).text = promo.title
        val image = holder.itemView.findViewById<ImageView>(R.id.imageview_promo)
        Glide.with(image.context).load(promo.img).into(image)
        holder.itemView.setOnClickListener { listener.promoClick(promo) }
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
