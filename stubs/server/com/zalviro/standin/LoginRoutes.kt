/*
 * Part of the API stand-in (ApiStandIn.kt): account entry. Login with the scrambled PIN pad, the
 * OTP codes it sends by WhatsApp or SMS and checks, registration with the district list, setting a
 * PIN, changing a number, and the operator prefixes a logged-in app stores.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The OTP codes sent, and how many more each number may ask for on each channel. */
class Otps {
    class Sent(val phone: String, val method: String, val code: String)

    val sent = CopyOnWriteArrayList<Sent>()
    private val used = ConcurrentHashMap<String, Int>()
    /** The code each number proved it received, until a PIN is set with it. */
    val verified = ConcurrentHashMap<String, String>()

    fun left(phone: String, method: String): Int = PER_CHANNEL - (used["$phone/$method"] ?: 0)

    fun send(phone: String, method: String): Sent {
        if (left(phone, method) <= 0) throw ApiError("Batas kirim kode verifikasi melalui $method habis", 1021)
        used.merge("$phone/$method", 1, Int::plus)
        return Sent(phone, method, (100000..999999).random().toString()).also { sent.add(it) }
    }

    fun last(phone: String): String? = sent.lastOrNull { it.phone == phone }?.code

    companion object { const val PER_CHANNEL = 3 }
}

class Region(val id_kecamatan: Int, val kecamatan: String, val kabupaten: String, val provinsi: String)

val regions = listOf(
    Region(3273010, "Coblong", "Kota Bandung", "Jawa Barat"),
    Region(3273020, "Cibeunying Kidul", "Kota Bandung", "Jawa Barat"),
    Region(3171010, "Tebet", "Kota Jakarta Selatan", "DKI Jakarta"),
    Region(3171020, "Setiabudi", "Kota Jakarta Selatan", "DKI Jakarta"),
    Region(3578010, "Tegalsari", "Kota Surabaya", "Jawa Timur"),
)

fun loginRoutes(api: ApiStandIn) {
    fun account(call: Call) = api.accounts[call.param("phone")] ?: throw ApiError("Nomor belum terdaftar", 1002)
    fun checkPin(account: Account, call: Call) {
        if (account.pin == null || api.accounts.decode(account, call.param("pin")) != account.pin)
            throw ApiError("PIN yang Anda masukkan salah", 1003)
    }
    fun checkCode(phone: String?, call: Call) {
        if (phone == null || call.param("code").isNullOrEmpty() || call.param("code") != api.otps.last(phone))
            throw ApiError("Kode verifikasi tidak sesuai", 1005)
    }

    api.route("POST", "auth/login") { call ->
        val account = account(call)
        checkPin(account, call)
        val device = call.param("id_perangkat") ?: ""
        if (device !in account.devices) throw ApiError("Perangkat baru, verifikasi nomor Anda", 2048)
        success(mapOf("token" to api.accounts.session(account), "device_id" to device,
            "isFirebaseId" to !call.param("firebase").isNullOrEmpty()))
    }
    api.route("GET", "auth/otp/count") { call ->
        val phone = account(call).phone
        val wa = api.otps.left(phone, "wa")
        val sms = api.otps.left(phone, "sms")
        success(mapOf("default" to "wa", "wa_count" to wa, "sms_count" to sms, "firebase_count" to 0, "otp_chance" to wa + sms))
    }
    api.route("POST", "auth/otp/request") { call ->
        val phone = call.param("phone") ?: throw ApiError("Nomor ponsel wajib diisi")
        if (call.param("activity") != "phone_change") account(call)
        val sent = api.otps.send(phone, call.param("method") ?: "wa")
        success(null, "Kode verifikasi dikirim ke ${sent.phone}")
    }
    api.route("POST", "auth/otp/verify") { call ->
        val phone = call.param("phone")
        checkCode(phone, call)
        api.otps.verified[phone!!] = call.param("code")!!
        // A number proved on this device may log in from it.
        api.accounts[phone]?.devices?.add(call.param("id_perangkat") ?: "")
        success(null, "Nomor berhasil diverifikasi")
    }
    api.route("POST", "auth/pin") { call ->
        val account = account(call)
        if (call.param("code").isNullOrEmpty() || api.otps.verified[account.phone] != call.param("code"))
            throw ApiError("Kode verifikasi tidak sesuai", 1005)
        val pin = api.accounts.decode(account, call.param("pin"))
        if (pin == null || pin.length != 6) throw ApiError("PIN harus 6 angka", 1004)
        account.pin = pin
        api.otps.verified.remove(account.phone)
        success(null, "PIN berhasil disimpan")
    }
    api.route("POST", "auth/pin/verify") { call ->
        checkPin(account(call), call)
        success(null, "PIN sesuai")
    }
    api.route("POST", "auth/register") { call ->
        val phone = call.param("phone") ?: throw ApiError("Nomor ponsel wajib diisi")
        if (api.accounts[phone] != null) throw ApiError("Nomor sudah terdaftar", 1013)
        val region = regions.firstOrNull { it.id_kecamatan.toString() == call.param("id_kecamatan") }
            ?: throw ApiError("Kecamatan tidak ditemukan", 1006)
        api.accounts.add(phone, call.param("fullname") ?: "", call.param("store_name") ?: "", null).apply {
            this.region = region.id_kecamatan
            promoCode = call.param("promo_code")
        }
        success(null, "Pendaftaran berhasil")
    }
    api.route("GET", "region/regionall") { call ->
        val src = call.param("src") ?: ""
        success(regions.filter { it.kecamatan.contains(src, true) || it.kabupaten.contains(src, true) })
    }
    // The number prefixes of each product's operators in the catalogue.
    api.route("GET", "product/prefix") { call ->
        api.accounts.of(call)
        success(api.shop.operators.filter { it.prefixes.isNotEmpty() }.map {
            mapOf("id_product" to it.productId, "provider" to it.name, "type" to "Prabayar",
                "prefixs" to it.prefixes.joinToString(","), "icon" to "")
        })
    }
    api.route("POST", "account/phone") { call ->
        val account = api.accounts.of(call)
        val phone = call.param("new_phone")
        checkPin(account, call)
        checkCode(phone, call)
        if (api.accounts[phone] != null) throw ApiError("Nomor $phone sudah digunakan", 1013)
        api.accounts.rename(account, phone!!)
        success(null, "Nomor ponsel berhasil diubah")
    }
}
