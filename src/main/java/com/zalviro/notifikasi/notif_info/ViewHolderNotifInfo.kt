/*
 * Binds one Info item to a card row: it sets the binding variable, loads the item image or a
 * colour with Glide, shows the like icon from is_like, and sends clicks to the listener. Tapping
 * like flips is_like on the same Info object and swaps the icon at once, before it notifies the
 * listener. The row therefore shows the change without being bound again.
 */
package com.zalviro.notifikasi.notif_info

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Info
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.ItemInfoBinding

class ViewHolderNotifInfo(private var binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: Info, listener: NotifInfoListener) {
        binding?.info = info
        // Applies the pending binding now, so the views show this item before bind returns.
        binding?.executePendingBindings()

        val currentLayout = binding
        val img = currentLayout.root.findViewById<ImageView>(R.id.imageview_like)
        val cardInfo = currentLayout.root.findViewById<CardView>(R.id.cardview_info)
        val imgInfo = currentLayout.root.findViewById<ImageView>(R.id.imageview_notif_info)

        // With this set to false, the card adds no inner padding to keep content clear of its
        // rounded corners.
        cardInfo.preventCornerOverlap = false

        if (!info.img.isNullOrBlank()) {
            Glide.with(imgInfo.context).load(info.img).into(imgInfo)
        } else {
            // A null or blank img loads a colour resource instead, which replaces any image left
            // from the previous item in a recycled view.
            Glide.with(imgInfo.context).load(com.zalviro.app.R.color.colorBlackPlus2).into(imgInfo)

        }

        // Any value other than 1, including 0 or null, shows the default icon.
        if (info.is_like != 1) {
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    img.context,
                    com.zalviro.app.R.drawable.ic_like_default
                )
            )
        } else {
            img.setImageDrawable(
                ContextCompat.getDrawable(
                    img.context,
                    com.zalviro.app.R.drawable.ic_like
                )
            )
        }

        currentLayout.root.setOnClickListener {
            listener.infoClick(info)
        }

        // Example: when is_like is 1, a tap sets it to 0 and shows ic_like_default; a second tap
        // sets it back to 1.
        img.setOnClickListener {
            if (info.is_like != 1) {
                info.is_like = 1
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        img.context,
                        com.zalviro.app.R.drawable.ic_like
                    )
                )
            } else {
                info.is_like = 0
                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        img.context,
                        com.zalviro.app.R.drawable.ic_like_default
                    )
                )
            }
            // When id is null, the icon still toggles, but the listener is not called.
            info.id?.let { it1 -> listener.likeClick(it1) }
        }
    }

}
