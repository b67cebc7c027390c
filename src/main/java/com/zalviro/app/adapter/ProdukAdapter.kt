/*
 * The rows only display and have no click handling. Each row shows the name and the price in the
 * Indonesian locale's currency format.
 */
package com.zalviro.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.model.Product
import java.text.NumberFormat
import java.util.Locale

/** The price list: each product with its price. */
class ProdukAdapter(private val context: Context, private val items: MutableList<Product>) :
    RecyclerView.Adapter<ProdukAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvNama)
        val price: TextView = view.findViewById(R.id.tvHarga)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.item_produk, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.name.text = items[position].name
        // price is converted to Double for NumberFormat, and a fresh formatter is made for every
        // bound row.
        holder.price.text = NumberFormat.getCurrencyInstance(Locale("in", "ID")).format(items[position].price.toDouble())
    }
}
