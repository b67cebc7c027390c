/*
 * Shows ProductDetail items as a two-column grid of cards, or six shimmer placeholders while
 * loading. setAdapter fills the backing list and stores the Activity. onBindViewHolder sets each
 * card's margins by column, then either shows the shimmer or binds price, flash-sale styling,
 * availability and the terms/zone icons, and attaches a click handler. showShimmer is shared state
 * read by getItemCount, binding and clicks; while it is true, getItemCount empties the list, so
 * data loaded before it is set false is lost. The click listener must be registered before an
 * available card is tapped with shimmer off, since it is dereferenced with !!.
 */
package com.zalviro.transaction.wifi_id

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterWifiId : RecyclerView.Adapter<AdapterWifiId.ViewHolder>() {

    /**
     * Declared nullable but initialised to an empty list and never reassigned, so the ?. calls
     * never see null here.
     */
    private val list: MutableList<ProductDetail>? = arrayListOf()
    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null
    /**
     * Only used to show the "not available" toast on click; it stays null until setAdapter runs.
     */
    private var activity: Activity? = null
    /**
     * While true, getItemCount reports six items and clears the list, and binding only toggles the
     * shimmer views.
     */
    var showShimmer = true

    /**
     * The type argument is 1 when the item has non-empty terms or zone, and 0 otherwise.
     */
    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail)
    }

    /**
     * When clear is false the new items are appended and reported as inserted; with clear true the
     * whole list is replaced and fully redrawn.
     */
    fun setAdapter(list: List<ProductDetail>?, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list?.clear()
            // Passing a null list throws here because of the !! operator.
            this.list?.addAll(list!!)
            notifyDataSetChanged()
        } else {
            this.list?.addAll(list!!)
            // The start index is computed after the append. For example, with 4 existing items and
            // 3 new ones the size becomes 7, so the range starts at 4 with a count of 3.
            notifyItemRangeInserted(this.list?.size!! - list!!.size, list.size)
        }
        // Stored after notifying, which is fine because it is only read later, when a card is
        // clicked.
        this.activity = activity
    }

    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_transaction_grid,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // Shimmer
            val shimmerFrameLayoutAccountBank: ShimmerFrameLayout =
                findViewById(R.id.shimmer_item_transaction_grid)
            val imageviewBgShimmer: ImageView =
                findViewById(R.id.imageview_bg_shimmer)

            val viewBgTransactionProduct: ImageView =
                findViewById(R.id.view_bg_transaction_product)
            val textviewNameGrid: TextView = findViewById(R.id.textview_name_grid)
            val textviewInfo: TextView = findViewById(R.id.textview_info)
            val textviewPrice: TextView = findViewById(R.id.textview_price)
            val viewBgFlashSale: ImageView = findViewById(R.id.view_bg_flashsale)
            val imageviewTerms: ImageView = findViewById(R.id.imageview_terms)
            val imageviewZona: ImageView = findViewById(R.id.imageview_zona)
            val textviewNotAvailable: TextView = findViewById(R.id.textview_not_available)
            val imageviewNotAvailable: ImageView = findViewById(R.id.imageview_not_available)
            val verticalDP = resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            // Even positions (left column) get 16dp on the left and nothing on the right. Odd
            // positions get 8dp on the left and 16dp on the right, so position 3 gets 8dp/16dp.
            // Top is always 16dp. While shimmering the list is empty, so the last-index test
            // compares against -1 and every bottom margin is 0.
            val top = verticalDP
            val right =
                if (position % 2 == 1) resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else 0
            val left =
                if (position % 2 == 0) resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
                else resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
            val bottom =
                if (position == list?.size!! - 1) resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else 0
            // Margins are written straight into the recycled view's layout params on every bind,
            // so a reused view never keeps the previous position's spacing.
            val param = layoutParams as RecyclerView.LayoutParams
            param.leftMargin = left
            param.rightMargin = right
            param.topMargin = top
            param.bottomMargin = bottom

            if (showShimmer) {
                shimmerFrameLayoutAccountBank?.visibility = View.VISIBLE
                imageviewBgShimmer?.visibility = View.VISIBLE
                viewBgTransactionProduct?.visibility = View.GONE
            } else {
                shimmerFrameLayoutAccountBank?.visibility = View.GONE
                imageviewBgShimmer?.visibility = View.GONE
                viewBgTransactionProduct?.visibility = View.VISIBLE
                val data = list?.get(position)

                data?.let { itemData ->
                    textviewPrice.text = itemData.price?.toDouble().rupiah(true)
                    textviewNameGrid.text = itemData.name
                    textviewInfo.text = itemData.description
                    if (itemData.flashsale_price == "0") {
                        viewBgFlashSale.visibility = View.GONE
                        viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                        textviewPrice.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorPrimary, null))
                    } else {
                        textviewPrice.text = itemData.flashsale_price?.toDouble().rupiah(true)
                        viewBgFlashSale.visibility = View.VISIBLE
                        viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                        textviewPrice.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                com.zalviro.app.R.color.colorOrange,
                                null
                            )
                        )
                    }
                    // This runs after the flash-sale styling. An unavailable item overrides the
                    // price colour as well, while an available item keeps the price colour chosen
                    // above.
                    if (itemData.is_available == 1) {
                        textviewNotAvailable.visibility = View.INVISIBLE
                        imageviewNotAvailable.visibility = View.INVISIBLE
                        textviewNameGrid.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorBlack0, null))
                        textviewInfo.setTextColor(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorGrey, null))
                    } else {
                        textviewNotAvailable.visibility = View.VISIBLE
                        imageviewNotAvailable.visibility = View.VISIBLE
                        textviewPrice.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                        textviewNameGrid.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                        textviewInfo.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                    }
                    // Each icon is shown only when its field is non-null and non-empty, matching
                    // the click type chosen below.
                    if (itemData.terms.isNullOrEmpty()) imageviewTerms.visibility = View.GONE
                    else imageviewTerms.visibility = View.VISIBLE
                    if (itemData.zone.isNullOrEmpty()) imageviewZona.visibility = View.GONE
                    else imageviewZona.visibility = View.VISIBLE

                    // The handler is replaced on every bind and captures this position's itemData.
                    setOnClickListener {
                        if (itemData.is_available == 1) {
                            if (!itemData.terms.isNullOrEmpty() || !itemData.zone.isNullOrEmpty()) {
                                // showShimmer is checked at click time because a handler set in an
                                // earlier bind stays on the view after shimmer is turned back on.
                                if (!showShimmer) {
                                    mOnClickListener!!.setOnClickListener(
                                        1,
                                        itemData.code,
                                        itemData
                                    )
                                }
                            } else {
                                if (!showShimmer) {
                                    mOnClickListener!!.setOnClickListener(
                                        0,
                                        itemData.code,
                                        itemData
                                    )
                                }
                            }
                        } else {
                            // Unavailable items only get a toast, even during shimmer. Nothing is
                            // shown if activity is still null.
                            activity?.showToast("Tidak Tersedia")
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Asking for the count has a side effect: while shimmering it discards all loaded items.
        return if (showShimmer) {
            list?.clear()
            6
        } else {
            list?.size!!
        }
    }

    /**
     * Items are removed and reported as removed.
     */
    fun clear() {
        // On an empty list this still reports a removal of zero items starting at 0.
        val currentSize = list?.size
        list?.clear()
        if (currentSize != null) {
            notifyItemRangeRemoved(0, currentSize)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
