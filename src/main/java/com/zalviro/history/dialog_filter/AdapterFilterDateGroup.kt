/*
 * Each wheel is a RecyclerView built in code with a snap helper that centres the nearest row. Its
 * scroll listener, once the wheel stops, reads the row under the wheel's centre and reports it.
 * The outer adapter holds the wheels. The inner adapter, rebuilt on every bind, draws each
 * DateSelect's name as a centred TextView one row high. The wait before reading runs in the
 * lifecycle scope passed in, so it is dropped when that lifecycle ends.
 */
package com.zalviro.history.dialog_filter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.DateSelect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The custom-date wheels side by side (a three-column grid): each entry of the list is one wheel
 * (day, month, year), a list of DateSelect with two blank entries at both ends, so five rows show
 * and the middle one is the pick. When a wheel comes to rest, the entry snapped to the middle goes to scrollDone.
 */
class AdapterFilterDateGroup(
    private val listener: FilterDateListener,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<AdapterFilterDateGroup.WheelHolder>() {

    /**
     * Every item must be a List<DateSelect>, or the cast fails when it is bound.
     */
    private val list = mutableListOf<Any>()

    fun setAdapter(list: MutableList<Any>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WheelHolder {
        val wheel = RecyclerView(parent.context)
        // 40 dp in pixels: at density 2.75 that is 110 px per row, so a wheel is 550 px tall.
        val rowHeight = (40 * parent.resources.displayMetrics.density).toInt()
        wheel.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * 5)
        wheel.layoutManager = LinearLayoutManager(parent.context)
        // Snapping leaves a row centred when the wheel stops, which the middle-row read depends
        // on.
        LinearSnapHelper().attachToRecyclerView(wheel)
        return WheelHolder(wheel, rowHeight)
    }

    override fun onBindViewHolder(holder: WheelHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        holder.bind(list[position] as List<DateSelect>)
    }

    override fun getItemCount() = list.size

    /**
     * Inner, so the wheel can reach the outer adapter's listener and scope.
     */
    inner class WheelHolder(private val wheel: RecyclerView, private val rowHeight: Int) : RecyclerView.ViewHolder(wheel) {
        fun bind(dates: List<DateSelect>) {
            // A fresh adapter on every bind captures this wheel's dates, so a recycled holder
            // shows the new list.
            wheel.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                        gravity = Gravity.CENTER
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = dates[position].name
                }

                override fun getItemCount() = dates.size
            }
            // Removes the listener from an earlier bind; otherwise a recycled wheel would also
            // report against its old dates.
            wheel.clearOnScrollListeners()
            wheel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the stop matters; dragging and settling states are ignored.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    // The snap settles after the idle state; read the middle row once it has.
                    scope.launch {
                        delay(100)
                        // The row under the centre is the pick, because the wheel is five rows
                        // tall and snapped; if no row is there, nothing is reported.
                        val middle = recyclerView.findChildViewUnder(recyclerView.width / 2f, recyclerView.height / 2f)
                            ?: return@launch
                        // A position outside dates, such as NO_POSITION (-1), gives null, and
                        // nothing is reported.
                        val date = dates.getOrNull(recyclerView.getChildAdapterPosition(middle)) ?: return@launch
                        // Entries with an empty value are never reported, so resting on padding
                        // changes nothing.
                        if (date.value.isNotEmpty()) listener.scrollDone(date)
                    }
                }
            })
        }
    }
}
