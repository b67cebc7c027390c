/*
 * Lists the date options as selection rows; each item must be a SingleSelect, and a tap hands that
 * item to the listener. The adapter never changes is_checked itself, so the check marks move only
 * when setAdapter is called with new items.
 */
package com.zalviro.history.dialog_filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.history.filter.SelectionViewHolder

/** The date options (today, yesterday, ... pick your own dates); a pick goes to the listener. */
class AdapterFilterDate(private val listener: FilterDateListener) : RecyclerView.Adapter<SelectionViewHolder>() {

    /**
     * Typed Any? but read as SingleSelect when bound; a null or any other type throws there.
     */
    private val list = mutableListOf<Any?>()

    /**
     * Copies the given items, so later changes to the caller's list show only after another
     * setAdapter; the whole list then redraws.
     */
    fun setAdapter(list: MutableList<Any?>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionViewHolder.create(parent)

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        val item = list[position] as SingleSelect
        holder.bind(item.name, item.is_checked) { listener.singleSelectClick(item) }
    }

    override fun getItemCount() = list.size
}
