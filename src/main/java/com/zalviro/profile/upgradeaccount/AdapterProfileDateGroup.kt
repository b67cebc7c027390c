/*
 * Outer adapter of the date picker. Each outer item is a vertical wheel with its own
 * LinearLayoutManager and LinearSnapHelper, and an inner DateAdapter shows that column's names. On
 * bind the wheel gets a fresh DateAdapter for its column, and its previous scroll listener is
 * swapped for one tied to this column. It is then scrolled so the starting value sits in the
 * middle row. The outer position chooses the start value: 0 is day, 1 is month, 2 is year.
 */
package com.zalviro.profile.upgradeaccount

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.DateSelect
import com.zalviro.profile.R
import kotlinx.coroutines.launch

/**
 * The birth-date wheels: each item is one column (a list of [DateSelect] padded with two blank
 * entries at each end) shown as a snapping wheel of five rows. A wheel opens on [day], [month] or
 * [year] and reports the entry that settles in its middle row through [listener].
 */
class AdapterProfileDateGroup(
    private val listener: ProfileDateListener,
    private val scope: LifecycleCoroutineScope,
    private val day: String,
    private val month: String,
    private val year: String
) : RecyclerView.Adapter<AdapterProfileDateGroup.ViewHolder>() {

    /**
     * One list per wheel, in outer-position order. The cast in setAdapter fails at once for an
     * element that is not a List. Wrong element types inside a list fail only when an entry is
     * read.
     */
    private val columns = mutableListOf<List<DateSelect>>()

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<Any>) {
        columns.clear()
        list.forEach { columns.add(it as List<DateSelect>) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item layout's root must be a RecyclerView, or this cast throws.
        val wheel = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_date_group, parent, false) as RecyclerView
        wheel.layoutManager = LinearLayoutManager(parent.context)
        // The snap helper is attached once, when the wheel view is created, and kept in the
        // holder. Rebinding never attaches a second helper, which would throw on the same
        // RecyclerView.
        return ViewHolder(wheel, LinearSnapHelper().apply { attachToRecyclerView(wheel) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val column = columns[position]
        val wheel = holder.wheel
        val manager = wheel.layoutManager as LinearLayoutManager
        wheel.adapter = DateAdapter(column)
        // Only this adapter's own listener goes: the snap helper's stays.
        holder.scrolled?.let { wheel.removeOnScrollListener(it) }
        // The new listener captures this bind's column, so a recycled wheel reports only from the
        // column it now shows.
        holder.scrolled = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the settled state counts, so a drag or fling reports once, when it stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // The middle row is the one the snap helper centres.
                val middle = holder.snap.findSnapView(manager)?.let { manager.getPosition(it) } ?: return
                // Blank padding entries have an empty value and are never reported.
                column.getOrNull(middle)?.takeIf { it.value.isNotEmpty() }?.let { listener.scrollDone(it) }
            }
        }.also { wheel.addOnScrollListener(it) }
        // For example, the month wheel (position 1) with month "3" looks for the entry whose value
        // is "3", and a value not found gives -1. Only positions 0 to 2 are valid here; a fourth
        // column would throw IndexOutOfBoundsException.
        val start = column.indexOfFirst { it.value == listOf(day, month, year)[position] }
        // With five rows, putting entry start - 2 at the top puts start in the middle. For
        // example, start 7 scrolls to 5, showing 5 to 9 with 7 centred. A start below 2 leaves the
        // wheel at the top, where the middle row is index 2, the first real entry.
        if (start >= 2) scope.launch { manager.scrollToPositionWithOffset(start - 2, 0) }
    }

    override fun getItemCount(): Int = columns.size

    class ViewHolder(val wheel: RecyclerView, val snap: LinearSnapHelper) : RecyclerView.ViewHolder(wheel) {
        /**
         * The listener this holder added last, kept so the next bind removes exactly that one.
         */
        var scrolled: RecyclerView.OnScrollListener? = null
    }

    /**
     * Rows only show names. The wheel's scroll listener, not this adapter, reports the picked
     * entry.
     */
    private class DateAdapter(private val column: List<DateSelect>) : RecyclerView.Adapter<DateAdapter.Row>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_date, parent, false) as TextView)

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.text.text = column[position].name
        }

        override fun getItemCount(): Int = column.size

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
