/*
 * The accounts the API stand-in (ApiStandIn.kt) keeps, and the routes of account entry.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap

class Account(var phone: String, var name: String, var shop: String, var pin: String?) {
    /** The scrambled key order last given to this number's PIN pad. */
    var order: String? = null
    /** The Android ids of the devices this number has verified by OTP; a login elsewhere asks for one. */
    val devices: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var balance: Long = 0
    var region: Int? = null
    var promoCode: String? = null
}

class Accounts {
    private val byPhone = ConcurrentHashMap<String, Account>()
    private val byToken = ConcurrentHashMap<String, Account>()

    fun add(phone: String, name: String, shop: String, pin: String?): Account =
        Account(phone, name, shop, pin).also { byPhone[phone] = it }

    operator fun get(phone: String?): Account? = phone?.let { byPhone[it] }

    /** A new session token for the account, as a login gives. */
    fun session(account: Account): String =
        java.util.UUID.randomUUID().toString().also { byToken[it] = account }

    /** The account of the request's session token; without a valid one the app is told the session ended (2102). */
    fun of(call: Call): Account = byToken[call.token ?: ""] ?: throw ApiError("Sesi Anda telah berakhir", 2102)

    /** The PIN a pad sent index-encoded (each digit the key's place in the order given), decoded. */
    fun decode(account: Account, encoded: String?): String? {
        val order = account.order ?: return null
        return encoded?.map { order.getOrNull(it.digitToIntOrNull() ?: return null) ?: return null }?.joinToString("")
    }

    fun rename(account: Account, phone: String) {
        byPhone.remove(account.phone)
        account.phone = phone
        byPhone[phone] = account
    }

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
