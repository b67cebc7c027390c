/*
 * The promo, notification and voucher part of the API stand-in (ApiStandIn.kt): promos and flash
 * sales, coupons claimed per account, announcements liked per account, the new-device requests an
 * account confirms or logs out, and vouchers that can be used once.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PromoItem(val id_promo: Int, val title: String, val description: String, val img: String, val status: Int,
                val content: String, val terms: String, val start_date: String, val end_date: String)

class Coupon(val code_coupon: String, val title: String, val description: String, val icon: String)

class InfoItem(val id: Int, val title: String, val subtitle: String, val content: String, val img: String, val url_share: String)

/** A new device of [phone]'s account asking to be let in; [confirmed] once the old device says yes. */
class DeviceRequest(val phone: String, var confirmed: Boolean = false, var loggedOut: Boolean = false)

class PromoStore {
    val promos = CopyOnWriteArrayList<PromoItem>()
    val flashsales = CopyOnWriteArrayList<Map<String, Any?>>()
    val coupons = CopyOnWriteArrayList<Coupon>()
    val infos = CopyOnWriteArrayList<InfoItem>()
    val devices = ConcurrentHashMap<String, DeviceRequest>()
    /** Voucher code to the balance it adds. */
    val vouchers = ConcurrentHashMap<String, Int>()
    /** Voucher code to the phone that used it. */
    val usedVouchers = ConcurrentHashMap<String, String>()
    /** The coupons claimed and the announcements liked, per account (its session token). */
    val claims = ConcurrentHashMap<String, MutableSet<String>>()
    val likes = ConcurrentHashMap<String, MutableSet<Int>>()

    fun claimed(call: Call): MutableSet<String> = claims.getOrPut(call.token ?: "") { ConcurrentHashMap.newKeySet() }
    fun liked(call: Call): MutableSet<Int> = likes.getOrPut(call.token ?: "") { ConcurrentHashMap.newKeySet() }

    /** The price of the flash sale of [code] that is running now (no end, or an end still to come), if any. */
    fun salePrice(code: String): Long? = flashsales.firstOrNull {
        it["code"] == code && ((it["expired_time"] as? Number)?.toLong() ?: Long.MAX_VALUE) > System.currentTimeMillis()
    }?.let { (it["price"] as Number).toLong() }
}

/** One page ("page", from 1) of [items], "limit" (default 10) to a page. */
private fun page(call: Call, items: List<Any>): Map<String, Any?> {
    val size = call.param("limit")?.toIntOrNull() ?: 10
    val page = call.param("page")?.toIntOrNull() ?: 1
    val last = maxOf(1, (items.size + size - 1) / size)
    return mapOf("current_page" to page, "last_page" to last, "total" to items.size,
        "detail" to items.drop((page - 1) * size).take(size),
        "next_page_url" to if (page < last) "general?page=${page + 1}" else null)
}

private fun coupon(store: PromoStore, call: Call, c: Coupon) = mapOf("code_coupon" to c.code_coupon, "name" to c.title,
    "description" to c.description, "icon" to c.icon, "claim" to (c.code_coupon in store.claimed(call)))

private fun info(store: PromoStore, call: Call, i: InfoItem) = mapOf("id" to i.id, "title" to i.title, "subtitle" to i.subtitle,
    "content" to i.content, "img" to i.img, "url_share" to i.url_share, "is_like" to if (i.id in store.liked(call)) 1 else 0)

private fun device(store: PromoStore, call: Call): DeviceRequest =
    store.devices[call.param("id_perangkat")] ?: throw ApiError("Perangkat tidak ditemukan")

fun promoRoutes(api: ApiStandIn) {
    val store = api.promo
    api.route("GET", "general/promo") { call -> success(page(call, store.promos)) }
    api.route("GET", "general/promo/*") { call ->
        val promo = store.promos.firstOrNull { call.path.endsWith("/${it.id_promo}") } ?: throw ApiError("Promo tidak ditemukan")
        success(mapOf("id" to promo.id_promo, "banner" to promo.img, "title" to promo.title, "sub_title" to promo.description,
            "content" to promo.content, "terms" to promo.terms, "how_to_get" to "", "share_link" to "https://zalviro.example/promo/${promo.id_promo}",
            "category" to "promo", "start_date" to promo.start_date, "end_date" to promo.end_date, "created_at" to promo.start_date))
    }
    api.route("GET", "general/flashsale") { call -> success(page(call, store.flashsales)) }

    api.route("GET", "coupons") { call -> success(store.coupons.map { coupon(store, call, it) }) }
    api.route("GET", "coupon") { call ->
        val c = store.coupons.firstOrNull { it.code_coupon == call.param("id") } ?: throw ApiError("Kupon tidak ditemukan")
        success(coupon(store, call, c))
    }
    // A claim of a coupon already claimed gives it back.
    api.route("POST", "coupon/klaim") { call ->
        val c = store.coupons.firstOrNull { it.code_coupon == call.param("code_coupon") } ?: throw ApiError("Kupon tidak ditemukan")
        val claimed = store.claimed(call)
        if (!claimed.remove(c.code_coupon)) claimed.add(c.code_coupon)
        success(coupon(store, call, c), if (c.code_coupon in claimed) "Kupon berhasil dipakai" else "Kupon batal dipakai")
    }

    api.route("GET", "notification/info") { call -> success(page(call, store.infos.map { info(store, call, it) })) }
    api.route("GET", "notification/info/*") { call ->
        val i = store.infos.firstOrNull { call.path.endsWith("/${it.id}") } ?: throw ApiError("Info tidak ditemukan")
        success(info(store, call, i))
    }
    // A like of an announcement already liked takes the like back.
    api.route("POST", "notification/info/like") { call ->
        val id = call.param("id")?.toIntOrNull()?.takeIf { id -> store.infos.any { it.id == id } } ?: throw ApiError("Info tidak ditemukan")
        val liked = store.liked(call)
        if (!liked.remove(id)) liked.add(id)
        success(null)
    }

    api.route("GET", "account/device/confirm") { call ->
        success(mapOf("status_confirm" to if (device(store, call).confirmed) 1 else 0))
    }
    api.route("POST", "account/device/verify") { call ->
        val request = device(store, call)
        if (request.phone != call.param("phone")) throw ApiError("Perangkat ini bukan milik akun Anda")
        if (request.confirmed) throw ApiError("Perangkat sudah dikonfirmasi")
        request.confirmed = true
        success(null, "Perangkat baru telah dikonfirmasi")
    }
    api.route("POST", "account/device/forcelogout") { call ->
        val request = device(store, call)
        if (request.loggedOut) throw ApiError("Perangkat sudah dikeluarkan")
        request.loggedOut = true
        success(null, "Akun telah dikeluarkan dari perangkat tersebut")
    }

    // A deposit of type "voucher" redeems the code once and adds its balance to the account.
    api.route("POST", "deposit") { call ->
        if (call.param("type") != "voucher") return@route Pass
        val code = call.param("code_voucher") ?: ""
        val nominal = store.vouchers[code] ?: throw ApiError("Kode voucher tidak ditemukan")
        val account = api.accounts[call.param("phone")] ?: throw ApiError("Nomor belum terdaftar")
        if (store.usedVouchers.putIfAbsent(code, account.phone) != null) throw ApiError("Voucher sudah digunakan")
        account.balance += nominal
        val record = api.history.addDeposit(account, "voucher", "Voucher", code, nominal.toLong(), status = 1)
        success(mapOf("id_transaction" to record.id, "amount" to nominal.toString(),
            "description" to "Isi saldo dengan voucher $code"))
    }
}
