/*
 * The history part of the API stand-in (ApiStandIn.kt): the purchases and deposits it recorded,
 * their lists (filtered and paged), their details, the filter choices drawn from them, and the
 * payment slip of a deposit, each account's own. Other parts' routes record into it through api.history.
 */
package com.zalviro.standin

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Purchase(val account: Account, val id: Int, val productId: Int, val productName: String, val typeId: Int, val typeName: String,
               val target: String, val price: Long, var status: Int, val createdAt: String,
               val balanceBefore: Long?, val balanceAfter: Long?, val message: String?)

class DepositRecord(val account: Account, val id: Int, val method: String, val methodTitle: String, val detail: String, val nominal: Long,
                    val uniqueCode: Int, var status: Int, val createdAt: String) {
    var slip: String? = null
    var slipDescription: String? = null
    var slipBytes = 0
}

/**
 * What the stand-in keeps for the history: status 0 in process, 1 done, 2 (purchase) or 3 (deposit)
 * failed. A route that makes a purchase or a deposit records it with addPurchase / addDeposit, under
 * the account and the id_transaction it answered, so that account's history and details find it.
 */
class HistoryRecords(private val accounts: Accounts) {
    val purchases = CopyOnWriteArrayList<Purchase>()
    val deposits = CopyOnWriteArrayList<DepositRecord>()
    private val ids = AtomicInteger(1000)

    fun addPurchase(account: Account, productId: Int, productName: String, typeId: Int, typeName: String, target: String, price: Long,
                    status: Int = 1, createdAt: String = now(), balanceBefore: Long? = null, balanceAfter: Long? = null,
                    message: String? = null, id: Int = ids.incrementAndGet()): Purchase =
        Purchase(account, id, productId, productName, typeId, typeName, target, price, status, createdAt,
            balanceBefore, balanceAfter, message).also { purchases.add(it) }

    fun addDeposit(account: Account, method: String, methodTitle: String, detail: String, nominal: Long, uniqueCode: Int = 0,
                   status: Int = 0, createdAt: String = now(), id: Int = ids.incrementAndGet()): DepositRecord =
        DepositRecord(account, id, method, methodTitle, detail, nominal, uniqueCode, status, createdAt)
            .also { deposits.add(it) }

    /** The purchases and deposits of the request's account (its session token). */
    fun purchasesOf(call: Call) = accounts.of(call).let { a -> purchases.filter { it.account === a } }
    fun depositsOf(call: Call) = accounts.of(call).let { a -> deposits.filter { it.account === a } }
    fun purchase(call: Call, id: String?) = purchasesOf(call).firstOrNull { it.id.toString() == id } ?: throw ApiError("Transaksi tidak ditemukan")
    fun deposit(call: Call, id: String?) = depositsOf(call).firstOrNull { it.id.toString() == id } ?: throw ApiError("Transaksi tidak ditemukan")

    companion object {
        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        fun rupiah(amount: Long): String = "Rp" + NumberFormat.getNumberInstance(Locale("in", "ID")).format(amount)
    }
}

private const val PER_PAGE = 10

/** A page of rows, newest first, as the app's HistoryTransaction. */
private fun <T> page(call: Call, rows: List<T>, row: (T) -> Map<String, Any?>): Map<String, Any?> {
    val page = call.param("page")?.toIntOrNull() ?: 1
    val last = maxOf(1, (rows.size + PER_PAGE - 1) / PER_PAGE)
    return mapOf("current_page" to page, "last_page" to last, "per_page" to PER_PAGE, "total" to rows.size,
        "detail" to rows.drop((page - 1) * PER_PAGE).take(PER_PAGE).map(row))
}

/** The filters both lists share: status, a date range (start, and end or today) and a search. */
private fun shared(call: Call, status: Int, createdAt: String, vararg text: String): Boolean {
    val day = createdAt.take(10)
    return (call.param("status")?.let { it.toInt() == status } ?: true) &&
        (call.param("start")?.let { day >= it } ?: true) &&
        (call.param("end")?.let { day <= it } ?: true) &&
        (call.param("search")?.let { s -> text.any { it.contains(s, ignoreCase = true) } } ?: true)
}

fun historyRoutes(api: ApiStandIn) {
    val history = api.history
    api.route("GET", "history/transaction") { call ->
        val rows = history.purchasesOf(call).reversed().filter {
            shared(call, it.status, it.createdAt, it.productName, it.target, it.id.toString()) &&
                (call.param("product")?.let { p -> it.productId.toString() == p } ?: true) &&
                (call.param("product_type")?.let { t -> it.typeId.toString() == t } ?: true)
        }
        success(page(call, rows) {
            mapOf("id_transaction" to it.id, "product_name" to "${it.productName} ${it.typeName}", "caption" to it.target,
                "status" to it.status, "created_date" to it.createdAt, "amount" to it.price,
                "total" to "Total <b>${HistoryRecords.rupiah(it.price)}</b>")
        })
    }
    api.route("GET", "history/deposit") { call ->
        val rows = history.depositsOf(call).reversed().filter {
            shared(call, it.status, it.createdAt, it.methodTitle, it.detail, it.id.toString()) &&
                (call.param("metode")?.let { m -> it.method == m } ?: true) &&
                (call.param("metode_detail")?.let { d -> it.detail == d } ?: true)
        }
        success(page(call, rows) {
            mapOf("id_transaction" to it.id, "product_name" to it.methodTitle, "caption" to it.detail,
                "status" to it.status, "created_date" to it.createdAt, "amount" to it.nominal,
                "total" to "Total <b>${HistoryRecords.rupiah(it.nominal + it.uniqueCode)}</b>")
        })
    }
    // The filter's choices: the products and the deposit methods found in what was recorded.
    api.route("GET", "history/product") { call ->
        success(history.purchasesOf(call).groupBy { it.productId }.map { (id, bought) ->
            mapOf("id" to id, "name" to bought.first().productName,
                "type" to bought.distinctBy { it.typeId }.map { mapOf("id" to it.typeId, "name" to it.typeName) })
        })
    }
    api.route("GET", "history/deposit_method") { call ->
        success(history.depositsOf(call).groupBy { it.method }.map { (method, made) ->
            mapOf("product_category" to method, "title" to made.first().methodTitle,
                "detail" to made.map { it.detail }.distinct().map { mapOf("product_name" to it, "title" to it) })
        })
    }
    api.route("GET", "transaction/detail/*") { call ->
        val p = history.purchase(call, call.path.substringAfterLast('/'))
        success(mapOf("id_transaction" to p.id, "status" to p.status, "total" to HistoryRecords.rupiah(p.price),
            "total_struk" to p.price.toString(), "messages" to p.message,
            "product" to mapOf("id_product" to p.productId, "id_product_type_detail" to p.typeId,
                "nama_product" to p.productName, "caption" to p.target, "category_name" to p.typeName,
                "nama_toko" to p.account.shop),
            "mutation" to mapOf("balance_before" to p.balanceBefore?.let(HistoryRecords::rupiah),
                "balance_after" to p.balanceAfter?.let(HistoryRecords::rupiah)),
            "top_view" to listOf(mapOf("name" to "Kode Transaksi", "value" to p.id.toString()),
                mapOf("name" to "Tanggal", "value" to p.createdAt), mapOf("name" to "Nomor Tujuan", "value" to p.target),
                mapOf("name" to "Harga", "value" to HistoryRecords.rupiah(p.price)))))
    }
    api.route("GET", "deposit/*") { call ->
        val d = history.deposit(call, call.path.substringAfterLast('/'))
        success(mapOf("id_transaction" to d.id, "status" to d.status, "created_at" to d.createdAt, "nominal" to d.nominal,
            "unique_code" to d.uniqueCode, "total" to d.nominal + d.uniqueCode,
            "product" to mapOf("metode" to d.method, "nama_product" to "${d.methodTitle} ${d.detail}")))
    }
    api.route("GET", "history/payment_slip/*") { call ->
        val d = history.deposit(call, call.path.substringAfterLast('/'))
        success(mapOf("id_transaction" to d.id, "image" to d.slip, "description" to d.slipDescription))
    }
    // A slip is a picture sent as the part "image", or the address of the one sent before.
    api.route("POST", "history/payment_slip") { call ->
        val d = history.deposit(call, call.param("id_transaction"))
        if (d.status != 0) throw ApiError("Deposit ini sudah diproses")
        val file = call.files["image"]
        val image = if (file != null) "payment_slip/${d.id}/${file.first}" else call.param("image")?.takeIf { it == d.slip && it.isNotEmpty() }
            ?: throw ApiError("Bukti bayar belum dipilih")
        d.slip = image
        d.slipBytes = file?.second?.size ?: d.slipBytes
        d.slipDescription = call.param("description")
        success(null, "Bukti bayar berhasil dikirim")
    }
}
