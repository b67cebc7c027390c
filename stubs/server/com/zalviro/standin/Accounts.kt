/*
 * The accounts the API stand-in (ApiStandIn.kt) keeps, and the routes of account entry.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap

class Account(val phone: String, var name: String, var shop: String, var pin: String?) {
    /** The scrambled key order last given to this number's PIN pad. */
    var order: String? = null

    /** The balance; a voucher adds to it. */
    var balance: Double = 0.0
}

class Accounts {
    private val byPhone = ConcurrentHashMap<String, Account>()

    fun add(phone: String, name: String, shop: String, pin: String?): Account =
        Account(phone, name, shop, pin).also { byPhone[phone] = it }

    operator fun get(phone: String?): Account? = phone?.let { byPhone[it] }

    /** A new key order: the ten digits shuffled. */
    fun newOrder(account: Account): String =
        ('0'..'9').shuffled().joinToString("").also { account.order = it }
}

fun accountRoutes(api: ApiStandIn) {
    api.route("POST", "auth/check_account") { call ->
        val account = api.accounts[call.param("phone")]
        success(mapOf("account" to (account != null), "pin" to (account?.pin != null)))
    }
    api.route("GET", "auth/pin/order") { call ->
        val account = api.accounts[call.param("phone")] ?: throw ApiError("Nomor belum terdaftar")
        success(mapOf("order" to api.accounts.newOrder(account), "token" to null))
    }
}
