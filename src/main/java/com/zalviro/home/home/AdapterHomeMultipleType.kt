/*
 * Renders a home feed in which each ViewType entry becomes either a section title row or a
 * horizontally scrolling card row. setAdapter replaces the whole list and the shimmer flag, then
 * redraws every row. getItemViewType maps an entry's viewType to a holder kind, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds it. Each card row builds its own child
 * adapter and passes it the entry, the shared HomeListener and the shimmer flag. Title rows send
 * taps on their arrow to listener.mFlashsaleOnclick.
 */
package com.zalviro.home.home

import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.ViewType
import com.zalviro.home.R

class AdapterHomeMultipleType(private val listener: HomeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every card-row bind overwrites this, so it holds the child adapter of the card row bound
     * most recently, not of any particular row.
     */
    var adapterListChild: AdapterListChildFlashsaleFavorite? = null
    /**
     * Every card row's child adapter receives this at bind time; only setAdapter changes it, and
     * setAdapter also rebinds all rows.
     */
    private var showShimmer = true

    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_ITEMCARD = 1
        const val VIEW_TYPE_ITEMCARD_VIDEO = 2
        const val VIEW_TYPE_ITEMCARD_INTERESTING_FEATURE = 3
    }

    private var list : MutableList<ViewType>? = ArrayList()

    /**
     * Each snapping card-row bind replaces this with a new helper, so it only refers to the helper
     * of the last such row.
     */
    private var snapHelperHomeMultipleType = LinearSnapHelper()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until setAdapter is called again.
     */
    fun setAdapter(list: List<ViewType>, showShimmer: Boolean = true) {
        this.list?.clear()
        this.list?.addAll(list)
        this.showShimmer = showShimmer
        Log.e("ControlsProviderService", "setAdapter: ${this.list?.size}")
        notifyDataSetChanged()
    }

    /**
     * Only viewType 0 and 1 pass through unchanged; any other value yields -1, which
     * onCreateViewHolder rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this.list?.get(position)?.viewType) {
            VIEW_TYPE_TITLE -> {
                VIEW_TYPE_TITLE
            }
            VIEW_TYPE_ITEMCARD -> {
                VIEW_TYPE_ITEMCARD
            }
            else -> {
                -1
            }
        }
    }

    inner class ViewHolderFlashsaleFavorite(v: View) : RecyclerView.ViewHolder(v){
        fun bind(data: ViewType, resources: Resources){
            val imageview_flashsale = itemView.findViewById<ImageView>(R.id.imageview_flashsale)
            val imageview_next_flashsale = itemView.findViewById<ImageView>(R.id.imageview_next_flashsale)
            val textview_flashsale_new = itemView.findViewById<TextView>(R.id.textview_flashsale_new)

            // The arrow shows only when the lowercased title equals "flash sale", so "Flash Sale"
            // shows it and any other title hides it.
            imageview_flashsale.visibility = if (data.titleIcon) View.VISIBLE else View.GONE
            imageview_next_flashsale.visibility = if (data.viewTitle.lowercase()!="flash sale") View.GONE else View.VISIBLE

            imageview_next_flashsale?.setOnClickListener {
                listener.mFlashsaleOnclick()
            }

            // The title sits 4dp after a visible icon and 16dp from the start otherwise; both
            // branches set the margin because a recycled view keeps whatever margin it had last.
            if (imageview_flashsale.visibility == View.VISIBLE) {
                val layoutParams = textview_flashsale_new.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = resources.getDimensionPixelSize(com.zalviro.app.R.dimen._4dp)
            } else {
                val layoutParams = textview_flashsale_new.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            }

            textview_flashsale_new?.text = data.viewTitle
        }
    }

    inner class ViewHolderFlashsaleFavoriteItemCard(v: View) : RecyclerView.ViewHolder(v){
        var recyclerview_flashsale_favorite_card : RecyclerView? = null
        fun bind(data: ViewType, showShimmer: Boolean){
            // A new child adapter is built on every bind, so a recycled card row never reuses the
            // previous row's adapter.
            adapterListChild = AdapterListChildFlashsaleFavorite()
            recyclerview_flashsale_favorite_card = itemView.findViewById(R.id.recyclerview_flashsale_favorite_card)
            // Snap scrolling for every card type except interesting features
            if (data.cardType!=VIEW_TYPE_ITEMCARD_INTERESTING_FEATURE) {
                // attachToRecyclerView throws IllegalStateException if an OnFlingListener is
                // already set, which happens on a recycled row, so the old one is cleared first.
                recyclerview_flashsale_favorite_card?.onFlingListener = null
                snapHelperHomeMultipleType = LinearSnapHelper()
                snapHelperHomeMultipleType.attachToRecyclerView(recyclerview_flashsale_favorite_card)
            }
            recyclerview_flashsale_favorite_card?.apply {
                setHasFixedSize(true)
                // The child adapter gets its data before it is attached, so its first layout pass
                // already sees the entry.
                adapterListChild?.setData(data, listener, showShimmer)
                adapter = adapterListChild
            }
        }
    }

    /**
     * viewType 0 inflates the title layout and 1 inflates the card-row layout; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType){
                VIEW_TYPE_TITLE -> {
                    ViewHolderFlashsaleFavorite(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_flashsale_favorite, parent, false)
                    )
                } VIEW_TYPE_ITEMCARD -> {
                        ViewHolderFlashsaleFavoriteItemCard(
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.item_recyclerview_flashsale_favorite, parent, false))
                    }
                    else -> {
                        throw IllegalArgumentException()
                    }
                }
    }

    /**
     * Reads the viewType again from the list rather than from the holder, so the list must not
     * change between creation and binding without a notify call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("ControlsProviderService", "setAdapter onBindViewHolder")
        val itemView = holder.itemView
        when(list?.get(position)?.viewType){
            VIEW_TYPE_TITLE -> {
                val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                // The first title gets no top margin and later titles get 28dp; for example, a
                // title at position 2 sits 28dp below the card row above it.
                if (position == 0) {
                    layoutParams.topMargin = 0
                } else {
                    layoutParams.topMargin = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._28dp)
                }
                (holder as ViewHolderFlashsaleFavorite).bind(list?.get(position)!!, itemView.resources)
            }
            VIEW_TYPE_ITEMCARD -> {
                (holder as ViewHolderFlashsaleFavoriteItemCard).bind(list?.get(position)!!, showShimmer)
            } else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        // No shown code sets list to null; it is only cleared and refilled.
        return list!!.size
    }
}
