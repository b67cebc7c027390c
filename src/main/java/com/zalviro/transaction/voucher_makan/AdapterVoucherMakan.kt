/*
 * Feeds a two-column RecyclerView grid of voucher products, binding each ProductDetail into an
 * item_transaction_grid cell. Callers fill the backing list through setAdapter, either replacing
 * it or appending to it, and register a listener that receives taps on available items. The public
 * showShimmer flag switches every cell between six loading placeholders and real product data. It
 * has to be false before data is handed over, because getItemCount empties the list while it is
 * true. onBindViewHolder sets per-position margins first, then the price, the description layout,
 * the flash-sale styling, the term and zone icons, the availability state and finally the click
 * handler.
 */
package com.zalviro.transaction.voucher_makan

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
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterVoucherMakan : RecyclerView.Adapter<AdapterVoucherMakan.ViewHolder>() {

    private val list: MutableList<ProductDetail> = ArrayList()
    private var activity: Activity? = null
    private var mOnClickListener: setOnClickAdapterTransactionProduct? = null
    /**
     * Starts true, so a new adapter shows six placeholders until a caller sets it to false.
     */
    var showShimmer = true

    interface setOnClickAdapterTransactionProduct {
        fun setOnClickListener(type: Int, code: String?, product_detail: ProductDetail)
    }

    /**
     * With clear, the list is replaced and the whole grid is redrawn. Otherwise the rows are
     * appended and only the new range is announced: 4 rows plus 3 new ones gives a size of 7 and
     * an insert at start 4 with count 3. The activity is kept only for the toast on unavailable
     * items.
     */
    fun setAdapter(
        list: List<ProductDetail>,
        activity: Activity,
        clear: Boolean
    ) {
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

    /**
     * The listener is dereferenced with !! when an available item is tapped outside shimmer mode,
     * so it must be set before such a tap.
     */
    fun setOnClickAdapterTransactionProduct(mOnClickListener: setOnClickAdapterTransactionProduct) {
        this.mOnClickListener = mOnClickListener
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        /**
         * attachToRoot is false so that RecyclerView attaches the cell itself, while inflating
         * against parent still gives the cell the RecyclerView.LayoutParams cast in
         * onBindViewHolder.
         */
        val convertView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_grid, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val shimmer_item_transaction_grid =
            holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val imageview_bg_shimmer: ImageView =
            holder.itemView.findViewById(R.id.imageview_bg_shimmer)
        val view_bg_transaction_product: ImageView =
            holder.itemView.findViewById(R.id.view_bg_transaction_product)
        val textview_name_grid: TextView = holder.itemView.findViewById(R.id.textview_name_grid)
        val textview_info: TextView = holder.itemView.findViewById(R.id.textview_info)
        val textview_price: TextView = holder.itemView.findViewById(R.id.textview_price)
        val view_bg_flashsale: ImageView =
            holder.itemView.findViewById(R.id.view_bg_flashsale)
        val imageview_terms: ImageView =
            holder.itemView.findViewById(R.id.imageview_terms)
        val imageview_zona: ImageView =
            holder.itemView.findViewById(R.id.imageview_zona)
        val textview_not_available: TextView =
            holder.itemView.findViewById(R.id.textview_not_available)
        val imageview_not_available: ImageView =
            holder.itemView.findViewById(R.id.imageview_not_available)
        val cardview_transaction_product: CardView =
            holder.itemView.findViewById(R.id.cardview_transaction_product)

        // Two-column grid: left column gets the wide outer margin, right column the inner one
        val margin_top =
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        var margin_right = 0
        var margin_left: Int
        val margin_bottom: Int

        // Odd positions form the right column: position 3 gets 8dp on the left and 8dp on the
        // right, while position 2 gets 16dp on the left and 0 on the right.
        if (position % 2 == 1) {
            margin_right =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        }
        margin_left = if (position % 2 == 0) {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        }

        // Only the final row gets bottom spacing, which is position 4 for 5 items. In placeholder
        // mode the list is empty, so list.size - 1 is -1 and no placeholder gets it.
        if (position == list.size - 1) {
            margin_bottom =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            margin_bottom = 0
        }

        // The margins are written into the holder's own params on every bind, so a recycled cell
        // never keeps the spacing of its previous position.
        val params =
            holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = margin_left
        params.rightMargin = margin_right
        params.topMargin = margin_top
        params.bottomMargin = margin_bottom

        // The placeholder branch never reads list, which getItemCount has emptied at this point.
        if (showShimmer) {
            shimmer_item_transaction_grid?.visibility = View.VISIBLE
            imageview_bg_shimmer?.visibility = View.VISIBLE

            view_bg_transaction_product?.visibility = View.GONE
        } else {
            shimmer_item_transaction_grid?.visibility = View.GONE
            imageview_bg_shimmer?.visibility = View.GONE

            view_bg_transaction_product?.visibility = View.VISIBLE

            val model = list[position]

            // The regular price is written first, and the flash-sale branch below may overwrite
            // it.
            textview_price.text = com.zalviro.app.utils.rupiah(model.price?.toDouble(), true)
            textview_name_grid.text = model.name


            // With no description the card shrinks to 80dp and the name grows to 20sp, two lines;
            // the row layout keeps it above the price, inside the card.
            if (model.description.isNullOrEmpty()) {
                textview_info.visibility = View.GONE

                val cardParams: ViewGroup.LayoutParams = cardview_transaction_product.layoutParams
                cardParams.height =
                    holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._80dp)

                textview_name_grid.gravity = Gravity.LEFT
                textview_name_grid.maxLines = 2
                textview_name_grid.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    20F
                )

                val name_grid_Params =
                    textview_name_grid.layoutParams as ConstraintLayout.LayoutParams

                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._12dp)
                name_grid_Params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                // Each property changed in the no-description branch is reset here, because a
                // recycled holder may still carry the 80dp card, the 20sp two-line name and the
                // parent bottom constraint from an earlier item.
                textview_info.text = model.description
                textview_info.visibility = View.VISIBLE
                cardview_transaction_product.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                textview_name_grid.gravity = Gravity.TOP or Gravity.START
                textview_name_grid.maxLines = Int.MAX_VALUE
                textview_name_grid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                (textview_name_grid.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }

            // A flashsale_price of exactly "0" means no flash sale: the regular price stays and is
            // coloured primary. Any other value replaces the shown price and switches the cell to
            // the orange flash-sale background.
            if (model.flashsale_price == "0") {
                view_bg_flashsale.visibility = View.GONE
                view_bg_transaction_product.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                textview_price.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorPrimary, null))
            } else {
                textview_price.text = com.zalviro.app.utils.rupiah(model.flashsale_price?.toDouble(), true)

                view_bg_flashsale.visibility = View.VISIBLE
                view_bg_transaction_product.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                textview_price.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorOrange, null))

            }

            if (model.terms.isNullOrEmpty()) {
                imageview_terms.visibility = View.GONE
            } else {
                imageview_terms.visibility = View.VISIBLE
            }

            if (model.zone.isNullOrEmpty()) {
                imageview_zona.visibility = View.GONE
            } else {
                imageview_zona.visibility = View.VISIBLE
            }

            // This block comes after the flash-sale colouring, so for unavailable items the grey
            // overrides the price colour. Available items keep whatever price colour the
            // flash-sale branch set.
            if (model.is_available == 1)  {
                textview_not_available.visibility = View.INVISIBLE
                imageview_not_available.visibility = View.INVISIBLE
                textview_name_grid.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorBlack0, null))
                textview_info.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorGrey, null))
            } else {
                textview_not_available.visibility = View.VISIBLE
                imageview_not_available.visibility = View.VISIBLE
                textview_price.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorBlackPlus1, null))
                textview_name_grid.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorBlackPlus1, null))
                textview_info.setTextColor(ResourcesCompat.getColor(holder.itemView.resources,
                    com.zalviro.app.R.color.colorBlackPlus1, null))
            }

            // A recycled holder keeps the listener from its last real bind even when it is rebound
            // as a placeholder, so the showShimmer checks below are what stop such taps from
            // reaching the callback.
            holder.itemView.setOnClickListener {
                if (model.is_available != 1) {

                    // Unavailable items only show a toast, and only once setAdapter has stored an
                    // activity.
                    activity?.let {
                        it.showToast( "Tidak Tersedia")
                    }

                } else {
                    // Type 0: no terms and no zone; type 1: product has terms or a zone
                    if (model.terms.isNullOrEmpty() && model.zone.isNullOrEmpty()) {
                        if (!showShimmer) {
                            mOnClickListener!!.setOnClickListener(0, model.code, model)
                        }
                    } else {
                        if (!showShimmer) {
                            mOnClickListener!!.setOnClickListener(1, model.code, model)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // While loading, the list is dropped and a fixed number of placeholder cells is shown
        if (showShimmer) {
            list.clear()
            return 6
        }
        return list.size
    }

    /**
     * Unlike setAdapter with clear, which redraws everything, this reports one ranged removal and
     * leaves the stored activity and listener untouched.
     */
    fun clear() {
        val size = list.size
        list.clear()
        // The old size is read before clearing so the removal covers every row that was showing.
        notifyItemRangeRemoved(0, size)
    }
}
