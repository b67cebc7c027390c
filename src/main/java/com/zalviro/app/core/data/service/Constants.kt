/*
 * Shared string constants: the preference file name, a set of status codes, and a title text for
 * failed requests, all as compile-time const values.
 */
package com.zalviro.app.core.data.service

object Constants {
    const val PREF_NAME = "Zalviro_Pref"

    // -- STATUS --
    const val STATUS_SUKSES           = "sukses"
    const val STATUS_GAGAL            = "gagal"
    const val STATUS_GAGAL_NO_INTERNET = "gagal_internet"
    const val STATUS_GAGAL_NO_DATA    = "gagal_no_data"

    // -- TITLE --
    const val TITLE_FAILED            = "Permintaan Gagal"

    const val STATUS_INFO = "info"
    const val STATUS_LOGOUT = "logout"
}
