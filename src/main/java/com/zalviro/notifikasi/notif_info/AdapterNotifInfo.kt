/*
 * Feeds announcement rows to a RecyclerView. setAdapter adds each page to one backing list, and
 * every bound row gets the same listener for its clicks.
 */
package com.zalviro.notifikasi.notif_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Info
import com.zalviro.notifikasi.databinding.ItemInfoBinding

/** The announcements, one page after another; a first page replaces what is shown. */
class AdapterNotifInfo(private val listener: NotifInfoListener) : RecyclerView.Adapter<ViewHolderNotifInfo>() {
    private val list = mutableListOf<Info>()

    fun setAdapter(data: MutableList<Info>, firstPage: Boolean) {
        // A first page clears the list so a refresh doesn't repeat items, while later pages
        // append: 10 shown rows plus a 10-row page give 20.
        if (firstPage) list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderNotifInfo(ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderNotifInfo, position: Int) = holder.bind(list[position], listener)

    override fun getItemCount() = list.size
}
