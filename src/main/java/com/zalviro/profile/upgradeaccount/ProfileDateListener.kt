/*
 * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
 */
package com.zalviro.profile.upgradeaccount

import com.zalviro.app.core.data.entities.DateSelect
import com.zalviro.app.core.data.entities.SingleSelect

/** The date wheels report the entry each wheel settled on. */
interface ProfileDateListener {
    fun scrollDone(dateSelect: DateSelect) {}
    fun singleSelectClick(singleSelect: SingleSelect) {}
}
