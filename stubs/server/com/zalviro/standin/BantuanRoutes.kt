/*
 * The help, donation and handout parts of the API stand-in (ApiStandIn.kt): the price list that
 * the help screen looks up, the log files devices send, the donation campaigns with their totals
 * and donors, and the handouts (sedekah) with their distributions and each account's history.
 */
package com.zalviro.standin

import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A product category of the price list, its operators and its denominations (name, face value). */
class PriceCategory(val id: Int, val name: String, val providers: List<Int>, val items: List<Pair<String, Long>>)
class PriceProductRow(val id: Int, val name: String, val categories: List<PriceCategory>)

/** A donation campaign: what it collects for, how much so far, until when, and who gave. */
class Campaign(val id: Int, val title: String, val description: String, val target: Long, var total: Long, val expires: LocalDate) {
    val donors = CopyOnWriteArrayList<Map<String, String?>>()
}

/** Handouts (sedekah): all given so far, where they went, and each number's own handouts. */
class Handouts {
    var total = 2_500_000L
    val distributions = CopyOnWriteArrayList(listOf(
        Handout(1, "Paket sembako untuk panti asuhan", "120 paket sembako untuk tiga panti asuhan.", 1_200_000, "Mei 2026"),
        Handout(2, "Beasiswa anak yatim", "Biaya sekolah satu semester untuk 8 anak.", 800_000, "Juni 2026")))
    val byPhone = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<Long, String>>>()

    fun givenBy(phone: String) = byPhone[phone].orEmpty().sumOf { it.first }

    class Handout(val id: Int, val title: String, val description: String, val total: Long, val periode: String)
}

class Bantuan {
    /** Operators by id, with the fee each adds to a face value. */
    val providers = mapOf(101 to ("Telkomsel" to 1500L), 102 to ("XL" to 1000L), 103 to ("Indosat" to 1200L), 301 to ("PLN" to 2500L))

    val products = listOf(
        PriceProductRow(1, "Pulsa", listOf(
            PriceCategory(11, "Pulsa Reguler", listOf(101, 102, 103),
                listOf(5000L, 10000L, 25000L, 50000L).map { "Pulsa ${"%,d".format(it).replace(',', '.')}" to it }))),
        PriceProductRow(2, "Paket Data", listOf(
            PriceCategory(21, "Paket Harian", listOf(101, 102), listOf("1 GB / 1 hari" to 5000L, "2 GB / 3 hari" to 12000L)),
            PriceCategory(22, "Paket Bulanan", listOf(101), listOf("10 GB / 30 hari" to 65000L)))),
        PriceProductRow(3, "Token Listrik", listOf(
            PriceCategory(31, "Token PLN", listOf(301),
                listOf(20000L, 50000L, 100000L).map { "Token ${"%,d".format(it).replace(',', '.')}" to it }))))

    var waLink = "https://wa.me/6281100001111"

    /** The log files sent: who sent them (phone or device id) and each file's text by its name. */
    val logs = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()

    /** The donation campaigns by id: one running, one ending tomorrow, one ended. */
    val campaigns = ConcurrentHashMap(listOf(
        Campaign(1, "Bantu korban banjir", "Makanan dan selimut untuk pengungsi banjir.", 50_000_000, 12_500_000, LocalDate.now().plusDays(30)),
        Campaign(2, "Sumur air bersih", "Satu sumur bor untuk desa yang kering.", 20_000_000, 19_000_000, LocalDate.now().plusDays(1)),
        Campaign(3, "Renovasi sekolah", "Atap baru untuk sekolah dasar.", 30_000_000, 30_000_000, LocalDate.now().minusDays(2))
    ).associateBy { it.id })

    val handouts = Handouts()

    fun category(id: Int?): PriceCategory? = products.flatMap { it.categories }.firstOrNull { it.id == id }
}

fun bantuanRoutes(api: ApiStandIn) {
    val help = api.bantuan
    api.route("GET", "bantuan/products") {
        success(help.products.map { p ->
            mapOf("id" to p.id, "name" to p.name, "type" to p.categories.map { mapOf("id" to it.id, "name" to it.name) })
        })
    }
    api.route("GET", "bantuan/providers") { call ->
        val category = help.category(call.param("id_type")?.toIntOrNull()) ?: throw ApiError("Kategori tidak ditemukan")
        success(category.providers.map { mapOf("id" to it, "name" to help.providers.getValue(it).first) })
    }
    api.route("GET", "bantuan/prices") { call ->
        val product = help.products.firstOrNull { it.id == call.param("product")?.toIntOrNull() }
        val category = product?.categories?.firstOrNull { it.id == call.param("type")?.toIntOrNull() }
        val provider = call.param("provider")?.toIntOrNull()?.takeIf { category?.providers?.contains(it) == true }
            ?: throw ApiError("Produk tidak ditemukan")
        val (name, fee) = help.providers.getValue(provider)
        success(listOf(mapOf(
            "title" to "${category!!.name} $name",
            "description" to "${category.items.size} produk",
            "lists" to category.items.map { (item, value) -> mapOf("name" to item, "price" to value + fee) })))
    }
    api.route("GET", "bantuan/whatsapp") {
        success(mapOf("id" to null, "name" to null, "wa_link" to help.waLink, "count" to help.products.size.toString()))
    }
    api.route("POST", "bantuan/log") { call ->
        val who = call.param("id_user_android_id") ?: throw ApiError("Pengirim log tidak dikenal")
        help.logs.add(who to call.files.values.associate { (name, bytes) -> File(name).name to String(bytes) })
        success(null, "Log terkirim")
    }
    fun payer(call: Call): Account = api.accounts.of(call).also {
        if (it.pin == null || api.accounts.decode(it, call.param("pin")) != it.pin) throw ApiError("PIN yang Anda masukkan salah", 1003)
    }
    val month = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("in", "ID"))

    api.route("GET", "donation/*") { call ->
        val c = help.campaigns[call.path.substringAfterLast('/').toIntOrNull()] ?: throw ApiError("Donasi tidak ditemukan")
        success(mapOf("donation_id" to c.id, "title" to c.title, "deskripsi" to c.description,
            "image" to "http://${call.headers["host"]}/v3/donation/${c.id}/image", "target" to c.target.toString(),
            "total" to c.total.toString(), "destination_number" to null, "created_at" to null,
            "expired_at" to c.expires.toString(), "status" to 1, "share_link" to "https://donasi.example/${c.id}",
            "donatur" to c.donors))
    }
    api.route("POST", "donation") { call ->
        val account = payer(call)
        val c = help.campaigns[call.param("id_donation")?.toIntOrNull()] ?: throw ApiError("Donasi tidak ditemukan")
        if (c.expires.isBefore(LocalDate.now())) throw ApiError("Donasi ini telah berakhir")
        val nominal = call.param("nominal")?.toLongOrNull()?.takeIf { it >= 10_000 } ?: throw ApiError("Minimal donasi Rp10.000")
        val paid = api.payments.pay(account, "donasi", c.title, nominal)
        api.history.addDeposit(account, "donasi", "Donasi", c.title, nominal, status = 1, id = paid.id)
        c.total += nominal
        val name = if (call.param("is_anonymous") == "1") "Orang Baik" else call.param("name")
        c.donors.add(0, mapOf("name" to name, "donation_date" to LocalDate.now().toString(), "icon" to null, "notes" to call.param("notes")))
        success(mapOf("id_transaction" to paid.id, "id_transaction_receive" to null, "amount" to nominal.toString(),
            "description" to "Donasi ${c.title}"))
    }

    fun handoutOf(h: Handouts.Handout) = mapOf("id_handout" to h.id, "img" to null, "title" to h.title,
        "description" to h.description, "link_share" to null, "total" to h.total.toString(), "periode" to h.periode)
    api.route("GET", "handout") { call ->
        success(mapOf("total" to help.handouts.total, "total_by_user" to help.handouts.givenBy(api.accounts.of(call).phone),
            "history_distribution" to help.handouts.distributions.map(::handoutOf)))
    }
    api.route("GET", "handout/detail/*") { call ->
        val id = call.path.substringAfterLast('/').toIntOrNull()
        success(handoutOf(help.handouts.distributions.firstOrNull { it.id == id } ?: throw ApiError("Penyaluran tidak ditemukan")))
    }
    api.route("GET", "handout/history") { call ->
        success(help.handouts.byPhone[api.accounts.of(call).phone].orEmpty()
            .map { mapOf("total" to it.first, "status" to 1, "periode" to it.second) })
    }
    api.route("POST", "handout") { call ->
        val account = payer(call)
        val nominal = call.param("nominal")?.toLongOrNull()?.takeIf { it >= 1_000 } ?: throw ApiError("Minimal sedekah Rp1.000")
        api.payments.pay(account, "sedekah", "sedekah", nominal)
        help.handouts.total += nominal
        help.handouts.byPhone.getOrPut(account.phone) { CopyOnWriteArrayList() }.add(0, nominal to LocalDate.now().format(month))
        success(null, "Terima kasih, sedekah Anda sudah kami terima")
    }
}
