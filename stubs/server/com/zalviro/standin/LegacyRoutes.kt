/*
 * The older screens' API under "legacy/" (see ApiStandIn.kt): answers in that API's shapes, from
 * the accounts the stand-in keeps (Accounts.kt) and this file's state.
 */
package com.zalviro.standin

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** What the older API keeps for an account beside the shared one. */
class LegacyAccount(val account: Account, var password: String) {
    /** The questions the user chose, with their answers. */
    var questions: List<Pair<String, String>> = emptyList()
    /** The push registration id sent with the last login. */
    var regId: String? = null
    var verified = false
    /** False once the service has blocked the account: its state and access flags are off. */
    var active = true
}

/** A purchase or bill payment as the detail screens show it (its payment is in api.payments, by id). */
class LegacyTransaction(val id: Int, val phone: String, val type: String, val category: String, val product: String,
                        val price: Long, val target: String, val note: String, val meter: String? = null, val status: Int = 1)

/** A deposit: 0 waiting for the transfer, 1 received. */
class LegacyDeposit(val id: Int, val phone: String, val total: Long, val type: String, val bank: String?, var status: Int,
                    val target: String? = null, val sender: String? = null)

/** A bill being checked: ready after the second status poll. */
class LegacyBill(val id: Int, val phone: String, val number: String, val category: String, var polls: Int = 0)

class LegacyState {
    val byPhone = ConcurrentHashMap<String, LegacyAccount>()
    private val tokens = ConcurrentHashMap<String, LegacyAccount>()
    /** The last code sent to each number. */
    val otps = ConcurrentHashMap<String, String>()
    /** The security questions to choose from. */
    val questions = listOf(1 to "Siapa nama ibu kandung Anda?", 2 to "Di kota mana Anda lahir?", 3 to "Apa nama hewan peliharaan pertama Anda?")
    /** Operators and their number prefixes. */
    val prefixes = mutableListOf("Telkomsel" to "0811,0812,0813,0821,0822,0852,0853", "Indosat" to "0814,0815,0816,0855,0856,0857,0858",
        "XL" to "0817,0818,0819,0859,0877,0878", "Tri" to "0895,0896,0897,0898,0899")

    val transactions = java.util.concurrent.CopyOnWriteArrayList<LegacyTransaction>()
    val deposits = java.util.concurrent.CopyOnWriteArrayList<LegacyDeposit>()
    val bills = java.util.concurrent.CopyOnWriteArrayList<LegacyBill>()
    val banks = listOf(Triple("BCA", "1234567890", "PT Zalviro"), Triple("BRI", "0987654321", "PT Zalviro"))
    private val ids = java.util.concurrent.atomic.AtomicInteger(1000)
    fun nextId() = ids.incrementAndGet()

    /** The operators of a product type: the four operators, numbered within the type. */
    fun operators(type: String) = prefixes.mapIndexed { i, p -> mapOf("id" to (type.toIntOrNull() ?: 0) * 10 + i + 1, "name" to p.first, "note" to "", "status" to 1) }

    /** An operator's products: two nominal values, each priced a little above its value. */
    fun products(operator: String) = listOf(10_000, 25_000).mapIndexed { i, value ->
        val op = operator.toIntOrNull() ?: 0
        mapOf("id" to op * 100 + i + 1, "name" to "${prefixes.getOrNull(op % 10 - 1)?.first ?: "Produk"} ${value / 1000}.000", "price" to value + 500 + op % 10 * 100,
            "status" to 1, "urutan" to i + 1, "code" to "P${op * 100 + i + 1}")
    }

    fun product(id: String) = id.toIntOrNull()?.let { products((it / 100).toString()).firstOrNull { p -> p["id"] == it } }

    /** The bill categories by id, named as the transaction detail's reorder knows them. */
    val billCategories = mapOf("106" to "PDAM", "107" to "TV Pascabayar", "108" to "BPJS", "109" to "PLN Pascabayar",
        "110" to "Pulsa Pascabayar", "111" to "Telkom")

    /** A bill category's products: the admin fee of paying that bill. */
    fun billProducts(category: String) = listOf(mapOf("id" to (category.toIntOrNull() ?: 0) * 10 + 1, "name" to "Tagihan", "price" to 2500,
        "profit" to 500, "status" to 1, "code" to "B$category"))

    /** A bill's amount, from the customer number. */
    fun billAmount(number: String) = 50_000L + number.sumOf { it.digitToIntOrNull() ?: 0 } * 1_000L

    fun add(api: ApiStandIn, phone: String, name: String, password: String, pin: String? = null): LegacyAccount =
        LegacyAccount(api.accounts[phone] ?: api.accounts.add(phone, name, name, pin), password).also { byPhone[phone] = it }

    fun issueToken(user: LegacyAccount): String = "lt-" + java.util.UUID.randomUUID().toString().also { tokens["lt-$it"] = user }

    fun byToken(token: String?): LegacyAccount? = token?.let { tokens[it] }
}

private val states = WeakHashMap<ApiStandIn, LegacyState>()

val ApiStandIn.legacy: LegacyState get() = synchronized(states) { states.getOrPut(this) { LegacyState() } }

private fun answer(code: Int, message: String, vararg more: Pair<String, Any?>) =
    mapOf("code" to code, "status" to code, "message" to message) + more

fun legacyRoutes(api: ApiStandIn) {
    val state = api.legacy
    fun user(call: Call) = state.byPhone[call.param("phone")]
    fun otpOk(call: Call) = call.param("otp").let { it != null && it == state.otps[call.param("phone")] }

    api.route("GET", "legacy/prefix") {
        answer(200, "OK", "data" to state.prefixes.map { mapOf("name" to it.first, "prefix" to it.second) })
    }
    api.route("POST", "legacy/check_phone") { call ->
        if (user(call) != null) answer(200, "Nomor terdaftar", "statusCode" to 201)
        else answer(200, "Nomor belum terdaftar", "statusCode" to 400)
    }
    api.route("POST", "legacy/login") { call ->
        val user = user(call) ?: return@route answer(404, "Nomor belum terdaftar")
        if (user.password != call.param("password")) return@route answer(401, "Password salah")
        user.regId = call.param("fcm_token")
        val token = state.issueToken(user)
        answer(200, "Berhasil masuk", "token" to token, "data" to token)
    }
    api.route("POST", "legacy/register") { call ->
        val phone = call.param("phone") ?: ""
        if (state.byPhone.containsKey(phone)) return@route answer(400, "Nomor sudah terdaftar")
        state.add(api, phone, call.param("nama") ?: "", call.param("password") ?: "")
        answer(200, "Pendaftaran berhasil")
    }
    // The account's own state: active (not blocked), its number verified, its kiosk upgraded to business.
    val profile = { user: LegacyAccount ->
        val active = if (user.active) 1 else 0
        val business = if (api.profiles[user.account].isBusiness == 1) 1 else 0
        mapOf("status" to mapOf("state" to active), "accessFlag" to active, "activationFlag" to "${if (user.verified) 1 else 0}",
            "pin" to user.account.pin, "membership" to mapOf("status" to business), "verified" to if (user.verified) 1 else 0,
            "approved" to "$business", "setting" to mapOf("active" to active), "accountStatus" to "$active", "nama" to user.account.name)
    }
    api.route("POST", "legacy/profile") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        answer(200, "OK", "data" to profile(user))
    }
    api.route("POST", "legacy/account") { call ->
        val regId = call.param("reg_id")?.takeIf { it.isNotEmpty() }
        val user = state.byPhone.values.firstOrNull { regId != null && it.regId == regId }
            ?: return@route answer(404, "Akun tidak ditemukan")
        answer(200, "OK", "data" to profile(user))
    }
    api.route("POST", "legacy/account/phone") { call ->
        val user = user(call) ?: return@route answer(404, "Akun tidak ditemukan")
        val active = if (user.active) 1 else 0
        answer(200, "OK", "user" to mapOf("accountStatus" to mapOf("status" to active), "active" to active,
            "pinStatus" to if (user.account.pin != null) "1" else "0"))
    }
    api.route("POST", "legacy/password/update") { call ->
        val user = user(call) ?: return@route answer(404, "Akun tidak ditemukan")
        if (user.password != call.param("old_password")) return@route answer(401, "Password lama salah")
        user.password = call.param("password") ?: user.password
        answer(200, "Password diperbarui")
    }
    val chosen = { user: LegacyAccount -> user.questions.mapIndexed { i, q -> mapOf("id" to i + 1, "question" to q.first) } }
    api.route("POST", "legacy/password/forgot") { call ->
        val user = user(call) ?: return@route answer(404, "Nomor belum terdaftar")
        answer(200, "OK", "data" to chosen(user))
    }
    api.route("POST", "legacy/password/reset") { call ->
        val user = user(call) ?: return@route answer(404, "Nomor belum terdaftar")
        if (!otpOk(call)) return@route answer(400, "Kode verifikasi salah")
        val answers = listOf(call.param("a1"), call.param("a2"))
        if (user.questions.isNotEmpty() && user.questions.map { it.second.lowercase() } != answers.map { it?.lowercase() })
            return@route answer(400, "Jawaban salah")
        user.password = call.param("password") ?: user.password
        answer(200, "Password diperbarui")
    }
    api.route("GET", "legacy/questions") {
        answer(200, "OK", "data" to state.questions.map { mapOf("id" to it.first, "question" to it.second) })
    }
    api.route("GET", "legacy/questions/user") { call ->
        val user = user(call) ?: return@route answer(404, "Nomor belum terdaftar")
        answer(200, "OK", "data" to chosen(user))
    }
    api.route("POST", "legacy/questions/save") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        // A question comes as the id of a listed one or as the user's own text.
        fun text(q: String?) = state.questions.firstOrNull { it.first.toString() == q }?.second ?: q ?: ""
        user.questions = listOf(text(call.param("q1")) to (call.param("a1") ?: ""), text(call.param("q2")) to (call.param("a2") ?: ""))
        answer(200, "Pertanyaan disimpan")
    }
    api.route("POST", "legacy/questions/check") { call ->
        val user = user(call) ?: return@route answer(404, "Nomor belum terdaftar")
        val given = listOf(call.param("a1"), call.param("a2")).map { it?.trim()?.lowercase() }
        if (user.questions.map { it.second.trim().lowercase() } == given) answer(200, "Jawaban benar") else answer(400, "Jawaban salah")
    }
    api.route("POST", "legacy/otp/request") { call ->
        val phone = call.param("phone") ?: ""
        if (phone.isEmpty()) return@route answer(400, "Nomor kosong")
        state.otps[phone] = (100000..999999).random().toString()
        answer(200, "Kode dikirim")
    }
    api.route("POST", "legacy/otp/verify") { call ->
        if (otpOk(call)) answer(200, "Kode benar") else answer(400, "Kode verifikasi salah")
    }
    api.route("POST", "legacy/otp/verify_phone") { call ->
        if (!otpOk(call)) return@route answer(400, "Kode verifikasi salah")
        state.byToken(call.param("token"))?.verified = true
        answer(200, "Nomor terverifikasi")
    }
    api.route("POST", "legacy/pin/change") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        if (call.param("otp") != state.otps[user.account.phone]) return@route answer(400, "Kode verifikasi salah")
        user.account.pin = call.param("pin")
        answer(200, "PIN diperbarui")
    }

    fun paid(call: Call, block: (LegacyAccount) -> Map<String, Any?>): Map<String, Any?> {
        val user = state.byToken(call.param("token")) ?: return answer(203, "Sesi berakhir")
        return try { block(user) } catch (e: ApiError) { answer(400, e.message ?: "") }
    }
    // Paid from the account's one balance and listed with the current screens' payments.
    fun record(user: LegacyAccount, type: String, category: String, product: String, price: Long, target: String, note: String, meter: String? = null) =
        LegacyTransaction(api.payments.pay(user.account, product, target, price).id, user.account.phone, type, category, product, price,
            target, note, meter).also { state.transactions.add(it) }

    api.route("GET", "legacy/categories") {
        listOf("5" to "Pulsa Isi Ulang", "2" to "Paket Internet").map { mapOf("id" to it.first.toInt(), "name" to it.second) }
    }
    api.route("GET", "legacy/operators") { call -> state.operators(call.param("category") ?: "") }
    api.route("GET", "legacy/products") { call -> state.products(call.param("operator") ?: "") }
    api.route("GET", "legacy/bill/products") { call -> state.billProducts(call.param("category") ?: "") }
    api.route("POST", "legacy/order") { call ->
        paid(call) { user ->
            val product = state.product(call.param("product") ?: "") ?: return@paid answer(404, "Produk tidak ditemukan")
            val price = (product["price"] as Int).toLong()
            val trx = record(user, "Pulsa Isi Ulang", state.prefixes.getOrNull((product["id"] as Int) / 100 % 10 - 1)?.first ?: "",
                product["name"] as String, price, call.param("phone") ?: "", "SN" + (100000..999999).random())
            answer(200, "Transaksi berhasil", "id" to trx.id)
        }
    }
    api.route("POST", "legacy/flash/order") { call ->
        paid(call) { user ->
            val price = 1_000L * ((call.param("category")?.toIntOrNull() ?: 0) % 50 + 1)
            val trx = record(user, "Flash Sale", call.param("category") ?: "", "Flash ${call.param("type")}", price,
                call.param("msisdn") ?: "", "SN" + (100000..999999).random(), call.param("pln_number")?.ifEmpty { null })
            answer(200, "Transaksi berhasil", "id" to trx.id)
        }
    }
    api.route("POST", "legacy/bill") { call ->
        paid(call) { user ->
            val number = call.param("number") ?: ""
            val category = call.param("category") ?: ""
            val ready = state.bills.firstOrNull { it.phone == user.account.phone && it.number == number && it.category == category && it.polls >= 2 }
            if (ready == null) {
                val bill = LegacyBill(state.nextId(), user.account.phone, number, category).also { state.bills.add(it) }
                return@paid answer(209, "Tagihan sedang dicek", "id" to bill.id)
            }
            val fee = state.billProducts(category).firstOrNull { it["id"].toString() == call.param("amount") }
                ?: return@paid answer(404, "Produk tidak ditemukan")
            val name = state.billCategories[category] ?: return@paid answer(404, "Kategori tidak ditemukan")
            val total = state.billAmount(number) + (fee["price"] as Int)
            state.bills.remove(ready)
            val trx = record(user, "PPOB", name, fee["name"] as String, total, number, "Lunas", number)
            answer(200, "Pembayaran berhasil", "id" to trx.id)
        }
    }
    api.route("POST", "legacy/bill/status") { call ->
        val bill = state.bills.firstOrNull { it.id.toString() == call.param("id") } ?: return@route answer(404, "Tagihan tidak ditemukan")
        bill.polls++
        when {
            bill.number.startsWith("9") -> answer(200, "OK", "data" to mapOf("status" to 2, "note" to "Nomor pelanggan tidak ditemukan"))
            bill.polls < 2 -> answer(200, "OK", "data" to mapOf("status" to 0))
            else -> answer(200, "OK", "data" to mapOf("status" to 1, "note" to "Tagihan ${bill.number}", "potongan" to "0",
                "tagihan" to state.billAmount(bill.number).toString()))
        }
    }
    api.route("POST", "legacy/transaction") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        val trx = state.transactions.firstOrNull { it.id.toString() == call.param("id") && it.phone == user.account.phone }
            ?: return@route answer(404, "Transaksi tidak ditemukan")
        answer(200, "OK", "data" to mapOf("id" to trx.id, "type" to trx.type, "category" to trx.category, "product" to trx.product,
            "price" to trx.price, "mutation" to "-${trx.price}", "target" to trx.target, "note" to trx.note, "meterNumber" to trx.meter,
            "date" to "14-12-2026", "status" to trx.status))
    }
    val banks = { answer(200, "OK", "data" to state.banks.map { mapOf("bank" to it.first, "name" to it.first, "accountNumber" to it.second, "accountName" to it.third, "status" to 1) }) }
    api.route("GET", "legacy/banks") { banks() }
    api.route("POST", "legacy/banks") { banks() }
    api.route("POST", "legacy/deposit/transfer") { call ->
        paid(call) { user ->
            val amount = call.param("amount")?.toLongOrNull() ?: return@paid answer(400, "Jumlah tidak valid")
            val id = state.nextId()
            state.deposits.add(LegacyDeposit(id, user.account.phone, amount + id % 1000, "transfer", call.param("bank"), 0))
            answer(200, "Deposit dibuat", "id" to id)
        }
    }
    api.route("POST", "legacy/deposit/voucher") { call ->
        paid(call) { user ->
            // The same vouchers as the current screens redeem, each once.
            val code = call.param("code") ?: ""
            val amount = api.promo.vouchers[code]?.toLong() ?: return@paid answer(404, "Voucher tidak berlaku")
            if (api.promo.usedVouchers.putIfAbsent(code, user.account.phone) != null) return@paid answer(400, "Voucher sudah digunakan")
            user.account.balance += amount
            val id = state.nextId()
            state.deposits.add(LegacyDeposit(id, user.account.phone, amount, "voucher", null, 1))
            answer(200, "Voucher berhasil", "id" to id)
        }
    }
    api.route("POST", "legacy/deposit") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        val deposit = state.deposits.firstOrNull { it.id.toString() == call.param("id") && it.phone == user.account.phone }
            ?: return@route answer(404, "Deposit tidak ditemukan")
        answer(200, "OK", "data" to mapOf("id" to deposit.id, "status" to deposit.status, "total" to deposit.total.toString(),
            "timeLeft" to 3 * 3600 * 1000L, "date" to "14-12-2026", "bank" to deposit.bank, "note" to "Deposit ${deposit.type}",
            "type" to deposit.type, "target" to deposit.target, "sender" to deposit.sender))
    }
    api.route("POST", "legacy/transfer/inquiry") { call ->
        state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        val target = state.byPhone[call.param("target")] ?: return@route answer(205, "Tujuan tidak ditemukan")
        answer(200, "OK", "data" to mapOf("person" to target.account.name, "shop" to target.account.shop, "province" to "Sulawesi Selatan"))
    }
    api.route("POST", "legacy/transfer") { call ->
        paid(call) { user ->
            val target = state.byPhone[call.param("target")] ?: return@paid answer(205, "Tujuan tidak ditemukan")
            val amount = call.param("amount")?.toLongOrNull() ?: return@paid answer(400, "Jumlah tidak valid")
            api.payments.pay(user.account, "transfer_saldo", target.account.phone, amount)
            target.account.balance += amount
            answer(200, "Transfer berhasil")
        }
    }
}
