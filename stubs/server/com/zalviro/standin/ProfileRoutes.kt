/*
 * The profile part of the API stand-in (ApiStandIn.kt): an account's details, shop, devices,
 * downline with its withdrawals, favourite numbers, feedback, the shop banner and the upgrade to a
 * business kiosk, kept per account and answered from that state.
 */
package com.zalviro.standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class Device(val id_device: Int, val device_name: String, val location: String, val last_logged_in: String,
             val type: Int, val is_active: Int)

class Member(val user_id: Int, val name: String, val total_trx: Int, val downline_date_last_trx: String?,
             val registered_date: String, val downline_amount: Long)

class Favorite(val favorite_id: Int, var name: String, var phone: String, var notes: String)

/** The upgrade a user sent: its text fields and the names of the photos that came with it. */
class Upgrade(val fields: Map<String, String>, val photos: Map<String, String>)

class Profile {
    /** 0 personal kiosk, 1 business kiosk, 2 upgrade being verified. */
    var isBusiness = 0
    var address = ""
    var shopImage = ""
    val devices = CopyOnWriteArrayList<Device>()
    val members = CopyOnWriteArrayList<Member>()
    /** The downline bonus not withdrawn yet. */
    var bonus = 0L
    var lastWithdraw: LocalDate? = null
    val withdrawals = CopyOnWriteArrayList<Long>()
    val favorites = CopyOnWriteArrayList<Favorite>()
    var upgrade: Upgrade? = null
    val feedback = CopyOnWriteArrayList<Pair<String, String>>()
}

class Profiles {
    private val byAccount = ConcurrentHashMap<Account, Profile>()
    val ids = AtomicInteger(1)

    operator fun get(account: Account): Profile = byAccount.getOrPut(account) { Profile() }
}

private val profileStores = WeakHashMap<ApiStandIn, Profiles>()

val ApiStandIn.profiles: Profiles
    get() = synchronized(profileStores) { profileStores.getOrPut(this) { Profiles() } }

/** The smallest downline withdrawal, and the days between two. */
const val MIN_WITHDRAW = 10_000L
const val WITHDRAW_DAYS = 30

fun profileRoutes(api: ApiStandIn) {
    /** The caller's account and profile. */
    fun profile(call: Call): Pair<Account, Profile> {
        val account = api.accounts.of(call)
        return account to api.profiles[account]
    }

    // The caller's own account; a look-up of another number by "phone" is the home's.
    api.route("GET", "account") { call ->
        if (call.param("phone") != null) return@route Pass
        val (account, p) = profile(call)
        success(mapOf("name" to account.name, "phone" to account.phone, "is_business" to p.isBusiness,
            "is_kios_completed" to if (account.shop.isNotBlank() && p.address.isNotBlank()) 1 else 0,
            "kios" to mapOf("name" to account.shop, "address" to p.address, "image" to p.shopImage)))
    }
    api.route("POST", "account") { call ->
        val (account, _) = profile(call)
        if (call.param("field") != "name") throw ApiError("Data ini tidak dapat diubah")
        account.name = call.param("value")?.takeIf { it.isNotBlank() } ?: throw ApiError("Nama tidak boleh kosong")
        success(null, "Nama berhasil diubah")
    }
    api.route("POST", "account/shop") { call ->
        val (account, p) = profile(call)
        account.shop = call.param("name")?.takeIf { it.isNotBlank() } ?: throw ApiError("Nama toko tidak boleh kosong")
        p.address = call.param("address") ?: ""
        call.files["image"]?.let { p.shopImage = it.first }
        success(null, "Data toko berhasil diubah")
    }
    api.route("GET", "account/check_new_phone") { call ->
        profile(call)
        val phone = call.param("new_phone") ?: ""
        if (!phone.matches(Regex("08\\d{8,11}"))) throw ApiError("Format nomor tidak sesuai")
        if (api.accounts[phone] != null) throw ApiError("Nomor sudah terdaftar", 1013)
        success(null, "Nomor dapat digunakan")
    }
    api.route("PUT", "auth/logout") { call ->
        profile(call)
        success(null, "Berhasil keluar")
    }

    api.route("GET", "account/devices") { call -> success(profile(call).second.devices) }
    api.route("POST", "account/devices/logout") { call ->
        val p = profile(call).second
        val device = p.devices.firstOrNull { it.id_device.toString() == call.param("id_device") }
            ?: throw ApiError("Perangkat tidak ditemukan")
        if (device.is_active == 1) throw ApiError("Perangkat ini tidak dapat dikeluarkan dari sini")
        p.devices.remove(device)
        success(null, "${device.device_name} telah dikeluarkan dari akun")
    }

    api.route("GET", "account/downline") { call ->
        val (account, p) = profile(call)
        success(mapOf("total_downline" to p.members.sumOf { it.total_trx }, "owners" to account.name,
            "referral_url" to "ref${account.phone.takeLast(4)}", "total_downline_member" to p.members.size,
            "total_amount_trx" to p.bonus, "last_date_withdraw" to p.lastWithdraw?.toString(),
            "remaining_date_withdraw" to p.lastWithdraw?.let { ChronoUnit.DAYS.between(it, LocalDate.now()) },
            "member" to p.members, "is_business" to p.isBusiness))
    }
    api.route("POST", "account/downline") { call ->
        val (account, p) = profile(call)
        if (api.accounts.decode(account, call.param("pin")) != account.pin) throw ApiError("PIN yang Anda masukkan salah", 1003)
        if (p.isBusiness != 1) throw ApiError("Penarikan khusus Kios Bisnis")
        if (p.bonus < MIN_WITHDRAW) throw ApiError("Minimal penarikan saldo downline Rp 10.000")
        p.lastWithdraw?.let {
            if (ChronoUnit.DAYS.between(it, LocalDate.now()) < WITHDRAW_DAYS) throw ApiError("Penarikan hanya sekali dalam $WITHDRAW_DAYS hari")
        }
        val amount = p.bonus
        p.withdrawals.add(amount)
        account.balance += amount
        p.bonus = 0
        p.lastWithdraw = LocalDate.now()
        val record = api.history.addDeposit(account, "downline", "Penarikan Saldo Downline", account.shop, amount, status = 1)
        success(mapOf("id_transaction" to record.id, "amount" to amount.toString(),
            "description" to "Penarikan saldo downline"), "Saldo downline masuk ke saldo Juragan")
    }

    api.route("GET", "account/list-favorite") { call -> success(profile(call).second.favorites) }
    api.route("POST", "account/list-favorite") { call ->
        val p = profile(call).second
        val phone = call.param("phone")?.takeIf { it.isNotBlank() } ?: throw ApiError("Nomor tidak boleh kosong")
        if (p.favorites.any { it.phone == phone }) throw ApiError("Nomor sudah ada di daftar favorit")
        p.favorites.add(Favorite(api.profiles.ids.getAndIncrement(), call.param("name") ?: "", phone, call.param("notes") ?: ""))
        success(null, "Nomor ditambahkan ke favorit")
    }
    api.route("PUT", "account/list-favorite") { call ->
        val favorite = profile(call).second.favorites.firstOrNull { it.favorite_id.toString() == call.param("id_favorite") }
            ?: throw ApiError("Favorit tidak ditemukan")
        favorite.name = call.param("name") ?: favorite.name
        favorite.phone = call.param("phone") ?: favorite.phone
        success(null, "Favorit diperbarui")
    }
    api.route("DELETE", "account/list-favorite/*") { call ->
        val p = profile(call).second
        val id = call.path.substringAfterLast('/')
        if (!p.favorites.removeIf { it.favorite_id.toString() == id }) throw ApiError("Favorit tidak ditemukan")
        success(null, "Nomor dihapus dari favorit")
    }

    api.route("POST", "general/app/feedback") { call ->
        val p = profile(call).second
        val feedback = call.param("feedback")?.takeIf { it.isNotBlank() } ?: throw ApiError("Masukan tidak boleh kosong")
        p.feedback.add((call.param("category") ?: "") to feedback)
        success(null, "Masukan Juragan sudah kami terima")
    }

    // The banner is a picture of the shop's name, for business kiosks only.
    api.route("POST", "account/generatebanner") { call ->
        val (account, p) = profile(call)
        if (p.isBusiness != 1) {
            MockResponse().setResponseCode(403).setHeader("Content-Type", "application/json")
                .setBody("{\"responseDescription\":\"Spanduk khusus Kios Bisnis\"}")
        } else {
            val image = BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = Color(0x1565C0); fillRect(0, 0, 600, 200)
                color = Color.WHITE; drawString(account.shop, 40, 100); dispose()
            }
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
        }
    }

    api.route("POST", "account/verify") { call ->
        val (account, p) = profile(call)
        val required = listOf("nik", "name", "birth_place", "birth_date", "gender", "religion", "district_id")
        required.firstOrNull { call.param(it).isNullOrBlank() }?.let { throw ApiError("Data $it belum diisi") }
        listOf("photo_ktp", "photo_selfie").firstOrNull { it !in call.files }?.let { throw ApiError("Foto $it belum ada") }
        if (!call.param("nik")!!.matches(Regex("\\d{16}"))) throw ApiError("NIK harus 16 angka")
        if (regions.none { it.id_kecamatan.toString() == call.param("district_id") }) throw ApiError("Kecamatan tidak ditemukan")
        p.upgrade = Upgrade(call.form, call.files.mapValues { it.value.first })
        p.isBusiness = 2
        call.param("shop_name")?.takeIf { it.isNotBlank() }?.let { account.shop = it }
        call.param("shop_address")?.takeIf { it.isNotBlank() }?.let { p.address = it }
        success(null, "Data Juragan sedang kami verifikasi")
    }
}
