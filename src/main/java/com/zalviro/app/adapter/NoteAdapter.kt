/*
 * Typed names are kept in notes by row position, so a recycled row gets back what was typed for
 * its number. Each change is also sent to the listener with that position.
 */
package com.zalviro.app.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R
import com.zalviro.app.listener.NoteListener

/** The numbers about to be saved, each with a box for the name to save it as; typing goes to the listener. */
class NoteAdapter(
    private val context: Context,
    private val listMsisdn: ArrayList<String>,
    private val listener: NoteListener,
) : RecyclerView.Adapter<NoteAdapter.Row>() {

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val phone: TextView = view.findViewById(R.id.tvNama)
        val note: EditText = view.findViewById(R.id.etNote)
        var watcher: TextWatcher? = null
    }

    /**
     * Maps a position to its typed name; a row never typed in has no entry and binds as empty
     * text.
     */
    private val notes = HashMap<Int, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(context).inflate(R.layout.item_note, parent, false))

    override fun getItemCount() = listMsisdn.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.phone.text = listMsisdn[position]
        // The old watcher goes before setText; otherwise restoring this row's text would fire the
        // previous row's watcher and store the text under that row's position.
        holder.watcher?.let { holder.note.removeTextChangedListener(it) }
        holder.note.setText(notes[position].orEmpty())
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // adapterPosition is read when the text changes, so it follows the row's current
                // place rather than the one it was bound at.
                notes[holder.adapterPosition] = s.toString()
                listener.onNoteChanged(s.toString(), holder.adapterPosition)
            }
        }
        // Added after setText, so binding itself never reports a change to the listener.
        holder.note.addTextChangedListener(holder.watcher)
    }
}
