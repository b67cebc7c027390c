/*
 * RecyclerView adapter for the activity notifications: it holds the current list, inflates an
 * item_aktifitas binding per row, and hands each row its Notif and the click listener.
 */
package com.zalviro.notifikasi.notif_aktifitas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.notifikasi.databinding.ItemAktifitasBinding

class AdapterNotifAktifitas(private val listener: AktifitasNotifListener) : RecyclerView.Adapter<ViewHolderNotifAktifitas>() {
    private var list: List<Notif> = emptyList()

    fun setAdapter(data: List<Notif>) {
        // Replaces the list and redraws every row; an empty list shows no rows.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderNotifAktifitas(ItemAktifitasBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderNotifAktifitas, position: Int) = holder.bind(list[position], listener)

    override fun getItemCount() = list.size
}
