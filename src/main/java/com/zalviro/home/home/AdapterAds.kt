/*
 * Binds a fixed list of Product entries, passed in the constructor, into rows inflated from
 * item_product_all. Each row shows the product's name, its description and an icon loaded with
 * Glide and cropped to a circle. On each bind, onBindViewHolder first looks up the row's child
 * views into adapter-level fields. It then sets the divider and bottom margin by whether the row
 * is last and hides the shimmer placeholder. Last, it applies the is_enable and is_new flags to
 * the grey filter and badges, and getItemCount reports the size of the same list.
 */
package com.zalviro.home.home

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Product
import com.zalviro.home.R

class AdapterAds(private val list: List<Product>) : RecyclerView.Adapter<AdapterAds.ViewHolder>() {


    /**
     * Null until OnClickItemAds stores a listener.
     */
    private var mOnClickItemAdsListener: AdapterAdsListener? = null

    /**
     * These view fields are reassigned on every bind and point at the views of whichever row was
     * bound most recently, so they only hold the current row while onBindViewHolder runs.
     */
    private lateinit var divider_horizontal: View
    private lateinit var textview_product: TextView
    private lateinit var textview_product_description: TextView
    private lateinit var imageview_product: ImageView
    private lateinit var textview_not_available: TextView
    private lateinit var textview_new: TextView

    /**
     * Keeps no view references of its own; the child views are found again on each bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_all, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.run {

            with(holder.itemView) {
                divider_horizontal = findViewById(R.id.divider_horizontal)
                textview_product = findViewById(R.id.textview_product)
                textview_product_description = findViewById(R.id.textview_product_description)
                imageview_product = findViewById(R.id.imageview_product)
                textview_not_available = findViewById(R.id.textview_not_available)
                textview_new = findViewById(R.id.textview_new)

                val marginBottom: Int
                // Only the last row gets a bottom margin and loses its divider: with 3 items,
                // position 2 gets the _16dp size in pixels and no divider, while positions 0 and 1
                // get 0 and a visible divider.
                if (position == list.size - 1) {
                    marginBottom = context.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
                    divider_horizontal.visibility = View.GONE
                } else {
                    marginBottom = 0
                    divider_horizontal.visibility = View.VISIBLE
                }

                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    // All four margins are written on every bind, zero included, so a recycled row
                    // that was last before does not keep its bottom margin.
                    leftMargin = 0
                    rightMargin = 0
                    topMargin = 0
                    bottomMargin = marginBottom
                }

                with(holder.itemView) {
                    // Hides the row's loading shimmer once real product data is bound.
                    findViewById<RelativeLayout>(com.zalviro.app.R.id.shimmer_item_provider).visibility = View.GONE
                }

                val data = list[position]

                textview_product.text = data.name
                textview_product_description.text = data.description
                Glide.with(holder.itemView.context)
                    .load(data.icon)
                    .circleCrop()
                    .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
                    .into(imageview_product)


                // Membuat ColorMatrix dengan saturasi 0 (berwarna hitam-putih)
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)

                // Membuat ColorMatrixColorFilter
                val colorFilter = ColorMatrixColorFilter(colorMatrix)

                // is_enable 0 greys the icon and shows the not-available label, while null or any
                // other value shows it in colour; the else branch clears the filter so a recycled
                // row does not stay grey.
                if (data.is_enable != null && data.is_enable == 0){
                    textview_not_available.visibility = View.VISIBLE
                    imageview_product.setColorFilter(colorFilter)
                }else {
                    textview_not_available.visibility = View.GONE
                    imageview_product.clearColorFilter()
                }

                // is_new 1 shows the badge with the text and background it currently has. Value 2
                // relabels the badge, makes it blue and overrides the not-available state set
                // above, so a product with is_enable 0 and is_new 2 appears in colour. Any other
                // value hides the badge.
                if (data.is_new != null && data.is_new == 1){
                    textview_new.visibility = View.VISIBLE
                }
                else if (data.is_new != null && data.is_new == 2) {
                    textview_new.text = "Segera Hadir"
                    textview_new.visibility = View.VISIBLE
                    textview_not_available.visibility = View.GONE
                    imageview_product.clearColorFilter()
                    textview_new.setBackgroundResource(com.zalviro.app.R.drawable.bg_rounded_blue)
                }
                else{
                    textview_new.visibility = View.GONE
                }

                setOnClickListener { }

            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Stores the listener, replacing any earlier one.
     */
    fun OnClickItemAds(mOnClickItemAdsListener: AdapterAdsListener) {
        this.mOnClickItemAdsListener = mOnClickItemAdsListener
    }

    interface AdapterAdsListener {
        fun OnClickItemAds(id: Int?, name: String?)
    }
}
