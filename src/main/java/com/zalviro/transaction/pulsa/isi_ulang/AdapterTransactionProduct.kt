/*
 * Shows ProductDetail items as grid cards whose margins alternate between even and odd positions.
 * Each card is priced from its regular or flash-sale price, and cards that are not available are
 * marked. setAdapter either replaces the list or appends to it, while clear and clearList empty it
 * with different change notifications. While showShimmer is true, getItemCount reports six
 * placeholder cards and empties the backing list, so showShimmer must be set false before items
 * are passed to setAdapter. A tap on an available card calls the registered listener with type 0
 * when the product has neither terms nor zone, and with type 1 otherwise.
 */
package com.zalviro.transaction.pulsa.isi_ulang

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

class AdapterTransactionProduct : RecyclerView.Adapter<AdapterTransactionProduct.ViewHolder>() {
    private val list = mutableListOf<ProductDetail>()
    private var activity: Activity? = null
    var showShimmer: Boolean = true

    /**
     * With clear true, the list is replaced and fully redrawn. With clear false, items are
     * appended and only the new range is announced. For example, 6 existing items plus 4 new ones
     * give size 10 and an insert at start 6 with count 4.
     */
    fun setAdapter(list: List<ProductDetail>, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        } else {
            this.list.addAll(list)
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
        this.activity = activity
    }

    fun clearList() {
        this.list.clear()
        notifyDataSetChanged()
    }

    /**
     * Nullable and read with !!, so it must be set before an available card is tapped while
     * showShimmer is false.
     */
    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null

    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val v = holder.itemView

        val shimmerItemTransactionGrid = v.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val imageViewBgShimmer = v.findViewById<ImageView>(R.id.imageview_bg_shimmer)
        val viewBgTransactionProduct = v.findViewById<ImageView>(R.id.view_bg_transaction_product)
        val textviewNameGrid = v.findViewById<TextView>(R.id.textview_name_grid)
        val textviewInfo = v.findViewById<TextView>(R.id.textview_info)
        val textviewPrice = v.findViewById<TextView>(R.id.textview_price)
        val viewBgFlashsale = v.findViewById<ImageView>(R.id.view_bg_flashsale)
        val imageviewTerms = v.findViewById<ImageView>(R.id.imageview_terms)
        val imageviewZona = v.findViewById<ImageView>(R.id.imageview_zona)
        val textviewNotAvailable = v.findViewById<TextView>(R.id.textview_not_available)
        val ivNotAvailable = v.findViewById<ImageView>(R.id.imageview_not_available)

        val top = v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val start: Int
        val end: Int

        // Even positions get a 16dp start margin and no end margin, and odd positions get 8dp on
        // both sides. For example, position 3 gives 3 % 2 = 1 and 8dp on each side.
        when (position % 2) {
            1 -> {
                start = v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
                end = v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
            }
            0 -> {
                start = v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
                end = 0
            }
            else -> {
                start = v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
                end = 0
            }
        }

        // Only the last card gets a 16dp bottom margin, while every card keeps the 16dp top
        // margin.
        val bottom =
            if (position == list.size - 1) {
                v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            } else {
                0
            }

        val params = v.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = start
        params.rightMargin = end
        params.topMargin = top
        params.bottomMargin = bottom

        // Placeholder cards only toggle the shimmer and background views and never read list,
        // which getItemCount empties in this mode.
        if (showShimmer) {
            shimmerItemTransactionGrid?.visibility = View.VISIBLE
            imageViewBgShimmer?.visibility = View.VISIBLE
            viewBgTransactionProduct?.visibility = View.GONE
        } else {
            shimmerItemTransactionGrid?.visibility = View.GONE
            imageViewBgShimmer?.visibility = View.GONE
            viewBgTransactionProduct?.visibility = View.VISIBLE

            val productDetailData = list[position]

            textviewNameGrid.text = productDetailData.name
            textviewInfo.text = productDetailData.description

            // A flash-sale price of exactly "0" shows the regular price in the primary color on
            // the ic_bg_flashsale background. Any other value, null included, shows the flash-sale
            // price in orange with the flash-sale banner visible.
            if (productDetailData.flashsale_price == "0") {
                textviewPrice.text = rupiah(productDetailData.price?.toDouble(), true)
                viewBgFlashsale.visibility = View.GONE
                viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                textviewPrice.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorPrimary, null))
            } else {
                textviewPrice.text = rupiah(productDetailData.flashsale_price?.toDouble(), true)
                viewBgFlashsale.visibility = View.VISIBLE
                viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                textviewPrice.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorOrange, null))
            }

            // The terms and zone icons are visible only for non-empty strings. The same two checks
            // also pick the callback type on tap.
            if (productDetailData.terms.isNullOrEmpty()) {
                imageviewTerms.visibility = View.GONE
            } else {
                imageviewTerms.visibility = View.VISIBLE
            }

            if (productDetailData.zone.isNullOrEmpty()) {
                imageviewZona.visibility = View.GONE
            } else {
                imageviewZona.visibility = View.VISIBLE
            }

            // This runs after the price block, so its grey price color replaces the color set
            // there. The available branch leaves the price color from the price block. A null
            // is_available, or any value other than 1, means unavailable.
            if (productDetailData.is_available == null || productDetailData.is_available != 1) {
                textviewNotAvailable.visibility = View.VISIBLE
                ivNotAvailable.visibility = View.VISIBLE

                textviewPrice.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                textviewNameGrid.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                textviewInfo.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
            } else {
                // INVISIBLE rather than GONE keeps the space of the label and icon, so available
                // and unavailable cards keep the same layout.
                textviewNotAvailable.visibility = View.INVISIBLE
                ivNotAvailable.visibility = View.INVISIBLE
                textviewNameGrid.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorBlack0, null))
                textviewInfo.setTextColor(ResourcesCompat.getColor(v.resources, com.zalviro.app.R.color.colorGrey, null))
            }

            // The listener captures the product from this bind. The showShimmer checks skip the
            // callback if shimmer mode was switched on after binding.
            v.setOnClickListener {
                if (productDetailData.is_available == null || productDetailData.is_available != 1) {
                    activity?.let { it1 -> showToast(it1, "Tidak Tersedia") }
                } else {
                    if (productDetailData.terms.isNullOrEmpty() && productDetailData.zone.isNullOrEmpty()) {
                        if (!showShimmer) {
                            mOnClickListener!!.setOnClickListener(0, productDetailData.code, productDetailData)
                        }
                    } else {
                        if (!showShimmer) {
                            mOnClickListener!!.setOnClickListener(1, productDetailData.code, productDetailData)
                        }
                    }
                }
            }
        }
    }

    /**
     * RecyclerView calls this often, so any items added while showShimmer is true are dropped on
     * the next call.
     */
    override fun getItemCount(): Int {
        return if (showShimmer) {
            list.clear()
            6
        } else {
            list.size
        }
    }

    /**
     * Removes every item from the front one at a time, then announces one removal range. For
     * example, size 3 gives three removeAt(0) calls and notifyItemRangeRemoved(0, 3). An empty
     * list sends no notification, unlike clearList, which always redraws all rows.
     */
    fun clear() {
        val size = list.size
        if (size > 0) {
            for (i in 0 until size) {
                list.removeAt(0)
            }
            notifyItemRangeRemoved(0, size)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail)
    }
}
