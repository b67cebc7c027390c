/*
 * One adapter serves one section row. setData swaps in the section's items and the shimmer flag,
 * then redraws everything. getItemViewType picks a card or a feature tile for each item, and
 * onBindViewHolder fills a view by the item's runtime class. Taps are passed to the HomeListener
 * given in the last setData call.
 */
package com.zalviro.home.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.ViewType
import com.zalviro.app.utils.rupiah
import com.zalviro.home.R
import com.zalviro.home.databinding.ItemFlashsaleFavoriteCardBinding

/**
 * The cards of one home section: flash sales and favourite products as cards, "Fitur Menarik" as
 * feature tiles. While showShimmer is true it shows three empty cards.
 */
class AdapterListChildFlashsaleFavorite : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds mixed item classes; only Flashsale, ProductDetail and InterestFeature are drawn.
     */
    private val list = mutableListOf<Any>()
    private var listener: HomeListener? = null
    /**
     * Starts as true, so before the first setData the row shows placeholders.
     */
    private var showShimmer = true

    /** The section's items are the entry of the section's title in the map the row carries. */
    fun setData(data: ViewType, listener: HomeListener, showShimmer: Boolean) {
        list.clear()
        // A null map, or a map with no key equal to viewTitle, leaves the list empty. For example,
        // viewTitle "Flash Sale" with the map {"Flash Sale" to items} loads those items.
        list.addAll(data.data?.get(data.viewTitle).orEmpty())
        this.listener = listener
        this.showShimmer = showShimmer
        notifyDataSetChanged()
    }

    /**
     * The shimmer test comes first, so the list is not indexed while the three placeholders show,
     * even if it holds fewer than three items.
     */
    override fun getItemViewType(position: Int): Int =
        if (!showShimmer && list[position] is InterestFeature) TYPE_FEATURE else TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FEATURE) {
            // A plain holder: the tile's views are looked up by id at bind time.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_fitur_menarik_home, parent, false)) {}
        } else {
            CardHolder(ItemFlashsaleFavoriteCardBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholders keep the empty card layout.
        if (showShimmer) return
        when (val item = list[position]) {
            is Flashsale -> (holder as CardHolder).binding.apply {
                flashsale = item
                executePendingBindings()
                root.setOnClickListener { listener?.mFlashsaleOnclick() }
            }
            is ProductDetail -> (holder as CardHolder).binding.apply {
                // This clears what a recycled flash-sale card left in its binding. The pending
                // bindings run at once, so they cannot later overwrite the text set by hand below.
                flashsale = null
                executePendingBindings()
                textviewTitleFlashsale.text = item.name
                textviewDescription.text = item.product_type
                textviewPriceFlashsale.text = item.price?.toDoubleOrNull().rupiah(true)
                root.setOnClickListener {
                    // The product type is passed in the name slot, with an empty product list.
                    listener?.mProductOnClickItem(item.product_id.toString(), item.product_type, emptyList())
                }
            }
            is InterestFeature -> holder.itemView.apply {
                findViewById<TextView>(R.id.textview_help).text = item.title
                findViewById<TextView>(R.id.textview_help_desc).text = item.subtitle
                item.image?.let { findViewById<ImageView>(R.id.imageview_interesting_feature).setImageResource(it) }
                // The position is captured at bind time and goes to the listener with the tapped
                // item.
                setOnClickListener { listener?.OnclickItemFiturMenarik(position, item) }
            }
        }
    }

    /**
     * Three placeholders while shimmering, otherwise one view per item.
     */
    override fun getItemCount(): Int = if (showShimmer) 3 else list.size

    class CardHolder(val binding: ItemFlashsaleFavoriteCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_FEATURE = 1
    }
}
