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
}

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
    val profile = { user: LegacyAccount ->
        mapOf("status" to mapOf("state" to 1), "accessFlag" to 1, "activationFlag" to "1", "pin" to user.account.pin,
            "membership" to mapOf("status" to 1), "verified" to if (user.verified) 1 else 0, "approved" to "1",
            "setting" to mapOf("active" to 1), "accountStatus" to "1", "nama" to user.account.name)
    }
    api.route("POST", "legacy/profile") { call ->
        val user = state.byToken(call.param("token")) ?: return@route answer(203, "Sesi berakhir")
        answer(200, "OK", "data" to profile(user))
    }
    api.route("POST", "legacy/account") { call ->
        val user = state.byPhone.values.firstOrNull { it.regId != null && it.regId == call.param("reg_id") }
            ?: return@route answer(404, "Akun tidak ditemukan")
        answer(200, "OK", "data" to profile(user))
    }
    api.route("POST", "legacy/account/phone") { call ->
        val user = user(call) ?: return@route answer(404, "Akun tidak ditemukan")
        answer(200, "OK", "user" to mapOf("accountStatus" to mapOf("status" to 1), "active" to 1,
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
}
