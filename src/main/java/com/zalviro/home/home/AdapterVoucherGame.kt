/*
 * Lists Provider entries in a RecyclerView. It first shows three placeholder rows while
 * showShimmer is true, then one row per Provider once the caller sets showShimmer to false and
 * calls setAdapter. A bound row shows the provider's name, its description and a circular icon. A
 * status of 0 marks the provider as unavailable: the icon turns grey, a label appears, and a tap
 * shows a toast instead of calling back. Taps on other rows go to the listener registered through
 * OnClickItemVoucherGame.
 */
package com.zalviro.home.home

import android.annotation.SuppressLint
import android.app.Activity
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
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

@SuppressLint("NotifyDataSetChanged")
class AdapterVoucherGame : RecyclerView.Adapter<AdapterVoucherGame.ViewHolder>() {

    private val list: MutableList<Provider> = mutableListOf()
    /**
     * Glide and the toast both use this activity. Because it is only supplied by setAdapter,
     * setAdapter must run before any row is bound with showShimmer false.
     */
    private var activity: Activity? = null
    /**
     * Set through OnClickItemVoucherGame, and it must be registered before an available row is
     * tapped.
     */
    private var mOnClickItemVoucherGameListener: AdapterVoucherGameListener? = null

    fun setAdapter(list: List<Provider>, activity: Activity) {
        this.list.clear()
        this.list.addAll(list)
        this.activity = activity
        notifyDataSetChanged()
    }

    /**
     * Changing it does not refresh the rows, so set it before calling setAdapter and that call's
     * redraw will use the new mode.
     */
    var showShimmer = true

    fun OnClickItemVoucherGame(mOnClickItemVoucherGameListener: AdapterVoucherGameListener) {
        this.mOnClickItemVoucherGameListener = mOnClickItemVoucherGameListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVoucherGame.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_all, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdapterVoucherGame.ViewHolder, position: Int) {
        val view = holder.itemView

        val constraintlayout_product = view.findViewById<ConstraintLayout>(R.id.constraintlayout_product)
        val imageview_product = view.findViewById<ImageView>(R.id.imageview_product)
        val textview_product = view.findViewById<TextView>(R.id.textview_product)
        val textview_not_available = view.findViewById<TextView>(R.id.textview_not_available)
        val textview_product_description = view.findViewById<TextView>(R.id.textview_product_description)
        val textview_new = view.findViewById<TextView>(R.id.textview_new)
        val imageview_next = view.findViewById<ImageView>(R.id.imageview_next)
        val divider_horizontal = view.findViewById<View>(R.id.divider_horizontal)

        // The last row hides its bottom divider.
        if (position == list.size - 1) {
            divider_horizontal.visibility = View.GONE
        }

        // Margins are zeroed on every bind so a recycled row carries no spacing from another
        // adapter's layout.
        val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = 0
        params.bottomMargin = 0

        val shimmer_item_provider = view.findViewById<RelativeLayout>(com.zalviro.app.R.id.shimmer_item_provider)

        if (showShimmer) {
            shimmer_item_provider.visibility = View.VISIBLE
            imageview_next.visibility = View.GONE
        } else {
            shimmer_item_provider.visibility = View.GONE
            imageview_next.visibility = View.VISIBLE

            val prov = list[position]

            // Without a description, the title is pinned to both the top and bottom of its parent
            // with no margin, which centres it vertically in place of a two-line layout.
            if (prov.description.isNullOrEmpty()) {
                val set = ConstraintSet()
                set.clone(constraintlayout_product)
                set.connect(
                    R.id.textview_product,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
                )
                set.connect(
                    R.id.textview_product,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.applyTo(constraintlayout_product)
            }

            // A saturation of 0 turns the icon greyscale for unavailable providers.
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)

            // Only an explicit status of 0 counts as unavailable, so a null status is treated as
            // available. The else branch resets the label and filter because recycled rows may
            // still carry them.
            if (prov.status != null && prov.status == 0) {
                textview_not_available.visibility = View.VISIBLE
                imageview_product.colorFilter = filter
            } else {
                textview_not_available.visibility = View.GONE
                imageview_product.clearColorFilter()
            }

            textview_product.text = prov.name
            textview_product_description.text = prov.description

            // The icon is cropped to a circle, and the app launcher foreground image shows until
            // it loads.
            Glide.with(activity!!)
                .load(prov.icon)
                .circleCrop()
                .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
                .into(imageview_product)

            view.setOnClickListener {
                // Uses the same availability rule as the display: a null or non-zero status
                // reaches the listener, while 0 only shows the toast.
                if (prov.status == null || prov.status != 0) {
                    mOnClickItemVoucherGameListener!!.OnClickItemVoucherGame(list[position])
                } else {
                    activity?.showToast("Tidak Tersedia")
                }
            }

        }

    }

    override fun getItemCount(): Int {
        // Returns three placeholder rows while loading, and otherwise one row per provider.
        return if (showShimmer) 3 else list.size
    }

    /**
     * The old size is taken before clearing so the removal covers every row that was showing.
     */
    fun clear() {
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun interface AdapterVoucherGameListener {
        fun OnClickItemVoucherGame(list: Provider)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
