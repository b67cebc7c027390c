/*
 * Spinner rows showing each question's text at the screen's text-size level.
 */
package com.zalviro.app.adapter

import android.content.Context
import com.zalviro.app.model.SecurityQuestion

/** The security questions to choose from. */
class QuestionAdapter(context: Context, items: MutableList<SecurityQuestion>, fontLevel: Int) :
    SpinnerRowAdapter<SecurityQuestion>(context, items, fontLevel) {
    override fun label(item: SecurityQuestion) = item.question
}
