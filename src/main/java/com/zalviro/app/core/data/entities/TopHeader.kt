/*
 * Holds two header texts that fall back to built-in defaults when omitted.
 */
package com.zalviro.app.core.data.entities

data class TopHeader(
    val service_text : String? = "Pelayanan 24 Jam",
    val caption_text : String? = "Respon Cepat 1 Menit"
)
