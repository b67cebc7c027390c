/*
 * A single callback with an empty default, so an implementer that ignores operator results need
 * not override it.
 */
package com.zalviro.bantuan.harga_produk_input

import com.zalviro.bantuan.data.PriceProductProvider

/** The operators of a category came back: a status pair ("sukses" or a failure tag, message) and the list. */
interface DialogHargaProdukListener {
    fun providerStatus(pair: Pair<Any, String>, list: MutableList<PriceProductProvider>) {}
}
