/*
 * Eleven topics in two groups, Utama and Penggunaan; only Penggunaan has a Login topic.
 */
package com.zalviro.app.core.data.entities

/** The guide topics that MainApp.showFaq maps to FAQ tags. */
enum class PanduanTag {
    UtamaSaldo, UtamaProduk, UtamaPromo, UtamaAkun, UtamaLainnya,
    PenggunaanLogin, PenggunaanSaldo, PenggunaanProduk, PenggunaanPromo, PenggunaanAkun, PenggunaanLainnya
}
