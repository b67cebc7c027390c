/*
 * Shows product categories as single-choice rows, each with a radio button and a name. The caller
 * registers a listener, then pushes data with setAdapter, which replaces the list and the selected
 * id and redraws every row. Binding checks the radio whose id equals that id. A tap on the row or
 * on its radio goes to the listener with that row's id and name. The adapter never changes the
 * selection itself, so moving the check takes another setAdapter call.
 */
package com.zalviro.transaction.packet_data

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalviro.app.core.data.entities.Category
import com.zalviro.transaction.R

class AdapterCategory : RecyclerView.Adapter<AdapterCategory.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    private val list =  mutableListOf<Category>()
    /**
     * Must be set through setOnClickListenerCategory before any row is tapped, because a tap while
     * this lateinit property is unset throws.
     */
    private lateinit var mCategorySetOnClick: AdapterCategory.OnClickListenerCategory
    private var activity: Activity? = null
    /**
     * Id of the category drawn as checked; it starts at 0 and only setAdapter replaces it.
     */
    private var activeFilter: Int? = 0

    interface OnClickListenerCategory{
        fun onClickCategoryListener(id_product_category:Int?,name:String?)
    }

    fun setOnClickListenerCategory(mCategorySetOnClick: AdapterCategory.OnClickListenerCategory){
        this.mCategorySetOnClick = mCategorySetOnClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<Category>, activeFilter:Int?, activity: Activity){
        this.list.clear()
        this.list.addAll(list)
        this.activity = activity
        this.activeFilter = activeFilter
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(
            parent.context).inflate(R.layout.item_category,
            parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.itemView
        val divider = item.findViewById<View>(R.id.divider_horizontal_category)
        val radioButton = item.findViewById<RadioButton>(R.id.radiobutton_metode)
        val category = item.findViewById<TextView>(R.id.textview_category_name)

        val start = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val top: Int
        val bottom: Int
        val end = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        if (position == 0) {
            top = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._17dp)
        }
        else {
            top = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._17dp)
        }
        // The last row gets extra bottom space and no divider
        if (position == this.list.size-1) {
            bottom = item.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._26dp)
            divider.visibility = View.GONE
        } else {
            bottom = 0
            divider.visibility = View.VISIBLE
        }

        // Margins are written into the recycled row's existing layout params on every bind, so
        // each row gets 16dp on both sides plus the top and bottom chosen above.
        val params = item.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = start
        params.rightMargin = end
        params.topMargin = top
        params.bottomMargin = bottom

        val data = this.list[position]

        // Plain value equality on Int?: with activeFilter 3 only the row whose id is 3 is checked,
        // and a null filter checks only a row whose id is null.
        radioButton.isChecked = this.activeFilter == data.id_product_category
        category.text = data.name

        radioButton.setOnClickListener {
            mCategorySetOnClick.onClickCategoryListener(
                id_product_category = data.id_product_category,
                name = data.name
            )
        }

        item.setOnClickListener {
            mCategorySetOnClick.onClickCategoryListener(id_product_category = data.id_product_category, name = data.name)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        // The size is read before clearing so the removal notice covers every former row; on an
        // empty list it reports a range of zero.
        val oldSize = this.list.size
        this.list.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

}
