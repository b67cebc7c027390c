/*
 * Each bind sets the box from the product's isSelected, so a recycled row never keeps another
 * product's tick. The adapter never writes isSelected itself, so the row shows a change only once
 * onCheck's caller updates the product and the row is bound again.
 */
package com.zalviro.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.model.Product
import java.text.NumberFormat
import java.util.Locale

/**
 * The products of an order screen, each with a check box; a tap on the box goes to [onCheck] with
 * the row. While not [isSelectable] the boxes are locked. The bottom label is the price in rupiah,
 * or the bare number with [usePlainBottomLabel].
 */
class ProductAdapter(
    private val context: Context,
    private val items: MutableList<Product>,
    private val onCheck: (Product, View, Int) -> Unit,
    private val usePlainBottomLabel: Boolean = false,
) : RecyclerView.Adapter<ProductAdapter.Row>() {

    /**
     * Read only while binding, so a change shows on the rows once they are bound again.
     */
    var isSelectable = true

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.check)
        val price: TextView = view.findViewById(R.id.tvHarga)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val product = items[position]
        holder.check.text = product.name
        holder.check.isChecked = product.isSelected
        // A box is tappable only while isSelectable is true and the product's status is 1; any
        // other status locks it.
        holder.check.isEnabled = isSelectable && product.status == 1
        // The Indonesian locale's currency format by default; with usePlainBottomLabel a price of
        // 10000 shows as "10000".
        holder.price.text = if (usePlainBottomLabel) product.price.toString()
        else NumberFormat.getCurrencyInstance(Locale("in", "ID")).format(product.price.toDouble())
        // onCheck gets the whole row view rather than the check box, and the position as it is at
        // tap time.
        holder.check.setOnClickListener { onCheck(product, holder.itemView, holder.adapterPosition) }
    }
}
