/*
 * Holds the selection-row holder shared by the filter lists and the adapter for the non-date
 * filters. The adapter accepts a mixed list, picks the label field by item type, and routes a tap
 * to the matching listener method. bind resets text, icon, circle and click on every call, so a
 * recycled row carries nothing over. Check marks change only when new items come through
 * setAdapter.
 */
package com.zalviro.history.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.history.data.MetodeDeposit
import com.zalviro.history.data.MetodeDepositDetail

/** A row of item_single_selection: its name, and the check mark on a blue circle when picked. */
class SelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Runs on every bind, so the click listener and both image states are replaced each time.
     */
    fun bind(name: String?, checked: Boolean, onClick: () -> Unit) {
        // Hides the loading shimmer inside the row layout.
        itemView.findViewById<View>(R.id.shimmer_item_single_selection).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.textview_panduan_title).text = name
        val image = itemView.findViewById<ImageView>(R.id.imageview)
        // When unchecked, the icon is cleared rather than hidden and the circle turns grey, so a
        // recycled checked row is fully reset.
        image.setImageDrawable(if (checked) ContextCompat.getDrawable(image.context, R.drawable.ic_success) else null)
        image.background = ContextCompat.getDrawable(image.context, if (checked) R.drawable.bg_circle_blue else R.drawable.bg_circle_grey)
        itemView.setOnClickListener { onClick() }
    }

    companion object {
        /**
         * Inflated with the parent for its layout params but not attached; RecyclerView attaches
         * it.
         */
        fun create(parent: ViewGroup) = SelectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_single_selection, parent, false))
    }
}

/** The choices of one filter: statuses, products, product types, deposit methods or their kinds. */
class AdapterFilterHistory(private val listener: FilterHistoryListener) : RecyclerView.Adapter<SelectionViewHolder>() {

    /**
     * A mixed list; each entry's type decides its label and its callback.
     */
    private val list = mutableListOf<Any>()

    fun setAdapter(list: List<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionViewHolder.create(parent)

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        // Deposit methods are labelled by title, their kinds by product_name and the rest by name;
        // an item of any other type matches no branch and is not bound.
        when (val item = list[position]) {
            is SingleSelect -> holder.bind(item.name, item.is_checked) { listener.singleSelectClick(item) }
            is PriceProduct -> holder.bind(item.name, item.is_checked) { listener.productClick(item) }
            is PriceProductType -> holder.bind(item.name, item.is_checked) { listener.productTypeClick(item) }
            is MetodeDeposit -> holder.bind(item.title, item.is_checked) { listener.metodeDepositClick(item) }
            is MetodeDepositDetail -> holder.bind(item.product_name, item.is_checked) { listener.jenisMetodeDepositClick(item) }
        }
    }

    override fun getItemCount() = list.size
}
