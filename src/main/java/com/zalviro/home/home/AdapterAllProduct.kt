/*
 * Shows a replaceable list of Product entries as rows inflated from item_product_all, each with a
 * name, a description and an icon loaded with Glide and cropped to a circle. setAdapter copies the
 * products into the adapter's own list, keeps the Activity and refreshes every row. Each bind
 * looks up the child views into adapter fields, clears the margins, hides the shimmer placeholder
 * and applies the is_enable and is_new flags to the grey filter and badges. Tapping a row passes
 * its id and name to the listener registered through OnClickItemAllProduct when is_enable is 1,
 * and shows a toast otherwise.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Product
import com.zalviro.app.utils.showToast
import com.zalviro.home.R

class AdapterAllProduct : RecyclerView.Adapter<AdapterAllProduct.ViewHolder>() {


    /**
     * The adapter's own copy of the products: setAdapter replaces its contents rather than keeping
     * the caller's list, so later changes to that list only show after setAdapter is called again.
     */
    private  val list: MutableList<Product> = ArrayList()
    private var mOnClickItemAllProductListener: AdapterAllProductListener? = null

    /**
     * Null until setAdapter runs; bind and click both dereference it with !!, so setAdapter must
     * be called before any row is bound.
     */
    private var activity: Activity? = null
    /**
     * Reassigned on every bind, so these fields refer to the views of the most recently bound row.
     */
    private lateinit var divider_horizontal: View
    private lateinit var textview_product: TextView
    private lateinit var textview_product_description: TextView
    private lateinit var imageview_product: ImageView
    private lateinit var textview_not_available: TextView
    private lateinit var textview_new: TextView

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Clears before adding, so repeated calls replace the list rather than appending;
     * notifyDataSetChanged then redraws every row.
     */
    fun setAdapter(list: List<Product>, activity: Activity) {
        this.list.clear()
        this.list.addAll(list)
        this.activity = activity
        notifyDataSetChanged()
    }

    /**
     * Must be registered before an enabled row is tapped, because the click handler calls the
     * listener through !!.
     */
    fun OnClickItemAllProduct(mOnClickItemAllProductListener: AdapterAllProductListener) {
        this.mOnClickItemAllProductListener = mOnClickItemAllProductListener
    }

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

                // Both branches show the divider, so it is visible on every row, the last one
                // included.
                if (position == list.size - 1) {
                    divider_horizontal.visibility = View.VISIBLE
                } else {
                    divider_horizontal.visibility = View.VISIBLE
                }

                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    // Margins are reset to zero on each bind so none carried over by a recycled
                    // row remain.
                    leftMargin = 0
                    rightMargin = 0
                    topMargin = 0
                    bottomMargin = 0
                }

                with(holder.itemView) {
                    // Hides the row's loading shimmer once real product data is bound.
                    findViewById<RelativeLayout>(com.zalviro.app.R.id.shimmer_item_provider).visibility = View.GONE
                }

                val data = list[position]

                textview_product.text = data.name
                textview_product_description.text = data.description
                // Loads with the stored Activity rather than the row's context, another reason
                // setAdapter must run first.
                Glide.with(activity!!)
                    .load(data.icon)
                    .circleCrop()
                    .placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground)
                    .into(imageview_product)


                // Membuat ColorMatrix dengan saturasi 0 (berwarna hitam-putih)
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)

                // Membuat ColorMatrixColorFilter
                val colorFilter = ColorMatrixColorFilter(colorMatrix)

                // is_enable 0 greys the icon and shows the not-available label; the else branch
                // clears the filter so a recycled row does not stay grey.
                if (data.is_enable != null && data.is_enable == 0){
                    textview_not_available.visibility = View.VISIBLE
                    imageview_product.setColorFilter(colorFilter)
                }else {
                    textview_not_available.visibility = View.GONE
                    imageview_product.clearColorFilter()
                }

                // is_new 1 shows the badge as it currently is, 2 relabels it, makes it blue and
                // undoes the not-available state set above, and any other value hides it.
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

                setOnClickListener {
                    // Only is_enable 1 opens the product, while 0, null or any other value shows
                    // the toast. The display check above greys a row only for 0, so a row with
                    // is_enable null looks available but still shows the toast when tapped.
                    if (data.is_enable != null && data.is_enable == 1){

                        // data is captured when the row is bound, so the tap reports that
                        // product's id and name.
                        mOnClickItemAllProductListener!!.OnClickItemAllProduct(data.id, data.name)
                    }else{
                        activity!!.showToast("Maaf produk ini tidak tersedia")
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int = list.size

    interface AdapterAllProductListener {
        fun OnClickItemAllProduct(id: Int?, name: String?)
    }
}
