/*
 * A RadioGroup only links buttons that are its direct children, so this table links the
 * RadioButtons nested in its rows by itself. Rows are wired as they are added, and a click checks
 * only the tapped button across all rows, then reports its text to the one listener.
 */
package com.zalviro.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow

/**
 * Preset amounts laid out as RadioButtons in TableRows: one button across all rows is checked,
 * and a tap reports the text of the button tapped.
 */
class RadioGroupGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TableLayout(context, attrs), View.OnClickListener {

    interface RadioGroupItemClick {
        fun setOnSelectedRadioButton(textRadioButton: String)
    }

    private var itemClick: RadioGroupItemClick? = null

    fun setOnSelectedRadioButton(itemClick: RadioGroupItemClick) {
        this.itemClick = itemClick
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Only buttons already in a row when the row is added get this listener; other children
        // are left alone.
        if (child is TableRow) radios(child).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        for (i in 0 until childCount) (getChildAt(i) as? TableRow)?.let { row -> radios(row).forEach { it.isChecked = it === v } }
        itemClick?.setOnSelectedRadioButton((v as RadioButton).text.toString())
    }

    private fun radios(row: TableRow) = (0 until row.childCount).mapNotNull { row.getChildAt(it) as? RadioButton }
}
