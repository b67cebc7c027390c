/*
 * Toast, Snackbar and rupiah helpers used from both Kotlin and Java code.
 */
package com.zalviro.app.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import java.util.Locale

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Both functions would compile to showToast(Context, String) in UtilsKt, so Java calls this one as
 * showToastIn.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Context.showSnacbar(message: String, view: View) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

/** An amount in rupiah with dots between thousands, "Rp10.000", or "10.000" without the prefix. */
fun Double?.rupiah(withPrefix: Boolean): String {
    // The Indonesian format groups with dots and puts a comma before decimals: 10000.0 gives
    // 10.000, 1500.5 gives 1.500,5, and null gives 0.
    val number = NumberFormat.getNumberInstance(Locale("in", "ID")).format(this ?: 0.0)
    return if (withPrefix) "Rp$number" else number
}

/** The same amount in rupiah, for callers that pass the number as an argument. */
@JvmName("rupiahOf")
fun rupiah(number: Double?, withPrefix: Boolean): String = number.rupiah(withPrefix)
