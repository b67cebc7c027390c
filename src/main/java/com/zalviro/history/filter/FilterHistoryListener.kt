/*
 * Every method has an empty default body, so an implementer overrides only the kinds of choice its
 * filter shows; AdapterFilterHistory calls the one that matches each item's type.
 */
package com.zalviro.history.filter

import com.zalviro.app.core.data.entities.PriceProduct
import com.zalviro.app.core.data.entities.PriceProductType
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.history.data.MetodeDeposit
import com.zalviro.history.data.MetodeDepositDetail

/** A pick in the filter picker, one method per kind of choice. */
interface FilterHistoryListener {
    fun singleSelectClick(singleSelect: SingleSelect) {}
    fun productClick(product: PriceProduct) {}
    fun productTypeClick(productType: PriceProductType) {}
    fun metodeDepositClick(metodeDeposit: MetodeDeposit) {}
    /**
     * Called for MetodeDepositDetail items.
     */
    fun jenisMetodeDepositClick(jenisMetodeDeposit: MetodeDepositDetail) {}
}
