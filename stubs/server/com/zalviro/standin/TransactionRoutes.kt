/*
 * Part of the API stand-in (ApiStandIn.kt): the product catalogue and what the product screens
 * call. Operators (with their number prefixes) and their products with prices, the purchase check
 * of a product for a number or meter, coupons that an account claims and gives back, and the bills
 * kept per customer number that a bill check looks up.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** The catalogue; the coupons each session claimed are kept by the promo hub ([promo]). */
class Shop(private val promo: PromoStore) {
    /** A provider of one product (FragTransaction's product_id), prepaid or postpaid. */
    class Operator(val id: Int, val productId: String, val type: String, val name: String,
                   val prefixes: List<String> = emptyList(), val codeCheck: String? = null,
                   val codeBayar: String? = null, var status: Int = 1, val description: String? = null)

    class Product(val code: String, val name: String, val price: Long, val operator: Int, val productId: String,
                  val typeDetail: Int? = null, val description: String? = null, var available: Int = 1)

    class Coupon(val code: String, val name: String, val discount: Long, val productIds: List<String>,
                 val description: String = "<p>Potongan harga</p>", val terms: String = "<p>Satu kali pakai</p>")

    /** A bill of a customer number at a biller (its check code), open until it is paid. */
    class Bill(val customer: String, val codeCheck: String, val name: String, val amount: Long, val fee: Long) {
        var refId: String? = null
    }

    val operators = CopyOnWriteArrayList<Operator>()
    val products = CopyOnWriteArrayList<Product>()
    val categories = ConcurrentHashMap<Int, String>()
    val coupons = CopyOnWriteArrayList<Coupon>()
    val bills = CopyOnWriteArrayList<Bill>()
    /** PLN meter numbers and their customers' names. */
    val meters = ConcurrentHashMap<String, String>()
    private val refs = AtomicInteger(7000)

    init {
        val phone = listOf(Triple(1, "Telkomsel", "0811,0812,0813,0821,0822,0852,0853"),
            Triple(2, "Indosat", "0814,0815,0816,0855,0856,0857,0858"), Triple(3, "XL", "0817,0818,0819,0859,0877,0878"))
        for ((product, base) in listOf("1" to 0, "2" to 10, "3" to 20, "13" to 30)) {
            for ((id, name, prefixes) in phone) operators.add(Operator(base + id, product, "prabayar", name, prefixes.split(",")))
        }
        for ((id, name) in phone.map { it.first to it.second }) {
            products.add(Product("${name.take(1)}5", "$name 5.000", 6_500, id, "1"))
            products.add(Product("${name.take(1)}10", "$name 10.000", 11_000, id, "1"))
            products.add(Product("${name.take(1)}D1", "$name Data 1GB", 15_000, 10 + id, "2", 201, "1GB 30 hari"))
            products.add(Product("${name.take(1)}D5", "$name Data 5GB", 55_000, 10 + id, "2", 202, "5GB 30 hari"))
            products.add(Product("${name.take(1)}T1", "$name Telpon 60 menit", 10_000, 20 + id, "3", 1))
            products.add(Product("${name.take(1)}S1", "$name SMS 100", 5_000, 20 + id, "3", 2))
            products.add(Product("${name.take(1)}M30", "$name Masa Aktif 30 hari", 12_000, 30 + id, "13"))
        }
        categories[201] = "Harian"
        categories[202] = "Bulanan"
        operators.add(Operator(41, "4", "prabayar", "PLN"))
        products.add(Product("PLN20", "Token PLN 20.000", 21_500, 41, "4"))
        products.add(Product("PLN50", "Token PLN 50.000", 51_500, 41, "4"))
        operators.add(Operator(61, "6", "prabayar", "Mobile Legends", description = "Diamond"))
        products.add(Product("ML86", "86 Diamond", 20_000, 61, "6"))
        operators.add(Operator(71, "7", "prabayar", "OVO"))
        operators.add(Operator(72, "7", "prabayar", "DANA"))
        products.add(Product("OVO50", "OVO 50.000", 51_000, 71, "7"))
        products.add(Product("DANA50", "DANA 50.000", 51_000, 72, "7"))
        operators.add(Operator(101, "10", "prabayar", "Wifi ID"))
        products.add(Product("WIFI1", "Wifi ID 1 hari", 5_000, 101, "10"))
        operators.add(Operator(111, "11", "prabayar", "K-Vision"))
        products.add(Product("KV1", "K-Vision 1 bulan", 60_000, 111, "11"))
        operators.add(Operator(121, "12", "prabayar", "GoFood"))
        products.add(Product("GF25", "Voucher 25.000", 25_500, 121, "12"))
        operators.add(Operator(141, "14", "prabayar", "Pertagas"))
        products.add(Product("PG50", "Token Gas 50.000", 51_000, 141, "14"))
        for ((id, product, name) in listOf(Triple(51, "1", "Halo"), Triple(52, "4", "PLN Pascabayar"),
                Triple(53, "5", "BPJS Kesehatan"), Triple(54, "8", "Telkom"), Triple(55, "11", "Indovision"),
                Triple(56, "14", "PGN"), Triple(57, "9", "PDAM Kota Bandung"), Triple(58, "9", "PDAM Kota Surabaya"))) {
            operators.add(Operator(id, product, "pascabayar", name, codeCheck = "CEK$id", codeBayar = "BYR$id"))
        }
        meters["14234567890"] = "BUDI SANTOSO"
        coupons.add(Coupon("HEMAT2", "Hemat 2 Ribu", 2_000, listOf("1", "2", "3")))
        coupons.add(Coupon("DATA5", "Diskon Data 5 Ribu", 5_000, listOf("2")))
    }

    fun operator(id: Int?) = operators.firstOrNull { it.id == id }

    fun product(code: String?) = products.firstOrNull { it.code == code }

    /** The coupon [call]'s session claimed that [product] takes (the one named [code], where given). */
    fun claimedFor(product: Product, call: Call, code: String? = null) = coupons.firstOrNull {
        (code == null || it.code == code) && it.code in promo.claimed(call) && product.productId in it.productIds
    }

    fun couponOf(coupon: Coupon, call: Call, discount: Long? = null) = mapOf("code_coupon" to coupon.code,
        "name" to coupon.name, "description" to coupon.description, "terms" to coupon.terms,
        "expire_date" to "31 Desember 2030", "icon" to null, "discount" to discount, "claim" to (coupon.code in promo.claimed(call)))

    /** Opens a bill check: the bill gets a reference that a payment names. */
    fun check(bill: Bill): Bill = bill.also { it.refId = "REF" + refs.incrementAndGet() }
}

private fun providerOf(o: Shop.Operator) = mapOf("id_provider" to o.id, "name" to o.name, "icon" to null,
    "status" to o.status, "description" to o.description, "code_check_ppob" to o.codeCheck,
    "code_bayar_ppob" to o.codeBayar, "code_check_prabayar" to null)

private fun productOf(p: Shop.Product) = mapOf("code" to p.code, "name" to p.name, "price" to p.price.toString(),
    "flashsale_price" to "0", "description" to p.description, "is_available" to p.available,
    "id_product_type_detail" to p.typeDetail, "product_id" to p.productId.toInt())

fun transactionRoutes(api: ApiStandIn) {
    val shop = api.shop
    api.route("GET", "product/provider") { call ->
        success(shop.operators.filter { it.productId == call.param("id") && it.type.equals(call.param("type"), true) }
            .map(::providerOf))
    }
    api.route("GET", "product/detail") { call ->
        val detail = call.param("type_detail")?.toIntOrNull()
        val all = shop.products.filter {
            it.operator == call.param("id")?.toIntOrNull() && it.productId == call.param("type") &&
                (detail == null || it.typeDetail == detail)
        }
        val perPage = 10
        val page = call.param("page")?.toIntOrNull() ?: 1
        val last = maxOf(1, (all.size + perPage - 1) / perPage)
        success(mapOf("current_page" to page, "last_page" to last, "per_page" to perPage, "total" to all.size,
            "from" to (page - 1) * perPage + 1, "to" to minOf(page * perPage, all.size), "path" to "product/detail",
            "first_page_url" to "", "last_page_url" to "", "next_page_url" to "", "prev_page_url" to "",
            "detail" to all.drop((page - 1) * perPage).take(perPage).map(::productOf)))
    }
    api.route("GET", "product/category/*") { call ->
        val id = call.path.substringAfterLast('/').toIntOrNull()
        success(shop.products.filter { it.operator == id }.mapNotNull { it.typeDetail }.distinct()
            .filter { shop.categories.containsKey(it) }.map { mapOf("id_product_category" to it, "name" to shop.categories[it]) })
    }
    api.route("GET", "transaction/prepaid") { call ->
        val product = shop.product(call.param("code")) ?: throw ApiError("Produk tidak ditemukan", 1007)
        if (product.available != 1) throw ApiError("Produk sedang tidak tersedia", 1007)
        success(mapOf("code" to product.code, "price" to product.price, "note" to null, "status" to 1,
            "top_view" to listOf(mapOf("name" to "Produk", "value" to product.name),
                mapOf("name" to "Nomor", "value" to call.param("phone"))), "mid_view" to emptyList<Any>()))
    }
    api.route("GET", "transaction/newplntoken") { call ->
        val product = shop.product(call.param("code")) ?: throw ApiError("Produk tidak ditemukan", 1007)
        val name = shop.meters[call.param("target")] ?: throw ApiError("Nomor meter tidak ditemukan", 1011)
        success(mapOf("code" to product.code, "price" to product.price, "note" to null, "status" to 1,
            "top_view" to listOf(mapOf("name" to "Nama", "value" to name), mapOf("name" to "No Meter", "value" to call.param("target"))),
            "mid_view" to emptyList<Any>()))
    }
    api.route("GET", "coupon/list") { call ->
        val id = call.param("id")
        success(shop.coupons.filter { id == null || id in it.productIds }.map { shop.couponOf(it, call) })
    }
    api.route("GET", "coupon/search") { call ->
        val coupon = shop.coupons.firstOrNull {
            it.code.equals(call.param("code_coupon"), true) && call.param("id_product") in it.productIds
        } ?: throw ApiError("Kupon tidak ditemukan", 1012)
        success(shop.couponOf(coupon, call))
    }
    api.route("POST", "coupon/klaim") { call ->
        val coupon = shop.coupons.firstOrNull { it.code == call.param("code_coupon") } ?: return@route Pass
        val claimed = api.promo.claimed(call)
        if (!claimed.remove(coupon.code)) claimed.add(coupon.code)
        success(shop.couponOf(coupon, call))
    }
    api.route("POST", "coupon/cancel") { call ->
        val coupon = shop.coupons.firstOrNull { it.code == call.param("code_coupon") } ?: return@route Pass
        api.promo.claimed(call).remove(coupon.code)
        success(shop.couponOf(coupon, call))
    }
    api.route("GET", "coupon") { call ->
        val product = shop.product(call.param("id")) ?: return@route Pass
        val coupon = shop.claimedFor(product, call) ?: throw ApiError("Tidak ada kupon untuk produk ini", 1012)
        success(shop.couponOf(coupon, call, minOf(coupon.discount, product.price)))
    }
    api.route("POST", "transaction/newtransaction/bill/check") { call ->
        val bill = shop.bills.firstOrNull { it.customer == call.param("target") && it.codeCheck == call.param("code") }
            ?: throw ApiError("Tagihan untuk nomor ini tidak ditemukan atau sudah dibayar", 1013)
        shop.check(bill)
        success(mapOf("ref_id" to bill.refId, "name" to bill.name, "target" to bill.customer,
            "amount" to bill.amount, "fee" to bill.fee, "total" to bill.amount + bill.fee))
    }
    api.route("GET", "product/listpdam") { _ ->
        success(shop.operators.filter { it.productId == "9" }.map {
            mapOf("id_product_detail" to it.id, "id_product_provider" to it.id, "name" to it.name, "status" to it.status,
                "code_check_ppob" to it.codeCheck, "code_bayar_ppob" to it.codeBayar)
        })
    }
}
