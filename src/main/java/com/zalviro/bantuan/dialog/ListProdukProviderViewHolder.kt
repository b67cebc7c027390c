/*
 * Binds one operator row: it shows the name, a check icon on a blue circle when is_checked is set
 * or an empty grey circle otherwise, and reports a tap to the listener with this row's item.
 */
package com.zalviro.bantuan.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.bantuan.data.PriceProductProvider

class ListProdukProviderViewHolder(
    private val containerView: View) : RecyclerView.ViewHolder(containerView) {

    fun bind(produk: PriceProductProvider, listener: DialogListProdukListener) {
        val textview: TextView = containerView.findViewById(R.id.textview_panduan_title)
        val imageview: ImageView = containerView.findViewById(R.id.imageview)
        textview.text = produk.name
        // Both branches set the image and the background, since a recycled row would otherwise
        // keep the previous item's look.
        if (produk.is_checked) {
            imageview.setImageDrawable(ContextCompat.getDrawable(imageview.context,R.drawable.ic_success))
            imageview.background = ContextCompat.getDrawable(imageview.context,R.drawable.bg_circle_blue)
        } else if (!produk.is_checked){
            imageview.setImageDrawable(null)
            imageview.background = ContextCompat.getDrawable(imageview.context,R.drawable.bg_circle_grey)
        }
        // The click listener is replaced on every bind, so a recycled row reports its current
        // item.
        containerView.setOnClickListener {
            listener.productProviderClick(produk)
        }
    }
}
