/*
 * Each callback has an empty default body, so the picker's owner overrides only the kinds of row
 * it actually shows; an unhandled kind is silently ignored.
 */
package com.zalviro.bantuan.dialog

import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.bantuan.data.PriceProductProvider

/** A row picked in the price-lookup picker: a product, a category or an operator. */
interface DialogListProdukListener {
    fun productClick(priceProduct: PriceProduct) {}
    fun productTypeClick(priceProductType: PriceProductType) {}
    fun productProviderClick(priceProductProvider: PriceProductProvider) {}
}
