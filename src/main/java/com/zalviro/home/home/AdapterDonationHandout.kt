/*
 * Shows up to two donation handout cards in a RecyclerView, with shimmer placeholders until data
 * arrives, and lets the user drag them to reorder. The host fills the list through setAdapter and
 * sets showShimmer to false to switch from two placeholder rows to real cards. Changing
 * showShimmer does not notify on its own; the notifyDataSetChanged in setAdapter makes it take
 * effect. onBindViewHolder styles each row by its position and item id, and forwards taps to the
 * registered HomeDonationHandout listener. During a drag, onRowMoved reorders the list in place,
 * and onRowClear rebinds every row so margins and click positions match the new order.
 */
package com.zalviro.home.home

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.DonationHandout
import com.zalviro.home.R
import java.util.Collections

/**
 * Implements the row-move hooks of ItemMoveCallback.ItemTouchHelperContract, so a touch helper can
 * drive reordering through onRowMoved and onRowClear.
 */
class AdapterDonationHandout : RecyclerView.Adapter<AdapterDonationHandout.ViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {

    /**
     * Private copy of the handouts. setAdapter replaces its contents and onRowMoved reorders it in
     * place.
     */
    private val list = mutableListOf<DonationHandout>()
    private var mSetOnclickItemDonationHandout: HomeDonationHandout? = null
    /**
     * True by default, so the first binds show placeholders. While it is true, getItemCount
     * returns 2 and onBindViewHolder never reads list, so an empty list is fine.
     */
    var showShimmer: Boolean = true

    /**
     * Copies the given elements into the private list and rebinds all rows.
     */
    fun setAdapter(list: List<DonationHandout>) {
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    fun setOnclickItemDonationHandout(mSetOnclickItemDonationHandout: HomeDonationHandout) {
        this.mSetOnclickItemDonationHandout = mSetOnclickItemDonationHandout
    }

    interface HomeDonationHandout {
        /**
         * Receives the item's id, the position the row had when it was bound, and the item itself.
         */
        fun OnclickItemDonationHandout(
            id: Int?,
            position: Int,
            donationHandout: DonationHandout
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val views: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_donation_handout, parent, false)
        return ViewHolder(views)
    }

    /**
     * These are shared by all holders. Each bind overwrites them with the views of the row being
     * bound, so they describe only that row while its own onBindViewHolder runs.
     */
    private lateinit var imageview_drag: ImageView
    private lateinit var shimmer_cardview_handout_donation: ShimmerFrameLayout
    private lateinit var textview_title_handout: TextView
    private lateinit var textview_description_handout: TextView
    private lateinit var imageview_handout: ImageView
    private lateinit var constraintlayout_handout: ConstraintLayout
    private lateinit var imageview_next: ImageView

    @SuppressLint("SetTextI18n", "RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        imageview_drag =
            holder.itemView.findViewById<View>(R.id.imageview_drag) as ImageView
        shimmer_cardview_handout_donation =
            holder.itemView.findViewById<View>(R.id.shimmer_cardview_handout_donation) as ShimmerFrameLayout
        textview_title_handout =
            holder.itemView.findViewById<View>(R.id.textview_title_handout) as TextView
        textview_description_handout =
            holder.itemView.findViewById<View>(R.id.textview_description_handout) as TextView
        imageview_handout =
            holder.itemView.findViewById<View>(R.id.imageview_handout) as ImageView
        constraintlayout_handout =
            holder.itemView.findViewById<View>(R.id.constraintlayout_handout) as ConstraintLayout
        imageview_next =
            holder.itemView.findViewById<View>(R.id.imageview_next) as ImageView

        var leftMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        var rightMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        var topMargin = 0
        val bottomMargin = 0

        // Position 1 gets the _minus60dp top margin and the wider _48dp drag handle; every other
        // row gets _24dp sides and a _40dp handle. Example with two handouts: row 0 has _24dp
        // sides and no top margin, and row 1 has _16dp sides and the negative top margin.
        if (position == 1) {
            topMargin =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._minus60dp)
            imageview_drag.layoutParams.width =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._48dp)
        } else {
            leftMargin =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._24dp)
            rightMargin =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._24dp)
            imageview_drag.layoutParams.width =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._40dp)
        }

        // A single handout sets the side margins and handle width back to _16dp and _48dp. This
        // checks list rather than the item count, so it also applies to placeholder rows when list
        // holds one entry.
        if (list.size == 1) {
            leftMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            rightMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
            imageview_drag.layoutParams.width =
                holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._48dp)
        }

        (holder.itemView.layoutParams as RecyclerView.LayoutParams)
            .apply {
                this.leftMargin = leftMargin
                this.rightMargin = rightMargin
                this.topMargin = topMargin
                this.bottomMargin = bottomMargin
            }

        holder.itemView.apply {
            if (showShimmer) {
                shimmer_cardview_handout_donation.visibility = View.VISIBLE
            } else {
                shimmer_cardview_handout_donation.visibility = View.GONE
                // list[position] is in range because, with showShimmer false, getItemCount never
                // exceeds list.size.
                val item = list[position]
                textview_title_handout.text = item.title
                // A null description leaves the text null; otherwise the string is parsed as HTML
                // in legacy mode.
                textview_description_handout.text = item.description?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                // Only id 1 gets the ic_sedekah icon with a blue border and blue tints. Any other
                // id, null included, gets ic_donation in green.
                when (item.id) {
                    1 -> {
                        imageview_handout.setImageResource(com.zalviro.app.R.drawable.ic_sedekah)
                        constraintlayout_handout.background =
                            ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_blue, null)
                        imageview_next.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorBlue0,null))
                        imageview_drag.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorBlue0,null))
                    }
                    else -> {
                        imageview_handout.setImageResource(com.zalviro.app.R.drawable.ic_donation)
                        constraintlayout_handout.background =
                            ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_green, null)
                        imageview_next.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorGreen,null))
                        imageview_drag.setColorFilter(ResourcesCompat.getColor(resources, com.zalviro.app.R.color.colorGreen,null))
                    }
                }
                // The lambda captures position and item at bind time, so the reported position is
                // the one from the last bind of this row.
                this.setOnClickListener {
                    mSetOnclickItemDonationHandout?.OnclickItemDonationHandout(
                        item.id,
                        position,
                        item
                    )
                }
            }
        }

    }

    // Two placeholder rows while loading, otherwise at most two handouts
    override fun getItemCount(): Int {
        // With real data, an empty list gives 0 rows, and more than two handouts are cut to the
        // first two in list order.
        return if (showShimmer) {
            2
        } else list.size.takeIf { (it <= 2) } ?: 2
    }

    /**
     * Endpoints of the most recent move, recorded by onRowMoved.
     */
    private var fromPositionChange = 0
    private var toPositionChange = 0
    /**
     * Moves the item at fromPosition to toPosition by swapping neighbours one step at a time,
     * which shifts the rows in between by one. Example: moving from 0 to 1 swaps indexes 0 and 1;
     * moving from 1 to 0 runs only i = 1 and swaps 1 and 0.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            Log.e("Anjay", "onRowMoved1: $fromPosition,$toPosition")
            // If an index is out of range, Collections.swap throws. The catch stops the loop with
            // the list as far as it got, and notifyItemMoved below still runs.
            try {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(list, i, i + 1)
                    i++
                }
            } catch (e: Exception) {
            }
        } else {
            Log.e("Anjay", "onRowMoved2: $fromPosition,$toPosition")
            try {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            } catch (e: Exception) {
            }
        }

        fromPositionChange = fromPosition
        toPositionChange = toPosition
        // Animates the single move without rebinding, so rows keep the margins and click positions
        // of their old positions until onRowClear.
        super.notifyItemMoved(fromPosition, toPosition)
        Log.e("Anjay", "onRowMoved: $list")
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onRowSelected(myViewHolder: ViewHolder) {
    }

    /**
     * Runs when the drag ends. The full rebind reapplies the position-based margins, handle widths
     * and click positions for the new order.
     */
    override fun onRowClear(myViewHolder: ViewHolder) {
        this.notifyDataSetChanged()
    }


}
