/*
 * Opens the PIN pad directly on its destination with the arguments other screens pass, then checks
 * what each "from" value does once the PIN is pressed. Purchase, bill and transfer cases end on
 * the status screen, with the balances moved on the api accounts. Gate cases such as switch_pin,
 * donate and phone_change instead hand a bundle back through a fragment result. results must be
 * registered before the pad opens, since its list only gathers results set after the listener is
 * registered. Each case presses 123456, the PIN these tests treat as the account's.
 */
package com.zalviro.app

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The PIN pad other screens open: purchases, bills, transfers, and the PIN gates they read back. */
class PinPadTest : AccountEntryTest() {

    /** Opens the PIN pad as [args] ask and waits for its key order; returns the pad sheet. */
    private fun openPad(vararg args: Pair<String, Any?>): android.app.Dialog? {
        // Counting the earlier pin-order requests makes the wait end only on the order this pad
        // fetched.
        val before = api.requests("deposit/pin/order").size
        navController.navigate(R.id.fragInputPin, bundleOf(*args))
        // Also requires the key textview_1, so the keys are laid out before press uses them.
        waitUntil { api.requests("deposit/pin/order").size > before && latestDialog()?.isShowing == true
            && latestDialog()?.findViewById<View>(R.id.textview_1) != null }
        return latestDialog()
    }

    private fun results(key: String): MutableList<Bundle> = mutableListOf<Bundle>().also { list ->
        (activity.supportFragmentManager.findFragmentById(R.id.container_main_app) as NavHostFragment)
            .childFragmentManager.setFragmentResultListener(key, activity) { _, result -> list.add(result) }
    }

    @Test
    fun aPurchaseIsPaidWithTheRightPinOnly() {
        val account = signedIn(50_000)
        launch()
        val pad = openPad("from" to "transaksi", "code" to "T10", "target" to "081311112222",
            "product_id" to "1", "product_name" to "Pulsa 10.000")

        // A wrong PIN is refused without charging anything: the balance stays at 50.000.
        press(pad, "999999")
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "PIN yang Anda masukkan salah" }
        assertEquals("", view<EditText>(R.id.edittext_input_pin6).text.toString())
        assertEquals(50_000L, account.balance)

        press(pad, "123456")
        waitUntil { at(R.id.fragStatusTransaksi) }
        val paid = api.payments.paid.single()
        // 50.000 − 39.000: the purchase cost 11.000.
        assertEquals(39_000L, account.balance)
        assertEquals("081311112222", paid.target)
        val args = navController.currentBackStackEntry!!.arguments!!
        // The status screen receives the payment id and the origin.
        assertEquals(paid.id.toString(), args.getString("id_transaction"))
        assertEquals("transaksi", args.getString("from"))
    }

    @Test
    fun aBillIsPaidWithTheStoredPinWhenThePinIsOff() {
        val account = signedIn(100_000)
        // With the PIN turned off, the bill is paid without any key being pressed.
        SessionManager(RuntimeEnvironment.getApplication()).setHasPIN(false)
        // check registers the bill and returns the ref id that the payment must quote.
        val ref = api.shop.check(Shop.Bill("5123", "CEK52", "BUDI", 72_500, 2_500).also { api.shop.bills.add(it) }).refId
        launch()
        navController.navigate(R.id.fragInputPin, bundleOf("from" to "transaksi", "prabayar" to false,
            "ref_id" to ref, "nominal_tagihan" to "75000", "product_name" to "PLN Pascabayar"))
        // Nothing is pressed: with the PIN off, the payment goes straight to the status screen.
        waitUntil { at(R.id.fragStatusTransaksi) }

        // The bill is 72.500 + 2.500 = 75.000, so a 100.000 balance leaves 25.000.
        assertEquals(25_000L, account.balance)
        assertEquals(ref, api.requests("transaction/newtransaction/bill/payment").single().param("ref_id"))
    }

    @Test
    fun aTransferMovesBalanceToAnotherNumber() {
        val account = signedIn(60_000)
        val receiver = api.accounts.add("081300001111", "Rina", "Toko Rina", "222222")
        launch()
        val pad = openPad("from" to "transfer_saldo", "phone" to receiver.phone, "nominal_transfer" to "25000", "note" to "arisan")

        press(pad, "123456")
        waitUntil { at(R.id.fragStatusTransaksi) }
        // 60.000 − 25.000 = 35.000, and the receiver goes from 0 to 25.000.
        assertEquals(35_000L, account.balance)
        assertEquals(25_000L, receiver.balance)
        val args = navController.currentBackStackEntry!!.arguments!!
        // The receiver's deposit record id is passed as its own argument.
        assertEquals(api.history.deposits.single { it.account === receiver }.id.toString(), args.getString("id_transaction_receive"))
        assertEquals("arisan", api.requests("deposit").single().param("note"))
    }

    @Test
    fun theGatesHandThePinBackOnlyWhenItMatchesTheSession() {
        signedIn(0)
        launch()
        val profilePin = results("resultProfilePin")
        val donate = results("resultDonate")

        // For switch_pin, a PIN other than the session's shows an error and returns no result.
        press(openPad("from" to "switch_pin"), "654321")
        assertEquals("Masukkan kode PIN yang tepat", dialogText(latestDialog(), R.id.textview_description))
        assertTrue(profilePin.isEmpty() && at(R.id.fragInputPin))
        // Dismissing the error and clicking the first box brings the pad back for a second try.
        tap(latestDialog()!!.findViewById<View>(R.id.button_yes))
        click(R.id.edittext_input_pin1)
        press(latestDialog(), "123456")
        waitUntil { profilePin.isNotEmpty() }
        // The matching PIN is returned under "pin".
        assertEquals("123456", profilePin.single().getString("pin"))

        val before = navController.currentDestination?.id
        press(openPad("from" to "donate"), "123456")
        waitUntil { donate.isNotEmpty() }
        assertEquals("pin", donate.single().getString("from"))
        // The donate gate returns from "pin" and pops the pad, leaving the previous destination
        // current.
        assertTrue(at(before!!))
    }

    @Test
    fun aNumberChangeIsProvedByOtpOnTheNewNumber() {
        val account = signedIn(0)
        launch()
        val editPhone = results("resultEditPhone")
        press(openPad("from" to "phone_change", "phone" to "081277778888"), "123456")
        waitUntil { editPhone.isNotEmpty() }
        // removeAt empties the list, so the later single() sees only the verification's result.
        val pin = editPhone.removeAt(0).getString("pin")

        // Verification is opened with the PIN the gate returned.
        navController.navigate(R.id.fragVerification, bundleOf("phone" to "081277778888", "new_phone" to "081277778888",
            "activity" to "phone_change", "method" to "wa", "pin" to pin))
        waitUntil { api.otps.sent.isNotEmpty() }
        verifyWith(api.otps.last("081277778888")!!)
        waitUntil { editPhone.isNotEmpty() }

        // Verification posts code 200 under the same key, with from set to "verification".
        assertEquals(200, editPhone.single().getInt("code"))
        assertEquals("verification", editPhone.single().getString("from"))
        assertEquals("081277778888", account.phone)
        // The account moved to the new number, and nothing stays under the old one.
        assertNull(api.accounts[phone])
    }
}
