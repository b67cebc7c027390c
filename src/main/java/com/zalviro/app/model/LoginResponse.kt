/*
 * Every constructor parameter has a default, so Kotlin adds a no-argument constructor, and Gson
 * keeps these defaults for keys the JSON leaves out.
 */
package com.zalviro.app.model

/** An account: `data` as the account and profile lookups give it, `user` as the lookup by phone does. */
data class LoginResponse(
    val code: Int = 0,
    val message: String = "",
    val data: Data? = null,
    val user: UserData? = null,
) {
    data class Data(
        val status: Status? = null,
        val accessFlag: Int = 0,
        val activationFlag: String? = null,
        val pin: String? = null,
        val membership: Status? = null,
        val verified: Int = 0,
        val approved: String? = null,
        val setting: Setting? = null,
        val accountStatus: String? = null,
        val nama: String? = null,
    )

    /**
     * Shared shape of both status and membership: a state and a status code, each 0 when absent.
     */
    data class Status(val state: Int = 0, val status: Int = 0)

    data class Setting(val active: Int = 0)
}
