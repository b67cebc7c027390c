/*
 * Result code and the operators' prefix lists; the list is empty when data is absent.
 */
package com.zalviro.app.model

data class PrefixResponse(val code: Int = 0, val data: List<PrefixItem> = emptyList())
