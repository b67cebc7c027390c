/*
 * Part of the API stand-in (ApiStandIn.kt): what the home dashboard reads besides the promos and
 * flash sales. The product grid, the account's profile and balance, the handouts an account has
 * given (the store of BantuanRoutes.kt), the donation campaign it shows, the banner, the service
 * texts of the top bar and each account's favourite products.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Home {
    /** A tile of the home grid; its id is the product the transaction host opens. */
    class Product(val id: Int, val name: String, var enabled: Boolean = true, var isNew: Int = 0)

    class Favorite(val code: String, val name: String, val productId: Int, val productType: String, val price: Long)

    val products = CopyOnWriteArrayList(listOf("Pulsa", "Paket Data", "Telepon & SMS", "Listrik PLN", "BPJS",
        "Voucher Game", "Uang Digital", "Telkom", "PDAM", "Wifi ID", "TV Kabel", "Voucher Makan", "Masa Aktif",
        "Gas").mapIndexed { i, name -> Product(i + 1, name) })
    /** Favourite products of each account (its phone). */
    val favorites = ConcurrentHashMap<String, MutableList<Favorite>>()
    /** The id of the donation campaign (Bantuan.campaigns) the home shows. */
    var donation = 1
    var banner: String? = null
    var topHeader = mapOf("service_text" to "Pelayanan 24 Jam", "caption_text" to "Respon Cepat 1 Menit")
}

fun homeRoutes(api: ApiStandIn) {
    val home = api.home
    api.route("GET", "general/balance") { call -> success(mapOf("balance" to api.accounts.of(call).balance)) }
    api.route("GET", "account") { call ->
        api.accounts.of(call)
        val account = api.accounts[call.param("phone")] ?: throw ApiError("Akun tidak ditemukan", 1002)
        success(mapOf("name" to account.name, "phone" to account.phone, "user_id" to account.phone.hashCode(),
            "is_business" to 0, "is_kios_completed" to 1, "is_pin_enable" to if (account.pin != null) 1 else 0))
    }
    api.route("GET", "products") { call ->
        api.accounts.of(call)
        success(home.products.map {
            mapOf("id" to it.id, "name" to it.name, "icon" to null, "description" to null,
                "is_enable" to if (it.enabled) 1 else 0, "is_new" to it.isNew, "is_visible" to 1)
        })
    }
    api.route("GET", "general/handout") { call -> success(mapOf("total" to api.bantuan.handouts.givenBy(api.accounts.of(call).phone))) }
    api.route("GET", "general/donation") { call ->
        api.accounts.of(call)
        val c = api.bantuan.campaigns.getValue(home.donation)
        success(mapOf("id" to c.id, "title" to c.title, "description" to c.description))
    }
    api.route("GET", "general/banner") { call -> api.accounts.of(call); success(mapOf("img" to home.banner)) }
    api.route("GET", "general/top_header") { call -> api.accounts.of(call); success(home.topHeader) }
    api.route("GET", "product/favorite-product") { call ->
        success(home.favorites[api.accounts.of(call).phone].orEmpty().map {
            mapOf("code" to it.code, "name" to it.name, "price" to it.price.toString(), "product_id" to it.productId,
                "product_type" to it.productType, "is_available" to 1)
        })
    }
}
