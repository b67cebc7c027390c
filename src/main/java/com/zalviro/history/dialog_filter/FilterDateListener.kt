/*
 * Both methods have empty default bodies, so an implementer overrides only the event it handles.
 */
package com.zalviro.history.dialog_filter

import com.zalviro.app.core.data.entities.DateSelect
import com.zalviro.app.core.data.entities.SingleSelect

/** A date option picked, or a date wheel come to rest on an entry. */
interface FilterDateListener {
    fun scrollDone(dateSelect: DateSelect) {}
    fun singleSelectClick(singleSelect: SingleSelect) {}
}
