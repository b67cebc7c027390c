/*
 * Row count and contents are read from the RealmResults at bind time, by position, so a redraw
 * shows the query's current results.
 */
package com.zalviro.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kioser.RealmFavorite
import com.zalviro.app.R
import com.zalviro.app.listener.NoteListener
import io.realm.RealmResults

/**
 * The saved numbers. A tap on the number, the delete icon or (with [withContactButton]) the
 * add-to-contacts icon goes to the listener with the view tapped.
 */
class FavoriteAdapter(
    private val context: Context,
    private val listFav: RealmResults<RealmFavorite>,
    private val listener: NoteListener,
    private val withContactButton: Boolean = false,
) : RecyclerView.Adapter<FavoriteAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val phone: TextView = view.findViewById(R.id.tvNama)
        val add: ImageView = view.findViewById(R.id.ivAdd)
        val close: ImageView = view.findViewById(R.id.ivClose)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.row_favorite, parent, false))

    override fun getItemCount() = listFav.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val favorite = listFav[position]
        // A note shows in brackets after the number: phone 0811 with note Office becomes "0811
        // (Office)". A null or empty note shows the bare number.
        holder.phone.text = if (favorite.note.isNullOrEmpty()) favorite.phone else "${favorite.phone} (${favorite.note})"
        // GONE, not INVISIBLE, so the hidden add icon takes no space.
        holder.add.visibility = if (withContactButton) View.VISIBLE else View.GONE
        // The three views share one callback, and the listener tells them apart by the view it
        // receives. The position is read when tapped, not when bound.
        for (view in listOf(holder.phone, holder.add, holder.close)) {
            view.setOnClickListener { listener.onItemClick(favorite, it, holder.adapterPosition) }
        }
    }
}
