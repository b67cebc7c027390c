/*
 * Part of the API stand-in (ApiStandIn.kt): what the PIN pad for payments calls. The key order for
 * a logged-in account, a prepaid purchase or a bill payment paid from the balance, and a balance
 * transfer to another number; each checks the PIN, moves the balances it holds and records the
 * payment in the accounts' history.
 */
package com.zalviro.standin

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Payments {
    class Paid(val id: Int, val phone: String, val code: String, val target: String, val amount: Long)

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
    /** Records in [account]'s history what it just paid at [operator]: the home product's name, the item, the balances. */
    fun record(account: Account, operator: Shop.Operator, item: String, paid: Payments.Paid) {
        val product = api.home.products.firstOrNull { it.id.toString() == operator.productId }?.name ?: operator.name
        api.history.addPurchase(account, operator.productId.toInt(), product, operator.id, item, paid.target, paid.amount,
            balanceBefore = account.balance + paid.amount, balanceAfter = account.balance, id = paid.id)
    }

    // The price is the running flash sale's for the code, else the catalogue's, less the claimed
    // coupon sent with it; the claim is then used up.
    api.route("POST", "transaction/newtransaction") { call ->
        val account = payer(call)
        val code = call.param("code") ?: ""
        val product = api.shop.product(code) ?: throw ApiError("Produk tidak ditemukan", 1007)
        val price = api.promo.salePrice(code) ?: product.price
        val coupon = api.shop.claimedFor(product, call, call.param("coupon") ?: "")
        val paid = api.payments.pay(account, code, call.param("target") ?: "", price - minOf(coupon?.discount ?: 0, price))
        coupon?.let { api.promo.claimed(call).remove(it.code) }
        record(account, api.shop.operator(product.operator)!!, product.name, paid)
        receipt(paid)
    }
    api.route("POST", "transaction/newtransaction/bill/payment") { call ->
        val account = payer(call)
        val ref = call.param("ref_id") ?: ""
        val bill = api.shop.bills.firstOrNull { it.refId == ref } ?: throw ApiError("Tagihan tidak ditemukan", 1008)
        val paid = api.payments.pay(account, ref, bill.customer, bill.amount + bill.fee)
        api.shop.bills.remove(bill)
        val operator = api.shop.operators.first { it.codeCheck == bill.codeCheck }
        record(account, operator, operator.name, paid)
        receipt(paid)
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
        api.history.addDeposit(account, "transfer_saldo", "Transfer Saldo", to.phone, amount, status = 1, id = paid.id)
        receipt(paid, api.history.addDeposit(to, "terima_saldo", "Terima Saldo", account.phone, amount, status = 1).id)
    }
}
