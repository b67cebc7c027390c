/*
 * Both callbacks have empty default bodies, so an implementer overrides only the outcome it
 * handles.
 */
package com.zalviro.donation.donate

import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject

/** How a donation ended: the transaction made, or a title and reason. */
interface DonateListener {
    fun onSuccessDonate(responseTitle: String, data: BaseResponseObject<Transaction>) {}
    fun onFailedDonate(responseTitle: String, responseDescription: String) {}
}
