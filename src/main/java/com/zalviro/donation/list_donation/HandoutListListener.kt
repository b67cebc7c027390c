/*
 * The default body is empty, so overriding it is optional.
 */
package com.zalviro.donation.list_donation

import com.zalviro.app.core.data.entities.Handout

/** A handout distribution picked in the handout list. */
interface HandoutListListener {
    fun handoutClick(handout: Handout) {}
}
