/*
 * Reaches the status screen by navigating straight to the PIN pad with a payment's arguments and
 * entering the PIN, then waits on the texts the screen shows. The tests check the status wording,
 * where the detail button leads and with which arguments, the way back out, and the receipt's
 * admin fee sheet and shop name edit.
 */
package com.zalviro.app

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The transaction status the PIN pad opens after a payment, and the printed receipt with its amount sheets. */
class StatusTest : TransactionTest() {

    /**
     * The pairs become the PIN pad's arguments, and "from" picks the flow, such as transfer_saldo
     * or transaksi. launch() must come first because navController needs the activity.
     */
    private fun pay(vararg args: Pair<String, Any?>) {
        launch()
        navController.navigate(R.id.fragInputPin, bundleOf(*args))
        enterPin()
    }

    /**
     * Read right after a click, these are the arguments of the destination that click just opened;
     * !! throws if that destination has none.
     */
    private val args get() = navController.currentBackStackEntry!!.arguments!!

    @Test
    fun aTransferThatSucceedsShowsItsAmountAndOpensTheDepositDetail() {
        // A balance of 60,000 covers the 25,000 transfer, and the receiving account must exist at
        // the api before paying.
        signedIn(60_000)
        api.accounts.add("081300001111", "Rina", "Toko Rina", "222222")
        pay("from" to "transfer_saldo", "phone" to "081300001111", "nominal_transfer" to "25000", "note" to "arisan")
        waitUntil { shows("Transaksi Sukses") }
        // Amounts are shown with a dot between thousands, so 25000 appears as Rp25.000.
        assertTrue(shows("Nominal Transfer") && shows("Rp25.000"))

        assertTrue(shows("Detail Transaksi"))
        click(R.id.img_transaction_again)
        assertTrue(at(R.id.fragDetailHistoryDeposit2))
        // id_transaction must be the id of the one payment the api recorded; single() also fails
        // if the payment was made twice.
        assertEquals(api.payments.paid.single().id.toString(), args.getString("id_transaction"))
        assertEquals("transfer_saldo", args.getString("from"))
        waitUntil { shows("Transfer Saldo 081300001111") }
    }

    @Test
    fun aPurchaseNotYetSettledShowsInProcessAndOpensTheProductDetail() {
        signedIn(50_000)
        pay("from" to "transaksi", "code" to "T10", "target" to "081311112222", "product_id" to "1", "product_name" to "Pulsa 10.000")
        waitUntil { shows("Sedang Diproses") }
        assertEquals(View.INVISIBLE, view<View>(R.id.textview_price).visibility)

        assertTrue(shows("Detail Transaksi"))
        click(R.id.img_transaction_again)
        assertTrue(at(R.id.fragDetailHistory2))
        assertEquals("Pulsa 10.000", args.getString("product_name"))
        assertEquals(api.payments.paid.single().id.toString(), args.getString("id_transaction"))

        // Back to the status, whose close leaves the paid PIN pad behind.
        activity.onBackPressed()
        waitUntil { at(R.id.fragStatusTransaksi) }
        click(R.id.img_close)
        waitUntil { at(R.id.fragMainMenu) }
    }

    @Test
    fun aReceiptOpenedFromAPurchaseDetailAddsTheAdminFeeAndTakesTheShopNameEditedInTheProfile() {
        val account = signedIn(50_000)
        val purchase = api.history.addPurchase(account, 8, "Telkom", 81, "Telkom", "0226001234", 150_000)
        launch()
        navController.navigate(R.id.fragDetailHistory2, bundleOf("id_transaction" to purchase.id.toString()))
        waitUntil { shows("Rp150.000") }
        tap(activity.getString(R.string.receipt_title))
        waitUntil { at(R.id.fragPrintedReceipt) && shows("Toko Budi") }
        assertTrue(shows("Rp150.000") && shows(purchase.id.toString()) && shows(purchase.createdAt))
        click(R.id.img_edit_admin)
        waitUntil { latestDialog()?.isShowing == true && latestDialog()?.findViewById<View>(R.id.button_add) != null }
        "3000".forEach { tap(sheet().findViewById<View>(if (it == '0') R.id.textview_11 else R.id.textview_3)) }
        tap(activity.getString(R.string.receipt_add), sheet())

        waitUntil { at(R.id.fragPrintedReceipt) && shows("Rp3.000") }
        // The total adds the fee to the purchase: 150,000 + 3,000 is shown as Rp153.000.
        assertTrue(shows("Rp153.000"))

        click(R.id.img_edit_shop_name)
        waitUntil { at(R.id.fragProfileEditShop) && view<TextView>(R.id.edittext_nama_toko).text.toString() == "Toko Budi" }
        type(R.id.edittext_nama_toko, "Warung Budi")
        assertTrue(view<View>(R.id.button).isEnabled)
        click(R.id.button)
        waitUntil { at(R.id.fragPrintedReceipt) && shows("Warung Budi") }
        // The new shop name must be saved at the api, and the receipt must still hold the fee
        // added before the edit.
        assertEquals("Warung Budi", api.accounts["081234567890"]!!.shop)
        assertTrue(shows("Rp153.000"))
    }
}
