/*
 * Fills a RecyclerView with promo cards and shows at most five of them. While showShimmer is true
 * it shows five placeholder rows. Once the caller sets showShimmer to false and passes data
 * through setAdapter, each row binds its Promo, loads the promo image with Glide, and sends taps
 * to HomeListener.promoClick.
 */
package com.zalviro.home.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Promo
import com.zalviro.home.R
import com.zalviro.home.databinding.ItemHomePromoHomeBinding

class AdapterHomePromo (private val listener: HomeListener) : RecyclerView.Adapter<AdapterHomePromo.ViewHolder>() {

    /**
     * These are reassigned on every bind, so they hold the views of whichever row was bound last.
     * Each bind reads them only within that same call.
     */
    private lateinit var cardview_promo: CardView
    private lateinit var shimmer_promo_home: TextView
    private lateinit var buttton_show: TextView
    private lateinit var imageview_bg_saldo: ImageView

    /**
     * Backing data that setAdapter replaces wholesale. Only the first five entries ever become
     * rows.
     */
    private val list: MutableList<Promo> = mutableListOf()

    /**
     * Copies the given list into the backing list, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<Promo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Starts as true so placeholders show before any data arrives. Changing it does not refresh
     * the rows, so set it before calling setAdapter and the redraw will use the new mode.
     */
    @get:SuppressLint("NotifyDataSetChanged")
    var showShimmer = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemHomePromoHomeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_promo_home, parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        cardview_promo = view.findViewById(R.id.cardview_promo)
        shimmer_promo_home = view.findViewById(R.id.shimmer_promo_home)
        buttton_show = view.findViewById(R.id.buttton_show)
        imageview_bg_saldo = view.findViewById(R.id.imageview_bg_saldo)

        // Margins start at zero on each bind because a recycled row would otherwise keep the
        // spacing from its previous position.
        var leftMargin = 0
        var rightMargin = 0

        cardview_promo.preventCornerOverlap = false

        // The last visible row gets a 16dp right margin, and its index is min(size, 5) - 1. With 8
        // promos that is position 4, and with 3 promos it is position 2. An empty list gives -1,
        // so no placeholder row matches.
        if (position == (if (list.size <= 5) list.size else 5) - 1) {
            rightMargin = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }

        if (position == 0) {
            leftMargin = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }

        // A single promo fills the width at 176dp tall, has 16dp on both sides, and its inner card
        // is stretched to match.
        if (list.size == 1) {
            leftMargin = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            rightMargin = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            val layoutParams = cardview_promo.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._176dp)
        }

        val params =
            view.layoutParams as (RecyclerView.LayoutParams)

        if (list.size == 1) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._176dp)
        } else {
            // With two or more promos, every card is a fixed 312dp wide.
            params.width = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._312dp)
            params.height = view.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._176dp)
        }

        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
        params.topMargin = 0
        params.bottomMargin = 0

        // Placeholder rows hide the button and bind no data, so the list is never read while
        // shimmering.
        if (showShimmer) {
            shimmer_promo_home.visibility = View.VISIBLE
            buttton_show.visibility = View.GONE
        } else {
            shimmer_promo_home.visibility = View.GONE
            buttton_show.visibility = View.VISIBLE

            holder.itemHomePromoBinding.promo = list[position]

            // The rounded blue drawable shows until the promo image finishes loading.
            Glide.with(view.context)
                .load(list[position].img)
                .placeholder(com.zalviro.app.R.drawable.bg_rounded_blue)
                .into(imageview_bg_saldo)

            // Tapping the row and tapping its button both report the same promo.
            view.setOnClickListener {
                listener.promoClick(list[position])
            }

            buttton_show.setOnClickListener {
                listener.promoClick(list[position])
            }

        }
    }

    override fun getItemCount(): Int {
        // Returns five placeholders while loading, and otherwise the list size capped at five.
        return if (showShimmer) 5 else if (list.size <= 5) list.size else 5
    }

    inner class ViewHolder(val itemHomePromoBinding: ItemHomePromoHomeBinding) : RecyclerView.ViewHolder(itemHomePromoBinding.root)

}
