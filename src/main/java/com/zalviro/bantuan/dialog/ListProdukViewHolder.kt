/*
 * Binds one PriceProduct row of a RecyclerView the same way: the name, then a tick on a blue
 * circle or a bare grey circle according to is_checked, with taps sent to productClick.
 */
package com.zalviro.bantuan.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PriceProduct

class ListProdukViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {
    fun bind(produk: PriceProduct, listener: DialogListProdukListener) {
        val title: TextView = containerView.findViewById(R.id.textview_panduan_title)
        val checked: ImageView = containerView.findViewById(R.id.imageview)
        title.text = produk.name

        // Every rebind resets both the image and the background, because a recycled view still
        // carries the state of the last item it showed.
        if (produk.is_checked){
            checked.setImageDrawable(ContextCompat.getDrawable(checked.context, R.drawable.ic_success))
            checked.background = ContextCompat.getDrawable(checked.context, R.drawable.bg_circle_blue)
        }else if (!produk.is_checked){
            checked.setImageDrawable(null)
            checked.background = ContextCompat.getDrawable(checked.context, R.drawable.bg_circle_grey)

        }
        // The lambda captures this item; bind itself never flips is_checked and only passes the
        // item on.
        containerView.setOnClickListener {
            listener.productClick(produk)
        }

    }
}
