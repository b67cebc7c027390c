/*
 * Stand-in for HtmlTextView (org.sufficientlysecure:html-textview), which is not served: a text
 * view that shows HTML through the platform's Html parser.
 */
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * setHtml here uses only the platform Html parser, without the library's own tag handler or its
 * clickable-link movement method.
 */
class HtmlTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setHtml(html: String) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    }
}
