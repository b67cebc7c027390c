/*
 * Carries the transfer inquiry's code, message and recipient details.
 */
package com.zalviro.app.model

/** Who a balance transfer goes to. */
data class InquiryResponse(val code: Int = 0, val message: String = "", val data: Data? = null) {
    /**
     * Any detail the server leaves out stays null.
     */
    data class Data(val person: String? = null, val shop: String? = null, val province: String? = null)
}
