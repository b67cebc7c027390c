/*
 * Binds one SingleSelect filter option to a list row. The row shows the option's name, is styled
 * blue when is_checked is true and gray otherwise, and passes taps to the DownlineListener.
 */
package com.zalviro.profile.downline

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect

class FilterDownlineViewHolder(
    private var containerView: View,
) : RecyclerView.ViewHolder(containerView) {

    /**
     * run makes the row view the receiver, so findViewById and setOnClickListener apply to it, and
     * the views are looked up again on every bind.
     */
    fun bind(produk: SingleSelect, listener: DownlineListener) = containerView.run {
        val lblFilter = findViewById<TextView>(R.id.textview_panduan_title)
        val imgCheck = findViewById<ImageView>(R.id.imageview)
        val layout = findViewById<ConstraintLayout>(R.id.root)

        lblFilter.text = produk.name

        // Checked rows get a blue ripple background and circle plus the success icon. Unchecked
        // rows get only the gray backgrounds.
        if (produk.is_checked) {
            layout.background = ContextCompat.getDrawable(imgCheck.context, R.drawable.bg_white_ripple_blue)
            imgCheck.background = ContextCompat.getDrawable(imgCheck.context, R.drawable.bg_circle_blue)
            imgCheck.setImageDrawable(ContextCompat.getDrawable(imgCheck.context, R.drawable.ic_success2_white))
        } else if (!produk.is_checked) {
            layout.background = ContextCompat.getDrawable(imgCheck.context, R.drawable.bg_white_ripple_gray)
            imgCheck.background = ContextCompat.getDrawable(imgCheck.context, R.drawable.bg_circle_grey)
        }

        // The click listener is set again on every bind, so a recycled row reports the option it
        // currently shows.
        setOnClickListener {
            listener.singleSelectClick(produk)
        }

    }

}
