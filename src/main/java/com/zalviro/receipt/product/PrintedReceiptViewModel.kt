/*
 * Keeps the three values as strings, as they were entered. total parses them and counts an empty
 * or non-numeric value as 0, so "1500" and "abc" sum to 1500.0.
 */
package com.zalviro.receipt.product

import androidx.lifecycle.ViewModel

/** What a printed receipt shows and the shop may change before printing: its name, the bill amount, the admin fee. */
class PrintedReceiptViewModel : ViewModel() {
    var shopName = ""
    var nominal = ""
    var admin = ""

    val total get() = (nominal.toDoubleOrNull() ?: 0.0) + (admin.toDoubleOrNull() ?: 0.0)
}
