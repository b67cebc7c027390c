/*
 * Shows a list of ProductDetail entries as product cards in a RecyclerView, with six shimmer
 * placeholder cards shown while showShimmer is true. setAdapter replaces or appends the data and
 * stores the Activity used for toasts, and setOnClickAdapterTransactionProduct registers the
 * callback that taps are sent to. onBindViewHolder sets each card's margins from its position,
 * then its text, colours and badges from the entry's description, flash-sale price, terms, zone
 * and availability. Callers must set showShimmer to false before supplying data, because every
 * item count query made while it is true empties the list.
 */
package com.zalviro.transaction.voucher_game

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterVoucherGame : RecyclerView.Adapter<AdapterVoucherGame.ViewHolder>() {
    /**
     * Backing data; its size is the item count only once showShimmer is false.
     */
    private val list: MutableList<ProductDetail> = mutableListOf()
    /**
     * Stays null until setAdapter runs, so a tap on an unavailable card shows no toast before
     * then.
     */
    private var activity: Activity? = null
    /**
     * Public switch between placeholder and data mode; it starts true, so the first layout shows
     * six placeholders.
     */
    var showShimmer = true
    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null

    /**
     * A null list throws on the !! unwrap in either branch.
     */
    fun setAdapter(list: List<ProductDetail>?, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list?.clear()
            this.list?.addAll(list!!)
            notifyDataSetChanged()
        } else {
            this.list?.addAll(list!!)
            // The start index is the old size: with 4 rows already present and 3 added, size is 7,
            // so rows 4 to 6 are reported as inserted.
            notifyItemRangeInserted(this.list.size - list!!.size, list.size)
        }

        this.activity = activity
    }

    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction_grid, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Six placeholder cells are shown while the shimmer is active
        return if (showShimmer) {
            // Clearing here means any data added while the shimmer is on is gone on the next count
            // query.
            list.clear()
            6
        } else list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shimmer =
            holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val viewBgShimmer = holder.itemView.findViewById<ImageView>(R.id.imageview_bg_shimmer)
        val viewBg = holder.itemView.findViewById<ImageView>(R.id.view_bg_transaction_product)
        val viewObj = holder.itemView.findViewById<TextView>(R.id.textview_name_grid)
        val viewInfo = holder.itemView.findViewById<TextView>(R.id.textview_info)
        val viewPrice = holder.itemView.findViewById<TextView>(R.id.textview_price)
        val viewFs = holder.itemView.findViewById<ImageView>(R.id.view_bg_flashsale)
        val viewTerms = holder.itemView.findViewById<ImageView>(R.id.imageview_terms)
        val viewZona = holder.itemView.findViewById<ImageView>(R.id.imageview_zona)
        val viewStatus = holder.itemView.findViewById<TextView>(R.id.textview_not_available)
        val viewSelector = holder.itemView.findViewById<ImageView>(R.id.imageview_not_available)
        val constraintMain = holder.itemView.findViewById<CardView>(R.id.cardview_transaction_product)
        // Margins are set again on every bind because a recycled holder keeps the margins from its
        // previous position.
        val dpTop = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        // Only the last data row gets extra bottom space; while the shimmer is on, list is empty,
        // so no placeholder matches.
        val dpBottom = if (position == list.size - 1) {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            0
        }
        // Even positions get 16dp left and no right margin, odd positions 8dp on both sides;
        // position 3 gets left 8dp and right 8dp.
        val dpRight = if (position % 2 == 1) {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        } else {
            0
        }
        val dpLeft = if (position % 2 == 0) {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        }
        var params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = dpLeft
        params.rightMargin = dpRight
        params.topMargin = dpTop
        params.bottomMargin = dpBottom
        // Placeholders show only the shimmer views; the card's text fields are left as the layout
        // defines them.
        if (showShimmer) {
            shimmer?.visibility = View.VISIBLE
            viewBgShimmer?.visibility = View.VISIBLE
            viewBg?.visibility = View.GONE
        } else {
            shimmer?.visibility = View.GONE
            viewBgShimmer?.visibility = View.GONE
            viewBg?.visibility = View.VISIBLE
            val mData = list.get(position)
            if (mData != null) {
                // This base price is replaced further down when the entry has a flash-sale price.
                viewPrice?.text = mData.price?.toDouble().rupiah(true)
                viewObj?.text = mData.name

                // Without a description the card wraps its content: a name containing a line break
                // is left-aligned at 20sp and constrained to the card's bottom with the info text
                // removed, while a one-line name is centred at 25sp and the info text stays
                // INVISIBLE so its space is kept.
                if (mData.description.isNullOrEmpty()) {
                    constraintMain.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    if (mData.name?.contains("\n") == true) {
                        viewInfo?.visibility = View.GONE
                        viewObj?.apply {
                            maxLines = 2
                            gravity = Gravity.LEFT
                            textSize = 20f
                            val params =
                                layoutParams as ConstraintLayout.LayoutParams
                            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._12dp)
                            params.bottomToBottom = ConstraintSet.PARENT_ID
                        }
                    } else {
                        viewInfo?.visibility = View.INVISIBLE
                        viewObj?.apply {
                            maxLines = 2
                            gravity = Gravity.CENTER_HORIZONTAL
                            textSize = 25f
                        }
                    }
                } else {
                    viewInfo?.text = mData.description
                    viewInfo?.visibility = View.VISIBLE
                    viewObj?.apply {
                        // With a description, the name has no line limit, is drawn at 14sp and
                        // loses its bottom constraint so the description below it is shown in
                        // full.
                        maxLines = Int.MAX_VALUE
                        gravity = Gravity.TOP or Gravity.START
                        textSize = 14f
                        (layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintSet.UNSET
                    }
                }

                // The string "0" means no flash sale: the badge is hidden, the plain background is
                // used and the price is drawn in the primary colour; any other value, null
                // included, goes to the flash-sale branch.
                if (mData.flashsale_price == "0") {
                    viewFs?.visibility = View.GONE
                    viewBg?.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                    viewPrice?.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorPrimary, null))
                } else {
                    viewPrice?.text = mData.flashsale_price?.toDouble().rupiah(true)
                    viewFs?.visibility = View.VISIBLE
                    viewBg?.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                    viewPrice?.setTextColor(
                        ResourcesCompat.getColor(
                            holder.itemView.resources,
                            com.zalviro.app.R.color.colorOrange,
                            null
                        )
                    )
                }

                // Terms and zone icons appear for any non-empty value; the same two fields pick
                // the click type below.
                if (mData.terms.isNullOrEmpty()) {
                    viewTerms?.visibility = View.GONE
                } else {
                    viewTerms?.visibility = View.VISIBLE
                }

                if (mData.zone.isNullOrEmpty()) {
                    viewZona?.visibility = View.GONE
                } else {
                    viewZona?.visibility = View.VISIBLE
                }

                // Only is_available == 1 counts as available. This block runs after the flash-sale
                // block so that for an unavailable entry the greyed price colour replaces the
                // primary or orange colour set there.
                if (mData.is_available == 1) {
                    viewStatus?.visibility = View.INVISIBLE
                    viewSelector?.visibility = View.INVISIBLE
                    viewObj?.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorBlack0, null))
                    viewInfo?.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, com.zalviro.app.R.color.colorGrey, null))
                } else {
                    viewStatus?.visibility = View.VISIBLE
                    viewSelector?.visibility = View.VISIBLE
                    viewPrice?.setTextColor(
                        ResourcesCompat.getColor(
                            holder.itemView.resources,
                            com.zalviro.app.R.color.colorBlackPlus1,
                            null
                        )
                    )
                    viewObj?.setTextColor(
                        ResourcesCompat.getColor(
                            holder.itemView.resources,
                            com.zalviro.app.R.color.colorBlackPlus1,
                            null
                        )
                    )
                    viewInfo?.setTextColor(
                        ResourcesCompat.getColor(
                            holder.itemView.resources,
                            com.zalviro.app.R.color.colorBlackPlus1,
                            null
                        )
                    )
                }

                // A holder first bound with data keeps this listener when it is later rebound as a
                // placeholder, so the showShimmer checks stop placeholder cards from calling back.
                holder.itemView.setOnClickListener {
                    if (mData.is_available != 1) {
                        activity?.showToast("Tidak Tersedia")
                    } else {
                        // Type 0 is sent when both terms and zone are empty, type 1 when either is
                        // present; the !! throws if no listener was registered.
                        if (mData.terms.isNullOrEmpty() && mData.zone.isNullOrEmpty()) {
                            if (!showShimmer) {
                                mOnClickListener!!.setOnClickListener(0, mData.code, mData)
                            }
                        } else {
                            if (!showShimmer) {
                                mOnClickListener!!.setOnClickListener(1, mData.code, mData)
                            }
                        }
                    }
                }


            }

        }


    }

    /**
     * Receives the click type (0 or 1 as chosen in onBindViewHolder), the entry's code and the
     * entry itself.
     */
    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(type: Int, code: String?, mData: ProductDetail)
    }

    /**
     * The removed rows are reported as removed.
     */
    fun clear() {
        // The size is read before clearing so the removed range covers every row that was there.
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }


}
