/*
 * Binds product packages into a two-column card grid for a RecyclerView, showing either
 * placeholder shimmer cards or real product cards depending on showShimmer. The host supplies
 * items through setAdapter, which either replaces or appends them, and registers a tap callback
 * through setOnClickAdapterTransactionProduct. onBindViewHolder then sets each card's margins,
 * fills in its texts and price, styles flash-sale and unavailable items, and sends taps to the
 * callback with a status code. The activity given to setAdapter is used only to show a toast when
 * an unavailable card is tapped.
 */
package com.zalviro.transaction.tv_kabel.paket_tv

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterPaketTv: RecyclerView.Adapter<AdapterPaketTv.ViewHolder>() {

    /**
     * Backing items shown once showShimmer is false; the positions passed to onBindViewHolder
     * index into this list.
     */
    private val list = mutableListOf<ProductDetail>()

    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null
    /**
     * Replaced on every setAdapter call and null until the first one; while it is null, tapping an
     * unavailable card shows no toast.
     */
    private var activity: Activity? = null

    /**
     * While true, binding shows only the shimmer placeholder and reads no item data.
     */
    var showShimmer = true

    /**
     * With clear true the list is replaced and fully redrawn; otherwise the new items are appended
     * and only the added range is announced.
     */
    fun setAdapter(list: List<ProductDetail>, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        } else {
            this.list.addAll(list)
            // The range starts at the old size: with 4 existing items and 3 new ones the size
            // becomes 7, so the range starts at 7 - 3 = 4 with a count of 3.
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }

        this.activity = activity
    }

    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val iv = holder.itemView

        val shimmerFrame = iv.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val imageviewBgShimmer = iv.findViewById<ImageView>(R.id.imageview_bg_shimmer)
        val viewBgTransactionProduct = iv.findViewById<ImageView>(R.id.view_bg_transaction_product)
        val textViewGrid = iv.findViewById<TextView>(R.id.textview_name_grid)
        val textViewDescriptionGrid = iv.findViewById<TextView>(R.id.textview_info)
        val textViewPriceGrid = iv.findViewById<TextView>(R.id.textview_price)
        val viewBgFlashSale = iv.findViewById<ImageView>(R.id.view_bg_flashsale)
        val imageviewTerms = iv.findViewById<ImageView>(R.id.imageview_terms)
        val imageviewZona = iv.findViewById<ImageView>(R.id.imageview_zona)
        val textViewNotAvailable = iv.findViewById<TextView>(R.id.textview_not_available)
        val imageViewNotAvailable = iv.findViewById<ImageView>(R.id.imageview_not_available)
        val cardView = iv.findViewById<CardView>(R.id.cardview_transaction_product)

        // Two-column grid: outer edges get the wide margin, the last item gets bottom spacing
        val marginTop16 = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        // 0 for even positions (left column) and 1 for odd positions (right column); e.g. position
        // 0 gets left 16dp and right 0, while position 1 gets left 8dp and right 8dp.
        val isOdd = position % 2
        val marginRight8 = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        val odd: Int = if (isOdd == 1) marginRight8 else 0
        val marginLeft16 = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val marginLeft8 = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        val even: Int = if (isOdd == 0) marginLeft16 else marginLeft8
        // Only the final position gets a 16dp bottom margin; with 5 items that is position 4.
        val lastItem: Int = if (position == list.size - 1) marginLeft16 else 0
        // Margins are written into the item's existing RecyclerView.LayoutParams on every bind, so
        // a recycled view never keeps the spacing of its previous position.
        val layoutParams = iv.layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = even
        layoutParams.rightMargin = odd
        layoutParams.topMargin = marginTop16
        layoutParams.bottomMargin = lastItem

        // Placeholders show no product data, and the real background image stays hidden until
        // shimmer is turned off.
        if (showShimmer) {
            shimmerFrame.visibility = View.VISIBLE
            imageviewBgShimmer.visibility = View.VISIBLE
            viewBgTransactionProduct.visibility = View.GONE
        } else {
            shimmerFrame.visibility = View.GONE
            imageviewBgShimmer.visibility = View.GONE
            viewBgTransactionProduct.visibility = View.VISIBLE

            val item = list[position]
            // The regular price is set first and may be replaced below by the flash-sale price.
            textViewPriceGrid.text = rupiah(item.price?.toDouble(), true)
            textViewGrid.text = item.name
            // Without a description the card is fixed at 80dp and the name is the only text:
            // larger, at most two lines and anchored to the parent bottom. The else branch undoes
            // each of these settings because views are recycled.
            if (item.description.isNullOrEmpty()) {
                textViewDescriptionGrid.visibility = View.GONE
                val lp = cardView.layoutParams
                lp.height = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._80dp)
                textViewGrid.gravity = Gravity.LEFT
                textViewGrid.maxLines = 2
                textViewGrid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                val lpText = textViewGrid.layoutParams as ConstraintLayout.LayoutParams
                val textMargin = iv.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._12dp)
                lpText.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                textViewDescriptionGrid.text = item.description
                textViewDescriptionGrid.visibility = View.VISIBLE
                cardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                textViewGrid.gravity = Gravity.TOP or Gravity.START
                textViewGrid.maxLines = Int.MAX_VALUE
                textViewGrid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                (textViewGrid.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            // Any flash-sale value other than the string "0" counts as a sale, which switches the
            // price text to that value in orange and uses the sale background.
            if (item.flashsale_price != "0") {
                textViewPriceGrid.text = rupiah(item.flashsale_price?.toDouble(), true)
                viewBgFlashSale.visibility = View.VISIBLE
                viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                textViewPriceGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorOrange, null))
            } else {
                viewBgFlashSale.visibility = View.GONE
                viewBgTransactionProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                textViewPriceGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorPrimary, null))
            }
            // The terms and zone badges appear only when the matching field is non-empty; the same
            // two fields decide the click status below.
            if (item.terms.isNullOrEmpty()) imageviewTerms.visibility = View.GONE else imageviewTerms.visibility = View.VISIBLE
            if (item.zone.isNullOrEmpty()) imageviewZona.visibility = View.GONE else imageviewZona.visibility = View.VISIBLE
            // Any is_available other than 1 counts as unavailable and greys out the texts; the
            // else branch restores them.
            if (item.is_available != 1) {
                textViewNotAvailable.visibility = View.VISIBLE
                imageViewNotAvailable.visibility = View.VISIBLE
                textViewPriceGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                textViewGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                textViewDescriptionGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
            } else {
                // INVISIBLE rather than GONE keeps the space of the not-available marks in the
                // layout.
                textViewNotAvailable.visibility = View.INVISIBLE
                imageViewNotAvailable.visibility = View.INVISIBLE
                // The price colour is not reset here because the flash-sale branch above already
                // set it during this bind.
                textViewGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorBlack0, null))
                textViewDescriptionGrid.setTextColor(ResourcesCompat.getColor(iv.resources, com.zalviro.app.R.color.colorGrey, null))
            }
            // Status 0: no terms and no zone, status 1: otherwise
            iv.setOnClickListener {
                // Unavailable items only show a toast through the stored activity, if there is
                // one, and never reach the callback.
                if (item.is_available != 1) activity?.let { showToast(it, "Tidak Tersedia") } else {
                    if (item.terms.isNullOrEmpty() && item.zone.isNullOrEmpty()) {
                        // The showShimmer check stops the callback if shimmer was turned back on
                        // after this listener was attached.
                        if (!showShimmer) mOnClickListener!!.setOnClickListener(0, item.code, item)
                    } else {
                        if (!showShimmer) mOnClickListener!!.setOnClickListener(1, item.code, item)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        if (showShimmer) {
            list.clear()
            return 6
        }

        return list.size
    }

    /**
     * The removed rows are announced as removed, over the old size.
     */
    fun clear() {
        val size: Int = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Holds only the item view; every child view is looked up again on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the host to receive taps on available, non-placeholder cards, together with
     * the item's code and the full item.
     */
    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(status: Int, code: String?, productDetail: ProductDetail)
    }
}
