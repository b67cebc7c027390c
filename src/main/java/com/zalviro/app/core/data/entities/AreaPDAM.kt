/*
 * Holds nullable product codes, ids, status and name, with data-class equality and copy.
 */
package com.zalviro.app.core.data.entities

data class AreaPDAM(
    val code_bayar_ppob: String?,
    val code_check_ppob: String?,
    val id_product_detail: Int?,
    val id_product_provider: Int?,
    val status: Int?,
    val name: String?,
)
