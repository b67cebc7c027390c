/*
 * Runs a postpaid bill from the product screen: the customer number is checked, the bill sheet
 * shows the amount and fee, and the PIN pad pays it. checkTelkom opens the product and waits for
 * both the check request and the sheet. enterPin then types the PIN and waits for the status
 * screen. The first test follows the payment into its history detail; the second checks a number
 * with no bill.
 */
package com.zalviro.app

import android.view.View
import android.widget.TextView
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Pass
import com.zalviro.standin.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Types the account's PIN on the pad once it shows, and waits for the status screen it opens. */
fun TransactionTest.enterPin() {
    // Turns the PIN on, so the pad shows keys instead of paying without them.
    SessionManager(RuntimeEnvironment.getApplication()).setHasPIN(true)
    // Waits for a sheet that is showing and has its keys; an earlier, dismissed sheet does not
    // count.
    waitUntil { at(R.id.fragInputPin) && latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.textview_1) != null }
    press(latestDialog(), "123456")
    waitUntil { at(R.id.fragStatusTransaksi) }
}

/** Postpaid bills: the customer number's bill is checked, shown with its fee, and paid on the PIN pad. */
class PostpaidTest : TransactionTest() {

    private fun checkTelkom(customer: String) {
        openProduct("Telkom")
        // The operator label appears once the product screen has loaded.
        waitUntil { view<TextView>(R.id.textview_operator).text.toString() == "Telkom" }
        type(R.id.edittext_phone_number, customer)
        tap(activity.getString(R.string.cek_tagihan))
        waitUntil { api.requests("transaction/newtransaction/bill/check").isNotEmpty() && latestDialog()?.isShowing == true }
    }

    @Test
    fun aCheckedBillIsPaidOnThePinPadAndShowsInItsDetail() {
        logIn(200_000)
        api.shop.bills.add(Shop.Bill("0226001234", "CEK54", "SITI AMINAH", 150_000, 2_500))
        // The balance answers after the bill: the sheet is decided with it, not before.
        api.route("GET", "general/balance") { Thread.sleep(300); Pass }
        checkTelkom("0226001234")
        // The 150.000 bill plus the 2.500 fee gives a 152.500 total.
        waitUntil { shows("Rp152.500", sheet()) }
        assertTrue(shows("SITI AMINAH", sheet()) && shows("Rp150.000", sheet()) && shows("Rp2.500", sheet()))
        // 200.000 covers 152.500, so no low-balance message shows and the pay button is on; paying
        // leaves 47.500.
        assertEquals(View.GONE, sheet().findViewById<View>(R.id.textview_message_saldo).visibility)
        assertTrue(sheet().findViewById<View>(R.id.button_pay).isEnabled)

        tap(activity.getString(R.string.bayar), sheet())
        enterPin()

        assertEquals(47_500L, api.accounts["081234567890"]!!.balance)
        // Paying removes the bill, so a later check on this number would find none.
        assertTrue(api.shop.bills.isEmpty())
        waitUntil { shows("Sedang Diproses") }

        click(R.id.img_transaction_again)
        waitUntil { at(R.id.fragDetailHistory2) && shows("Rp152.500") }
        assertTrue(shows("Telkom") && shows("0226001234"))
        click(R.id.img_arrow_down)
        assertTrue(shows("Saldo Awal Rp200.000") && shows("Saldo Akhir Rp47.500"))
    }

    @Test
    fun aNumberWithNoBillIsToldSo() {
        logIn(200_000)
        checkTelkom("0226009999")
        waitUntil { dialogText(latestDialog(), R.id.textview_title) == activity.getString(R.string.bill_not_found) }
        assertEquals("Tagihan untuk nomor ini tidak ditemukan atau sudah dibayar", dialogText(latestDialog(), R.id.textview_description))
    }
}
