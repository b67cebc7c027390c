/*
 * Shows purchasable product packages, first as shimmer placeholders and then as real cards once
 * showShimmer is switched off. Data enters through setAdapter, which either replaces the list or
 * appends a page. onBindViewHolder fills each card with the name, description, regular or
 * flash-sale price, availability styling and markers for terms and zone. Taps on an available
 * product go to a registered listener with a type code, the whole backing list, the product code
 * and the product; taps on an unavailable one only raise a toast. The showShimmer flag is read
 * while counting, binding and handling taps, and data set while it is true is emptied on the next
 * count.
 */
package com.zalviro.transaction.packet_data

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

class AdapterPacketData : RecyclerView.Adapter<AdapterPacketData.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val list =  mutableListOf<ProductDetail>()
    /**
     * Must be registered before any available product is tapped, because calling through this
     * lateinit property while it is unset throws.
     */
    private lateinit var mPacketDataSetOnClick: OnClickListenerPacketData
    private var activity: Activity? = null
    /**
     * Public flag with no custom setter, so after changing it the caller must notify the adapter
     * for rows to be counted and bound again.
     */
    var showShimmer = true

    interface OnClickListenerPacketData{
        fun onClickPacketData(type: Int?,data: List<ProductDetail>, code: String?, product_detail: ProductDetail)
    }

    fun setOnClickListenerPacketData(mPacketDataSetOnClick: OnClickListenerPacketData){
        this.mPacketDataSetOnClick = mPacketDataSetOnClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<ProductDetail>, activity: Activity, clear:Boolean){
        if(clear){
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }
        else{
            this.list.addAll(list)
            notifyItemRangeInserted(this.list.size - list.size, list.size)
        }
        // The activity serves only as the context for the unavailable-product toasts; until the
        // first call it is null, and those taps then show nothing.
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(
            parent.context).inflate(R.layout.item_packet_data,
            parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView

        val shimmer = item.findViewById<ShimmerFrameLayout>(R.id.shimmer_item_transaction_grid)
        val shimmerBg = item.findViewById<ImageView>(R.id.imageview_bg_shimmer_horizontal)
        val bgProduct = item.findViewById<ImageView>(R.id.view_bg_transaction_product)
        val title = item.findViewById<TextView>(R.id.textview_title1)
        val pulsa = item.findViewById<TextView>(R.id.textview_pulsa)
        val price = item.findViewById<TextView>(R.id.textview_price)
        val priceFs = item.findViewById<TextView>(R.id.textview_flash_sale_price)
        val imageViewHarga = item.findViewById<ImageView>(R.id.view_bg_flashsale)
        val textViewAvaibleAtMatch = item.findViewById<TextView>(R.id.textview_not_available_match)
        val imageViewAvaibleAtMatch =
            item.findViewById<ImageView>(R.id.imageview_not_available_match)
        val textViewOpr = item.findViewById<TextView>(R.id.textview_terms)
        val textViewRegion = item.findViewById<TextView>(R.id.textview_zona)
        val textViewDetail = item.findViewById<TextView>(R.id.textview_detail)
        val imageViewArrowNext = item.findViewById<ImageView>(R.id.imageview_arrow_next)
        val cardview = item.findViewById<CardView>(R.id.cardview_transaction_product)

        val start = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val top: Int
        val end = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
        val bottom: Int
        if (position == 0) {
            top = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }
        else {
            top = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }
        // When the list is empty, size - 1 is -1, so no shimmer placeholder matches and none of
        // them gets the bottom margin.
        if (position == this.list.size-1) {
            bottom = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            bottom = 0
        }

        val params = item.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = start
        params.rightMargin = end
        params.topMargin = top
        params.bottomMargin = bottom

        // Placeholder binding never reads the list, which getItemCount empties in this mode, so a
        // position beyond the list size causes no failure here.
        if(showShimmer){
            shimmer.visibility = View.VISIBLE
            shimmerBg.visibility = View.VISIBLE
            bgProduct.visibility = View.GONE
        }
        else{
            shimmer.visibility = View.GONE
            shimmerBg.visibility = View.GONE
            bgProduct.visibility = View.VISIBLE
            val data = this.list[position]
            title.text = data.name
            pulsa.text = data.description

            price.text = data.price?.toDouble().rupiah(true)
            priceFs.text = data.flashsale_price?.toDouble().rupiah(true)

            // Only the exact text "0" means there is no flash sale. A null flashsale_price takes
            // the flash-sale branch, which shows the flash price and its badge and hides the
            // regular price.
            if(data.flashsale_price == "0") {
                bgProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale)
                price.background = null
                priceFs.visibility = View.GONE
                imageViewHarga.visibility = View.GONE
                price.visibility = View.VISIBLE
            } else {
                bgProduct.setImageResource(com.zalviro.app.R.drawable.ic_bg_flashsale_new)

                price.background = ResourcesCompat.getDrawable(item.resources, com.zalviro.app.R.drawable.strikethrough, null)
                priceFs.visibility = View.VISIBLE
                imageViewHarga.visibility = View.VISIBLE
                price.visibility = View.GONE
            }

            // Any is_available value other than 1 shows the not-available markers and greys out
            // the price, title and description.
            if (data.is_available == 1) {
                textViewAvaibleAtMatch.visibility = View.INVISIBLE
                imageViewAvaibleAtMatch.visibility = View.INVISIBLE
                price.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorPrimary, null))
                title.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorBlack0, null))
                pulsa.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorGrey, null))
            } else {
                textViewAvaibleAtMatch.visibility = View.VISIBLE
                imageViewAvaibleAtMatch.visibility = View.VISIBLE
                price.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                title.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
                pulsa.setTextColor(ResourcesCompat.getColor(item.resources, com.zalviro.app.R.color.colorBlackPlus1, null))
            }

            // Only visibility changes here; the text of the terms and zone views is never set from
            // the data.
            if (data.terms.isNullOrEmpty()) {
                textViewOpr.visibility = View.GONE
            } else {
                textViewOpr.visibility = View.VISIBLE
            }

            if (data.zone.isNullOrEmpty()) {
                textViewRegion.visibility = View.GONE
            } else {
                textViewRegion.visibility = View.VISIBLE
            }

            // The detail text and the arrow send type 1 for every available product, whatever its
            // zone and terms.
            textViewDetail.setOnClickListener {
                if (data.is_available != 1) activity?.let { showToast(it, "Tidak Tersedia") }
                else mPacketDataSetOnClick.onClickPacketData(1,list,data.code,data)
            }

            imageViewArrowNext.setOnClickListener {
                if (data.is_available != 1) activity?.let { showToast(it, "Tidak Tersedia") }
                else mPacketDataSetOnClick.onClickPacketData(1,list,data.code,data)
            }

            // Type 0 only for products without zone and terms, otherwise type 1
            cardview.setOnClickListener {
                // The showShimmer check runs at tap time, so a card tapped after showShimmer is
                // switched back on sends nothing to the listener.
                if (data.is_available != 1) activity?.let { showToast(it, "Tidak Tersedia") }
                else {
                    if (data.zone.isNullOrEmpty()) {
                        if (data.terms.isNullOrEmpty()) {
                            if(!showShimmer) mPacketDataSetOnClick.onClickPacketData(0,list,data.code,data)
                        } else {
                            if(!showShimmer) mPacketDataSetOnClick.onClickPacketData(1,list,data.code,data)
                        }
                    } else {
                        if(!showShimmer) mPacketDataSetOnClick.onClickPacketData(1,list,data.code,data)
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // While loading, five placeholder rows are shown
        return if(showShimmer){
            // Counting has a side effect here: each call made while loading empties the list, so
            // items pushed in before showShimmer turns false are dropped.
            this.list.clear()
            5
        } else{
            list.size
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        // Reads the size before clearing, so the removal notice starts at position 0 and spans
        // every former row.
        val oldSize = this.list.size
        this.list.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

}
