/*
 * Shows up to eight product shortcuts, with shimmer placeholders until data arrives. setAdapter
 * replaces the product list and stores the Activity used for Glide and toasts. showShimmer is a
 * public flag, and a change to it takes effect on the next rebind. Each bind looks up views into
 * adapter-level fields, then either shows the shimmer or fills in the name and icon, and slot 7
 * becomes a fixed "more" entry. Clicks go to HomeListener.mProductOnClickItem with an id, a label
 * and the whole list.
 */
package com.zalviro.home.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.utils.showToast
import com.zalviro.home.R

class AdapterHomeProduct(val listener: HomeListener) : RecyclerView.Adapter<AdapterHomeProduct.ViewHolder>() {

    private val list = mutableListOf<Product>()

    var showShimmer = true

    /**
     * Glide and showToast both use activity!!, so setAdapter must run before any bind with
     * showShimmer off.
     */
    private var activity : Activity? = null

    /**
     * Every bind reassigns these four fields and all holders share them, so they only point at the
     * views of the item bound last.
     */
    private lateinit var shimmer_product_home_layout: ShimmerFrameLayout
    private lateinit var textview_product_name: TextView
    private lateinit var imageview_product: ImageView
    private lateinit var imageview_ellipse_product: ImageView

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setAdapter(list: List<Product>?, activity : Activity){
        this.list.clear()
        /**
         * A null list throws NullPointerException here, before the old contents are replaced.
         */
        this.list.addAll(list!!)
        this.activity = activity
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_home, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        shimmer_product_home_layout = itemView.findViewById(R.id.shimmer_product_home_layout)
        textview_product_name = itemView.findViewById(R.id.textview_product_name)
        imageview_product = itemView.findViewById(R.id.imageview_product)
        imageview_ellipse_product = itemView.findViewById(R.id.imageview_ellipse_product)

        // Every item gets a 16dp top margin.
        val dimension16dp = itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = dimension16dp
        params.bottomMargin = 0

        // In shimmer mode the list is never read, so getItemCount's fixed 8 works even while the
        // list is empty.
        if (showShimmer) {
            shimmer_product_home_layout.visibility = View.VISIBLE
        } else {
            shimmer_product_home_layout.visibility = View.GONE

            val product = list[position]
            textview_product_name.text = product.name

            // The last visible slot is a "more" entry
            if (position == 7) {
                textview_product_name.text = "Lainnya"
                imageview_product.visibility = View.VISIBLE
                imageview_product.setImageResource(com.zalviro.app.R.drawable.ic_more)
                imageview_ellipse_product.setImageResource(com.zalviro.app.R.drawable.img_ellipse_black)
            } else {
                // Clearing and hiding imageview_product undoes the "more" icon that a recycled
                // slot 7 may still carry.
                imageview_product.setImageDrawable(null)
                imageview_product.visibility = View.GONE
                Glide.with(activity!!)
                    .load(product.icon)
                    .circleCrop()
                    .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
                    .into(imageview_ellipse_product)
            }

            // The lambda captures product and position at bind time, so a tap reports the item as
            // it was when bound.
            itemView.setOnClickListener {
                // The "more" slot always opens; other products with is_enable other than 1 show a toast.
                if (position == 7 || product.is_enable == 1) {
                    listener.mProductOnClickItem(product.id.toString(),
                        if (position==7) "Lainnya" else product.name, list)
                } else activity!!.showToast("Maaf produk ini tidak tersedia")
            }
        }
    }

    override fun getItemCount(): Int {
        // Gives 8 while shimmering, otherwise the list size capped at 8; for example, 5 products
        // give 5 and 12 products give 8.
        return if (showShimmer) 8 else if (list.size<=8) list.size else 8
    }
}
