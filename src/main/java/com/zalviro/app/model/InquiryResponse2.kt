/*
 * Amounts arrive as strings.
 */
package com.zalviro.app.model

/** A bill inquiry: status 0 still waiting, 1 bill ready (note, discount, amount), 2 refused (note). */
data class InquiryResponse2(val code: Int = 0, val message: String = "", val data: Data? = null) {
    /**
     * A missing status decodes as 0, which reads as still waiting; potongan and tagihan stay
     * strings.
     */
    data class Data(val status: Int = 0, val note: String? = null, val potongan: String? = null, val tagihan: String? = null)
}
