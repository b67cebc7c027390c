/*
 * Part of the API stand-in (ApiStandIn.kt): what the PIN pad for payments calls. The key order for
 * a logged-in account, a prepaid purchase or a bill payment paid from the balance, and a balance
 * transfer to another number; each checks the PIN and moves the balances it holds.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Payments {
    class Paid(val id: Int, val phone: String, val code: String, val target: String, val amount: Long)

    /** Price of each product code. */
    val prices = ConcurrentHashMap<String, Long>()
    /** Amount of each checked bill, by its ref_id. */
    val bills = ConcurrentHashMap<String, Long>()
    val paid = CopyOnWriteArrayList<Paid>()
    private val ids = AtomicInteger(5000)

    fun pay(account: Account, code: String, target: String, amount: Long): Paid {
        if (account.balance < amount) throw ApiError("Saldo Anda tidak mencukupi", 1010)
        account.balance -= amount
        return Paid(ids.incrementAndGet(), account.phone, code, target, amount).also { paid.add(it) }
    }
}

fun pinPadRoutes(api: ApiStandIn) {
    fun payer(call: Call): Account = api.accounts.of(call).also {
        if (it.pin == null || api.accounts.decode(it, call.param("pin")) != it.pin)
            throw ApiError("PIN yang Anda masukkan salah", 1003)
    }
    fun receipt(paid: Payments.Paid, receive: Int? = null) = success(mapOf("id_transaction" to paid.id,
        "id_transaction_receive" to receive, "amount" to paid.amount.toString(), "description" to "${paid.code} ${paid.target}"))

    api.route("GET", "deposit/pin/order") { call ->
        success(mapOf("order" to api.accounts.newOrder(api.accounts.of(call)), "token" to null))
    }
    api.route("POST", "transaction/newtransaction") { call ->
        val account = payer(call)
        val code = call.param("code") ?: ""
        val product = api.shop.product(code)
        val price = api.payments.prices[code] ?: product?.price ?: throw ApiError("Produk tidak ditemukan", 1007)
        val paid = api.payments.pay(account, code, call.param("target") ?: "", price)
        if (product != null) api.history.addPurchase(product.productId.toInt(), api.shop.operator(product.operator)?.name ?: "",
            product.operator, product.name, paid.target, price, id = paid.id)
        receipt(paid)
    }
    api.route("POST", "transaction/newtransaction/bill/payment") { call ->
        val account = payer(call)
        val ref = call.param("ref_id") ?: ""
        val amount = api.payments.bills.remove(ref) ?: throw ApiError("Tagihan tidak ditemukan", 1008)
        receipt(api.payments.pay(account, ref, ref, amount))
    }
    api.route("POST", "deposit") { call ->
        if (call.param("type") != "transfer_saldo") return@route Pass
        val account = payer(call)
        val to = api.accounts[call.param("phone")]
        if (to == null || to === account)
            throw ApiError("Nomor tujuan tidak terdaftar", 1009)
        val amount = call.param("amount")?.toLongOrNull()?.takeIf { it > 0 } ?: throw ApiError("Nominal tidak valid")
        val paid = api.payments.pay(account, "transfer_saldo", to.phone, amount)
        to.balance += amount
        receipt(paid, paid.id + 1)
    }
}
