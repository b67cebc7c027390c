/*
 * Plain record of one region: id_kecamatan plus three name strings.
 */
package com.zalviro.app.core.data.entities

data class Region (
    val id_kecamatan: Int,
    val kabupaten: String,
    val kecamatan: String,
    val provinsi: String
)
