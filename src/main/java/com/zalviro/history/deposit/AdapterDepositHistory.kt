/*
 * Shows deposit history items in a RecyclerView, first as placeholder shimmer rows and then as
 * real rows once showShimmer is false. setAdapter fills the list and stores the activity that
 * Glide later uses to load icons. In shimmer mode, getItemCount returns 5 and binding only reveals
 * the shimmer. Otherwise each bind maps the item's status code to a label and background, formats
 * the amount and total, loads the icon, and forwards row taps to the registered listener.
 */
package com.zalviro.history.deposit

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.DetailDeposit
import com.zalviro.app.utils.rupiah
import com.zalviro.history.R

class AdapterDepositHistory : RecyclerView.Adapter<AdapterDepositHistory.ViewHolder>() {
    /**
     * Backing items: replaced or appended by setAdapter and emptied by clearList.
     */
    private val list = kotlin.collections.ArrayList<DetailDeposit>()
    /**
     * Assigned only in setAdapter, which is also the only way items enter the list, so it is set
     * whenever a real row is bound.
     */
    private lateinit var activity: FragmentActivity
    /**
     * These view fields are overwritten on every bind with the views of the row being bound, so
     * they keep no per-row state between binds.
     */
    private lateinit var shimmer_product_history: ShimmerFrameLayout
    private lateinit var textview_status: TextView
    private lateinit var textview_product_name: TextView
    private lateinit var textview_caption: TextView
    private lateinit var textview_amount: TextView
    private lateinit var textview_created_date: TextView
    private lateinit var textview_total: TextView
    private lateinit var imageview_deposit_history: ImageView
    /**
     * Optional listener; while it is null, tapping a row does nothing.
     */
    private var mSetOnClickItemHistory : OnClickItemHistory ?= null

    /**
     * While true, the adapter reports 5 placeholder rows and never reads the list.
     */
    var showShimmer = true

    /**
     * clear replaces the list; otherwise the items are appended and announced as inserted.
     */
    fun setAdapter(list: List<DetailDeposit>, activity: FragmentActivity, clear : Boolean = true) {
        if (clear) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        } else {
            this.list.addAll(list)
            // Example: with 10 items and 3 appended, the size becomes 13 and the range inserted
            // starts at 13 - 3 = 10, count 3.
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
        this.activity = activity
    }

    /**
     * With showShimmer true, the count stays at 5 after clearing.
     */
    fun clearList(){
        list.clear()
        notifyDataSetChanged()
    }

    fun setOnClickItemHistory(mSetOnClickItemHistory : OnClickItemHistory){
        this.mSetOnClickItemHistory = mSetOnClickItemHistory
    }

    interface OnClickItemHistory{
        fun setOnClickItemHistory(detailDeposit: DetailDeposit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_deposit_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            shimmer_product_history = findViewById(R.id.shimmer_product_history)
            textview_status = findViewById(R.id.textview_status)
            textview_product_name = findViewById(R.id.textview_product_name)
            textview_caption = findViewById(R.id.textview_caption)
            textview_amount = findViewById(R.id.textview_amount)
            textview_created_date = findViewById(R.id.textview_created_date)
            textview_total = findViewById(R.id.textview_total)
            imageview_deposit_history = findViewById(R.id.imageview_deposit_history)

            // Shimmer branch: only the shimmer visibility changes and the list is not touched, so
            // a position past the list size is harmless here.
            if (showShimmer) {
                shimmer_product_history.visibility = View.VISIBLE
            } else {
                shimmer_product_history.visibility = View.GONE
                textview_status.visibility = View.VISIBLE
                val historyProduct = list[position]

                // A status of 0 gives "Diproses" on blue, 1 gives "Sukses" on green, and any other
                // value gives "Gagal" on red.
                val status = when (historyProduct.status) {
                    0 -> {
                        textview_status.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_blue, null)
                        "Diproses"
                    }
                    1 -> {
                        textview_status.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_green, null)
                        "Sukses"
                    }

                    else -> {
                        textview_status.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_red, null)
                        "Gagal"
                    }
                }
                // The amount is converted to Double, with null staying null, before rupiah(true)
                // formats it.
                val price = historyProduct.amount?.toDouble().rupiah(true)
                textview_product_name.text = historyProduct.product_name
                textview_status.text = status
                textview_caption.text = historyProduct.caption
                textview_amount.text = price
                textview_created_date.text = historyProduct.created_date
                // The total is parsed as HTML, so markup in it renders as styling rather than as
                // literal text.
                textview_total.text = Html.fromHtml(historyProduct.total)

                // The load is bound to the stored activity, cropped to a circle, and shows the
                // launcher foreground icon until the image arrives.
                Glide.with(activity).load(historyProduct.icon).circleCrop()
                    .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground).into(imageview_deposit_history)

                // The listener is replaced on every bind, so a recycled view reports the item it
                // currently shows.
                setOnClickListener {
                    mSetOnClickItemHistory?.setOnClickItemHistory(historyProduct)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This count does not depend on the list, so placeholders show even before any data
        // arrives.
        return if (showShimmer) {
            5
        } else {
            list.size
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
