/*
 * A subclass supplies only label. Both the closed spinner and its drop-down rows show that label
 * sized by fontLevel, and both reuse convertView when the spinner passes one.
 */
package com.zalviro.app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalviro.app.R

/** A spinner over [items]: each row shows [label] at the text-size level 0..4 the screens pass. */
abstract class SpinnerRowAdapter<T>(
    private val context: Context,
    private val items: List<T>,
    private val fontLevel: Int,
) : BaseAdapter() {

    abstract fun label(item: T): String

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A given convertView is reused, so inflation happens only when the spinner has no old row
        // to recycle.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.rowspin, parent, false)
        sized(view.findViewById(R.id.tvNama)).text = label(items[position])
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_spinner_dropdown, parent, false)
        // The cast means the drop-down layout's root must itself be a TextView.
        sized(view as TextView).text = label(items[position])
        return view
    }

    private fun sized(text: TextView): TextView {
        // Level 2 and any value outside 0..4, such as 7 or -1, use the 10sp size.
        val size = when (fontLevel) {
            0 -> R.dimen._6sp
            1 -> R.dimen._8sp
            3 -> R.dimen._12sp
            4 -> R.dimen._14sp
            else -> R.dimen._10sp
        }
        // getDimension already returns pixels for the screen's density, so the size is set in px
        // to avoid scaling it a second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(size))
        return text
    }
}
