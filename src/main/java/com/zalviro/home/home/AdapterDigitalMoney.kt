/*
 * Shows a list of providers in a RecyclerView. Each row has an icon, a name, an optional
 * description and a not-available marker. setAdapter copies in the items and stores the Activity
 * that Glide and the toast need. OnClickItemDigitalMoney registers the listener that taps on
 * available rows are passed to. While showShimmer is true the adapter reports three placeholder
 * rows and binds no provider data. Changing that flag does not refresh the list by itself; the
 * notifyDataSetChanged in setAdapter does.
 */
package com.zalviro.home.home

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.utils.showToast
import com.zalviro.home.R

class AdapterDigitalMoney : RecyclerView.Adapter<AdapterDigitalMoney.ViewHolder>() {
    /**
     * Owned by the adapter: setAdapter copies the caller's items in, so later changes to the
     * caller's list are not seen here.
     */
    private val list: MutableList<Provider> = ArrayList<Provider>()
    private var mOnClickItemDigitalMoneyListener: AdapterDigitalMoneyListener? = null
    /**
     * Must be set before real rows are bound, since Glide.with dereferences it with !!.
     */
    private var activity: Activity? = null
    /**
     * When true, getItemCount returns 3 and binding only shows the shimmer layout, so an empty
     * list is fine.
     */
    var showShimmer = true

    /**
     * Clears before adding so repeated calls replace rows rather than append them, then rebinds
     * every row.
     */
    fun setAdapter(list: List<Provider>, activity: Activity) {
        this.list.clear()
        this.list.addAll(list)
        this.activity = activity
        notifyDataSetChanged()
    }

    /**
     * Must be called before an available row is tapped, because the click handler dereferences the
     * listener with !!.
     */
    fun OnClickItemDigitalMoney(mOnClickItemDigitalMoneyListener: AdapterDigitalMoneyListener) {
        this.mOnClickItemDigitalMoneyListener = mOnClickItemDigitalMoneyListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_all, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bindingAdapterPosition: Int = position
        holder.itemView.apply {
            divider_horizontal = findViewById(R.id.divider_horizontal)
            imageview_next = findViewById(R.id.imageview_next)
            textview_not_available = findViewById(R.id.textview_not_available)
            imageview_product = findViewById(R.id.imageview_product)
            textview_product_description = findViewById(R.id.textview_product_description)
            constraintlayout_product = findViewById(R.id.constraintlayout_product)
            textview_product = findViewById(R.id.textview_product)

            // The margin starts at 0 on every bind, so a recycled holder loses the last row's
            // margin; with 5 items only position 4 gets 16dp and hides its divider.
            var bottomMargin = 0
            if (position == list.size - 1) {
                bottomMargin =
                    holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
                divider_horizontal.visibility = View.GONE
            }
            val adapter = holder.itemView.layoutParams as RecyclerView.LayoutParams
            adapter.setMargins(0, 0, 0, bottomMargin)

            val shimmerItemProduct: RelativeLayout =
                findViewById<RelativeLayout>(com.zalviro.app.R.id.shimmer_item_provider)
            // The shimmer branch reads no list item, so positions 0 to 2 are bound safely even
            // before data arrives.
            if (showShimmer) {
                shimmerItemProduct.visibility = View.VISIBLE
                imageview_next.visibility = View.GONE
            } else {
                shimmerItemProduct.visibility = View.GONE
                imageview_next.visibility = View.VISIBLE
                val providerData = list[bindingAdapterPosition]
                // Saturation 0 turns the icon grey; the filter is only applied when the status is
                // 0.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                // A null status counts as available, the same as any value other than 0.
                if (providerData.status != null && providerData.status == 0) {
                    textview_not_available.visibility = View.VISIBLE
                    imageview_product.colorFilter = filter
                } else {
                    textview_not_available.visibility = View.GONE
                    imageview_product.clearColorFilter()
                }
                // A description counts as missing when it is null, empty or the literal text
                // "null".
                if (providerData.description.isNullOrEmpty() || providerData.description == "null") {
                    textview_product_description.visibility = View.GONE
                    // Without a description, center the title vertically in its parent
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintlayout_product)
                    constraintSet.connect(
                        R.id.textview_product,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        R.id.textview_product,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.applyTo(constraintlayout_product)
                }
                textview_product.setText(providerData.name)
                Glide.with(activity!!)
                    .load(providerData.icon)
                    .circleCrop()
                    .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
                    .into(imageview_product)
                // For status 0 a tap only shows a toast; otherwise the provider at this position
                // goes to the listener.
                holder.itemView.setOnClickListener { v ->
                    if (providerData.status != null && providerData.status == 0) {
                        if (activity != null) {
                            activity!!.showToast("Tidak Tersedia")
                        }
                    } else {
                        mOnClickItemDigitalMoneyListener!!.OnClickItemDigitalMoney(list[bindingAdapterPosition])
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With showShimmer true and 10 items this returns 3; once it is false it returns 10.
        return if (showShimmer) 3 else list.size
    }

    /**
     * Removes the old rows with a range notification instead of a full refresh.
     */
    fun clear() {
        val totalData = list.size
        list.clear()
        // The old size is read before clearing so every previously shown row is removed.
        notifyItemRangeRemoved(0, totalData)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * These fields are reassigned on every bind, so they hold the views of the row bound most
     * recently.
     */
    private lateinit var divider_horizontal: View

private lateinit var imageview_next: ImageView

private lateinit var textview_not_available: TextView

private lateinit var imageview_product: ImageView

private lateinit var textview_product_description: TextView

private lateinit var constraintlayout_product: ConstraintLayout

private lateinit var textview_product: TextView

    /**
     * Receives the provider of a tapped row whose status is not 0.
     */
    interface AdapterDigitalMoneyListener {
        fun OnClickItemDigitalMoney(list: Provider)
    }
}
