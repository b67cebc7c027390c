/*
 * Spinner rows of operators, at text-size level 2 unless the screen asks otherwise.
 */
package com.zalviro.app.adapter

import android.content.Context
import com.zalviro.app.model.Operator

/** The operators to choose from; position 0 is the screen's placeholder. */
class OperatorAdapter(context: Context, private val items: MutableList<Operator>, fontLevel: Int = 2) :
    SpinnerRowAdapter<Operator>(context, items, fontLevel) {
    override fun label(item: Operator) = item.name

    /**
     * Gives null for any position outside the list, such as -1.
     */
    fun getOperator(position: Int): Operator? = items.getOrNull(position)

    /**
     * indexOf compares with equals and gives -1 when the operator is not in the list.
     */
    fun getPosition(operator: Operator): Int = items.indexOf(operator)
}
