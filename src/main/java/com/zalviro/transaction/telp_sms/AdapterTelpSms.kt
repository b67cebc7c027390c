/*
 * Shows ProductDetail items as cards in a RecyclerView, with a shimmer placeholder mode that takes
 * over while showShimmer is true. setAdapter fills the shared list and stores the activity,
 * getItemCount picks five placeholder rows or the real list size, and onBindViewHolder draws
 * either a shimmer or a product card with its prices, availability and optional terms and zone.
 * Clicks on available products go to the listener set through setOnClickListenerTelpSms, which
 * must be registered before such a click, while unavailable products only show a toast.
 */
package com.zalviro.transaction.telp_sms

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.utils.rupiah
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterTelpSms : RecyclerView.Adapter<AdapterTelpSms.ViewHolder>() {


    /**
     * Holds the products to show and is the list passed to the listener; getItemCount empties it
     * whenever showShimmer is true.
     */
    private val list: MutableList<ProductDetail> = mutableListOf()
    /**
     * Used only for the "Tidak Tersedia" toast; until the first setAdapter call it is null and
     * that toast is skipped.
     */
    private var activity: Activity? = null


    /**
     * Read by every click on an available product, so a click before setOnClickListenerTelpSms
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mTelpSmsSetOnClick: OnClickListenerTelpSms

    fun setOnClickListenerTelpSms(mTelpSmsSetOnClick: OnClickListenerTelpSms) {
        this.mTelpSmsSetOnClick = mTelpSmsSetOnClick
    }

    /**
     * With clear true the list is replaced and fully redrawn; with clear false the new items are
     * appended and announced as inserted.
     */
    fun setAdapter(list: List<ProductDetail>, activity: Activity, clear: Boolean) {
        if (clear) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()

        } else {
            this.list.addAll(list)
            // The start index is the old size: with 10 items and 4 appended, size is 14, so the
            // range starts at 14 - 4 = 10 and covers 4 rows.
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
        this.activity = activity
    }

    /**
     * Keeps no view references, so onBindViewHolder looks every view up again on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_packet_data, parent, false)
        return ViewHolder(inflater)
    }

    /**
     * A plain property, so changing it notifies nothing; data given to setAdapter while it is true
     * is wiped at the next getItemCount call.
     */
    var showShimmer: Boolean = true

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val shimmer = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val bgShimmer = itemView.findViewById<ImageView>(R.id.imageview_bg_shimmer_horizontal)
        val bgImage = itemView.findViewById<ImageView>(R.id.view_bg_transaction_product)
        val textProductName = itemView.findViewById<TextView>(R.id.textview_title1)
        val textProductDescription = itemView.findViewById<TextView>(R.id.textview_pulsa)
        val textProductPrice = itemView.findViewById<TextView>(R.id.textview_price)
        val textProductPriceFlashSale = itemView.findViewById<TextView>(R.id.textview_flash_sale_price)
        val flashsale = itemView.findViewById<ImageView>(R.id.view_bg_flashsale)
        val product_not_available = itemView.findViewById<TextView>(R.id.textview_not_available_match)
        val imageview_not_available_match = itemView.findViewById<ImageView>(R.id.imageview_not_available_match)
        val terms = itemView.findViewById<TextView>(R.id.textview_terms)
        val zone = itemView.findViewById<TextView>(R.id.textview_zona)
        val detail = itemView.findViewById<TextView>(R.id.textview_detail)
        val arrow = itemView.findViewById<ImageView>(R.id.imageview_arrow_next)
        val card_view_transaction = itemView.findViewById<CardView>(R.id.cardview_transaction_product)

        // Every row gets a 16dp left and 8dp right margin, set on the row's
        // RecyclerView.LayoutParams.
        val marginLeft = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val marginRight = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        var marginTop = 0
        if (position == 0) {
            marginTop = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }
        // This assignment makes every row end up with the 16dp top margin, whatever its position.
        marginTop = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        var marginBottom = 0
        // Only the last row gets a bottom margin; in shimmer mode the list is empty, so size - 1
        // is -1 and no row matches.
        if (position == list?.size!! - 1) {
            marginBottom = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = marginLeft
        params.rightMargin = marginRight
        params.topMargin = marginTop
        params.bottomMargin = marginBottom
        if (showShimmer) {
            shimmer?.visibility = View.VISIBLE
            bgShimmer?.visibility = View.VISIBLE
            bgImage?.visibility = View.GONE
        } else {
            shimmer?.visibility = View.GONE
            bgShimmer?.visibility = View.GONE
            bgImage?.visibility = View.VISIBLE
            // Outside shimmer mode getItemCount equals the list size, so position is a valid index
            // here.
            val currentItem = list?.get(position)

            currentItem?.let {
                textProductName.text = it.name
                textProductDescription.text = it.description
                textProductPrice.text = it.price?.toDouble().rupiah(true)
                textProductPriceFlashSale.text = it.flashsale_price?.toDouble().rupiah(true)
                // A flash sale price of "0" shows the plain price only; any other value shows the
                // flash sale price and its badge and hides the plain price view.
                if (it.flashsale_price == "0"){
                    bgImage?.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                    textProductPrice.background = null
                    textProductPriceFlashSale.visibility = View.GONE
                    flashsale.visibility = View.GONE
                    textProductPrice.visibility = View.VISIBLE
                }else{
                    bgImage?.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)
                    textProductPrice.background = ResourcesCompat.getDrawable(itemView.resources , com.zalviro.app.R.drawable.strikethrough,null)
                    textProductPriceFlashSale.visibility = View.VISIBLE
                    flashsale.visibility = View.VISIBLE
                    textProductPrice.visibility = View.GONE
                }

                // Only is_available equal to 1 counts as available; any other value greys the
                // texts and shows the not-available marks.
                if(currentItem.is_available== 1){
                    product_not_available.visibility = View.INVISIBLE
                    imageview_not_available_match.visibility = View.INVISIBLE
                    textProductPrice.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorPrimary,null))
                    textProductName.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorBlack0,null))
                    textProductDescription.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorGrey,null))
                }else{
                    product_not_available.visibility = View.VISIBLE
                    imageview_not_available_match.visibility = View.VISIBLE
                    textProductPrice.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorBlackPlus1,null))
                    textProductName.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorBlackPlus1,null))
                    textProductDescription.setTextColor(ResourcesCompat.getColor(itemView.resources,com.zalviro.app.R.color.colorBlackPlus1,null))
                }

                // Terms and zone labels appear only when the product has non-empty values for
                // them.
                if (currentItem.terms.isNullOrEmpty()){
                    terms.visibility = View.GONE
                }else{
                    terms.visibility = View.VISIBLE
                }
                if (currentItem.zone.isNullOrEmpty()){
                    zone.visibility = View.GONE
                }else{
                    zone.visibility = View.VISIBLE
                }

                // The detail text and the arrow both send id 1 for available products, whether or
                // not terms or zone are set.
                detail.setOnClickListener {
                    if (currentItem?.is_available != null && currentItem?.is_available == 1){
                        mTelpSmsSetOnClick.onClickTelpsSms(1, list!!, currentItem?.code, currentItem)
                    }else {
                        activity?.let { activity -> showToast(activity, "Tidak Tersedia") }
                    }
                }

                arrow.setOnClickListener {
                    if (currentItem?.is_available != null && currentItem?.is_available == 1){
                        mTelpSmsSetOnClick.onClickTelpsSms(1, list!!, currentItem?.code, currentItem)
                    }else {
                        activity?.let { activity -> showToast(activity, "Tidak Tersedia") }
                    }
                }

                // The card sends id 1 when zone or terms are present and 0 when both are empty,
                // e.g. a product with zone "A" and no terms sends 1; showShimmer is checked at
                // click time, so nothing is sent while placeholders are active.
                card_view_transaction.setOnClickListener {
                    if (currentItem?.is_available != null && currentItem?.is_available == 1){
                        if (!currentItem?.zone.isNullOrEmpty() || !currentItem?.terms.isNullOrEmpty()) {
                            if (showShimmer == false) {
                                mTelpSmsSetOnClick.onClickTelpsSms(1, list!!, currentItem?.code, currentItem)
                            }
                        }else {
                            if (showShimmer == false) {
                                mTelpSmsSetOnClick.onClickTelpsSms(0, list!!, currentItem?.code, currentItem)
                            }
                        }
                    }else {
                        activity?.let { activity -> showToast(activity, "Tidak Tersedia") }
                    }
                }
            }

        }
    }

    /**
     * While showShimmer is true, reports five placeholder rows whatever the list holds.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (showShimmer) {
            // Emptying the list here means data loaded in shimmer mode must be set again after
            // showShimmer becomes false.
            list?.clear()
            size = 5
        } else {
            size = this.list?.size!!
        }
        return size
    }

    /**
     * Notifies the old range as removed; with an empty list this is a range of zero items.
     */
    fun clear() {
        // The size is taken before clearing so the removed range matches the rows that were shown.
        val size = list?.size
        list?.clear()
        notifyItemRangeRemoved(0, size!!)
    }

    /**
     * data is the adapter's own mutable list, not a copy, so later setAdapter or clear calls
     * change what the receiver holds.
     */
    interface OnClickListenerTelpSms {
        fun onClickTelpsSms(id: Int?, data: List<ProductDetail>?, code: String?, product_detail: ProductDetail)
    }
}
