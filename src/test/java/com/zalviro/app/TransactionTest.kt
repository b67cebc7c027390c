/*
 * Adds text-based finding and tapping on top of the base screen helpers. withText walks the view
 * tree for shown TextViews with an exact text, shows tests for one, and tap(text) climbs from the
 * match to the view that takes the tap. openProduct uses these to go from the home grid to the
 * transaction screen, and recorded reads back the api's single purchase.
 */
package com.zalviro.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Screens of the product host, reached as a person does: a login, then the home grid, against the stand-in's catalogue. */
abstract class TransactionTest : AccountEntryTest() {

    /** Taps the product [name] on the home grid ("Lainnya" lists the rest) and waits for its operators. */
    fun openProduct(name: String) {
        waitUntil { shows("Lainnya") }
        // The count of product/provider requests taken before the tap lets the wait end only on a
        // request made by this open, not an earlier one.
        val before = api.requests("product/provider").size
        if (shows(name)) tap(name) else {
            tap("Lainnya")
            val list = sheet().findViewById<RecyclerView>(R.id.recyclerview_product)
            // While the name is not yet shown, the list scrolls by half its height on each check,
            // until waitUntil's 10 s limit runs out.
            waitUntil { shows(name, sheet()).also { if (!it) list.scrollBy(0, list.height / 2) } }
            tap(name, sheet())
        }
        waitUntil { at(R.id.fragTransaction) && api.requests("product/provider").size > before }
    }

    /** Every view under [root] showing [text]. */
    fun withText(root: View, text: String): List<View> = when {
        // Only whole, shown texts match, so "Rp150.000" does not match a view showing "Total
        // Rp150.000".
        root is TextView && root.text.toString() == text && root.isShown -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    fun shows(text: String, root: View = activity.window.decorView) = withText(root, text).isNotEmpty()

    /** Taps what shows [text], as a finger on it would: the nearest view that takes the tap. */
    fun tap(text: String, root: View = activity.window.decorView) {
        // first() throws if nothing shows the text, and if no ancestor has a click listener, v
        // ends as null and v!! throws.
        var v: View? = withText(root, text).first()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    /**
     * Searches given this root stay inside the newest dialog's window.
     */
    fun sheet(): View = latestDialog()!!.window!!.decorView

    /** The one purchase recorded: product, item, price, and the balance before and after it. */
    fun recorded(): List<Any?> = api.history.purchases.single().run { listOf(productName, typeName, price, balanceBefore, balanceAfter) }
}
