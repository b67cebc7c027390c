/*
 * Shows product rows from a list of ProductDetail as RecyclerView items, with a fixed set of six
 * shimmer placeholders until showShimmer is turned off. Callers fill or extend the list with
 * setAdapter, which also stores the Activity used for the "not available" toast. onBindViewHolder
 * looks up every child view on each bind, sets parity-based margins, then fills price, flash-sale
 * styling, badges and availability from the item. Taps are routed through the
 * setOnClickAdapterTransactionProduct listener, which must be registered before any available row
 * is tapped because it is dereferenced with !!.
 */
package com.zalviro.transaction.digital_money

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

class AdapterDigitalMoney : RecyclerView.Adapter<AdapterDigitalMoney.ViewHolder>() {

    private var activity: Activity? = null
    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null
    private val list: MutableList<ProductDetail> = arrayListOf()
    var showShimmer = true

    /**
     * With clear the list is replaced and every row redrawn; otherwise rows are appended and only
     * the new range is announced, e.g. 4 existing plus 3 new gives size 7 and an insert of 3 rows
     * starting at position 4. While showShimmer is still true, getItemCount empties the list
     * again, so showShimmer has to be false for these items to be kept.
     */
    fun setAdapter(list: List<ProductDetail>, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list.clear()
            this.list.addAll(list)
            this.notifyDataSetChanged()
        } else {
            this.list.addAll(list)
            this.notifyItemRangeInserted(this.list.size - list.size, list.size)
        }

        this.activity = activity
    }

    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false makes the XML layout params come from the
        // RecyclerView without attaching the view, which is what lets the
        // RecyclerView.LayoutParams cast in onBindViewHolder hold.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_grid, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val shimmer = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
            val imageBgShimmer = itemView.findViewById<ImageView>(R.id.imageview_bg_shimmer)
            val viewBgTransactionProduct = itemView.findViewById<ImageView>(R.id.view_bg_transaction_product)
            val textPrice = itemView.findViewById<TextView>(R.id.textview_price)
            val textName = itemView.findViewById<TextView>(R.id.textview_name_grid)
            val textInfo = itemView.findViewById<TextView>(R.id.textview_info)
            val viewFlashsale = itemView.findViewById<ImageView>(R.id.view_bg_flashsale)
            val imageTerms = itemView.findViewById<ImageView>(R.id.imageview_terms)
            val imageZone = itemView.findViewById<ImageView>(R.id.imageview_zona)
            val textNotAvailable = itemView.findViewById<TextView>(R.id.textview_not_available)
            val imageNotAvailable = itemView.findViewById<ImageView>(R.id.imageview_not_available)

            val marginTop = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            // Even positions get a 16dp start margin and no end margin, while odd positions get
            // 8dp on both sides; position 3 gives start 8dp and end 8dp.
            val marginEnd = if (position % 2 == 1) itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp) else 0
            val marginStart =
                if (position % 2 == 0) itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else itemView.resources.getDimensionPixelSize(
                    com.zalviro.app.R.dimen._8dp
                )
            // Only the last row gets a bottom margin. During shimmer the list is empty, so
            // list.size - 1 is -1 and no placeholder matches.
            val marginBottom =
                if (position == list.size - 1) itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else 0

            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = marginStart
            layoutParams.rightMargin = marginEnd
            layoutParams.topMargin = marginTop
            layoutParams.bottomMargin = marginBottom

            // Placeholders show only the shimmer views and bind no data, because the list is empty
            // in this state.
            if (showShimmer) {
                shimmer?.visibility = View.VISIBLE
                imageBgShimmer?.visibility = View.VISIBLE
                viewBgTransactionProduct?.visibility = View.GONE
            } else {
                shimmer?.visibility = View.GONE
                imageBgShimmer?.visibility = View.GONE
                viewBgTransactionProduct?.visibility = View.VISIBLE

                val getItem = list[position]

                getItem?.run {
                    textPrice.text = this.price?.toDouble().rupiah(true)
                    textName.text = this.name
                    textInfo.text = this.description

                    // A flash-sale price of exactly "0" means no flash sale, so the regular price
                    // stays. Any other value, null included, takes the else branch, where the
                    // flash-sale price overwrites the text set just above.
                    if (this.flashsale_price == "0") {
                        viewFlashsale.visibility = View.GONE
                        viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                        textPrice.setTextColor(ResourcesCompat.getColor(itemView.resources, com.zalviro.app.R.color.colorPrimary, null))
                    } else {
                        textPrice.text = this.flashsale_price?.toDouble().rupiah(true)
                        viewFlashsale.visibility = View.VISIBLE
                        viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                        textPrice.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                com.zalviro.app.R.color.colorOrange,
                                null
                            )
                        )
                    }

                    imageTerms.visibility =
                        if (!terms.isNullOrEmpty()) View.VISIBLE else View.GONE

                    imageZone.visibility = if (!zone.isNullOrEmpty()) View.VISIBLE else View.GONE

                    // This runs after the flash-sale colouring, so for an unavailable item the
                    // price colour set above is overridden. The available branch leaves the
                    // flash-sale price colour as it is.
                    if (is_available != null && is_available == 1) {
                        textNotAvailable.visibility = View.INVISIBLE
                        imageNotAvailable.visibility = View.INVISIBLE
                        textName.setTextColor(ResourcesCompat.getColor(itemView.resources, com.zalviro.app.R.color.colorBlack0, null))
                        textInfo.setTextColor(ResourcesCompat.getColor(itemView.resources, com.zalviro.app.R.color.colorGrey, null))
                    } else {
                        textNotAvailable.visibility = View.VISIBLE
                        imageNotAvailable.visibility = View.VISIBLE
                        textPrice.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                        textName.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                        textInfo.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                com.zalviro.app.R.color.colorBlackPlus1,
                                null
                            )
                        )
                    }

                    // The listener is set again on every bind and closes over the current item, so
                    // a recycled view always reports the product it now shows.
                    itemView.setOnClickListener {
                        // A null is_available counts as unavailable, the same as any value other
                        // than 1.
                        if (is_available == null || is_available != 1) {
                            activity?.run {
                                showToast(this, "Tidak Tersedia")
                            }
                        } else if (this.terms.isNullOrEmpty() && this.zone.isNullOrEmpty()) {
                            if (!showShimmer) {
                                mOnClickListener!!.setOnClickListener(
                                    0,
                                    this.code,
                                    this
                                )
                            }
                        } else {
                            if (!showShimmer) {
                                mOnClickListener!!.setOnClickListener(
                                    1,
                                    this.code,
                                    this
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * While showShimmer is true, this reports six rows and empties the backing list each time it
     * is queried.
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
     * The row count from before the clear is used so those positions are removed.
     */
    fun clear() {
        val lastSize = list.size
        list.clear()

        lastSize.let { notifyItemRangeRemoved(0, it) }
    }

    /**
     * Holds no view references, which is why onBindViewHolder runs findViewById for every child on
     * each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * type is 0 for a product with no terms and no zone and 1 otherwise, code is the product's
     * code, and productDetail is the bound item itself.
     */
    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail)
    }
}
