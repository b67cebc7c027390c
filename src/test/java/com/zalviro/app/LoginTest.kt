/*
 * Drives account entry from the number check through the PIN pad, OTP verification, PIN reset and
 * registration. Each test first adds the accounts and codes it needs to the api. AccountEntryTest
 * holds the shared steps: account adds the account with PIN 123456, openLogin checks its number
 * and waits for the login screen, and logIn presses the PIN there. PinPadTest builds on the same
 * class. The pads are sheets found with latestDialog and typed on with press, so each test waits
 * for a sheet before pressing. Verification codes are read back from api.otps, so the only
 * hard-wired code is the refused 000000.
 */
package com.zalviro.app

import android.view.View
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** What the account-entry and PIN-pad tests share: the account, the login, the pads. */
abstract class AccountEntryTest : ScreenTest() {
    /**
     * The number that account adds and every login checks.
     */
    val phone = "081234567890"
    /**
     * openLogin adds this to the account's devices, so the login counts as coming from a known
     * device. Without it, the right PIN leads to OTP verification.
     */
    val device = "a1b2c3d4e5f60718"

    /**
     * Compares against the outer navController only, and is false while it has no destination.
     */
    fun at(id: Int) = navController.currentDestination?.id == id

    fun account(): Account = api.accounts.add(phone, "Budi", "Toko Budi", "123456")

    fun checkNumber(number: String) {
        type(R.id.edittext_phone_number, number)
        click(R.id.button_start)
    }

    /** Checks the account's number on the first screen, on to the login screen. */
    fun openLogin(knownDevice: Boolean = true): Account = account().also {
        // Without this device, the correct PIN leads to verification instead of the main menu.
        if (knownDevice) it.devices += device
        launch()
        checkNumber(phone)
        waitUntil { at(R.id.fragLogin2) }
    }

    /** Logs the account in with its PIN, with [balance], and waits for the main menu and the prefixes the login stores. */
    fun logIn(balance: Long = 0): Account = openLogin().also {
        // The balance is set after the account exists and before the PIN, so the balance the login
        // fetches already includes it.
        it.balance = balance
        press(latestDialog(), "123456")
        // The prefixes are stored after the main menu shows, so waiting for the destination alone
        // could find them still empty.
        waitUntil { at(R.id.fragMainMenu) && App.coreComponent(activity).prefixDao().getAllPrefix().isNotEmpty() }
    }

    fun verifyWith(code: String) {
        type(R.id.edittext_otp, code)
        click(R.id.button_verification)
    }
}

/** Account entry: login with the scrambled PIN pad, verification by OTP, forgot PIN, register. */
class LoginTest : AccountEntryTest() {

    @Test
    fun aRegisteredNumberReachesLoginAndTheRightPinLogsIn() {
        logIn()

        val session = SessionManager(activity)
        assertTrue(session.isLoggedIn())
        assertEquals(phone, session.phone)
        assertEquals("123456", session.getPin())
        assertNotEquals("", session.token ?: "")
        // The prefixes of each product whose screen finds the operator from the number.
        assertEquals(setOf("1", "2", "3", "13"), App.coreComponent(activity).prefixDao().getAllPrefix().map { it.id_product }.toSet())
        // The prefix request carries the token the login saved.
        assertEquals(session.token, api.requests("product/prefix").first().token)
    }

    @Test
    fun checkingTheNumberAgainAfterGoingBackLogsInWithTheNewPad() {
        openLogin()
        // Cancelling the pad sheet uncovers the login screen, so its back arrow can be clicked.
        latestDialog()!!.cancel()
        click(R.id.img_back)
        waitUntil { at(R.id.fragCheckAccount) }

        checkNumber(phone)
        // A second pin-order request means the new pad has fetched its own key order. Pressing
        // before it arrives would follow the old order.
        waitUntil { at(R.id.fragLogin2) && api.requests("auth/pin/order").size == 2 }
        press(latestDialog(), "123456")
        waitUntil { at(R.id.fragMainMenu) }
    }

    @Test
    fun aWrongPinIsRefusedAndTheBoxesEmpty() {
        openLogin()

        press(latestDialog(), "111111")
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "PIN yang Anda masukkan salah" }
        assertTrue(at(R.id.fragLogin2))
        // The boxes are cleared, so the next attempt starts empty.
        assertEquals("", view<android.widget.EditText>(R.id.edittext_input_pin1).text.toString())
        assertTrue(!SessionManager(activity).isLoggedIn())
    }

    @Test
    fun aNewDeviceProvesTheNumberByOtpAndLogsInAgain() {
        openLogin(knownDevice = false)
        // The right PIN from an unknown device leads to verification, not to the main menu.
        press(latestDialog(), "123456")
        waitUntil { at(R.id.fragVerification) }
        waitUntil { api.otps.sent.isNotEmpty() }
        assertEquals("wa", api.otps.sent.single().method)

        verifyWith("000000")
        // A wrong code keeps the user on verification and shows the error dialog.
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "Kode verifikasi tidak sesuai" }
        assertTrue(at(R.id.fragVerification))

        verifyWith(api.otps.last(phone)!!)
        waitUntil { at(R.id.fragMainMenu) }
        // Two login requests: the first met the unknown device, the second followed the right
        // code.
        assertEquals(2, api.requests("auth/login").size)
        assertTrue(SessionManager(activity).isLoggedIn())
    }

    @Test
    fun aForgottenPinIsResetThroughTheChannelLeftAndOtp() {
        // Three SMS codes are sent beforehand; the reset sheet is then expected to show SMS as
        // unavailable and disabled.
        repeat(3) { api.otps.send(phone, "sms") }
        openLogin()

        click(R.id.textview_forget_password)
        val sheet = latestDialog()!!
        // The sheet shows a shimmer while it finds which channels are open, so the checks wait
        // until the shimmer is gone.
        waitUntil { sheet.findViewById<View>(R.id.shimmer_layout_wa).visibility == View.GONE }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.textview_not_available2).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.textview_not_available).visibility)
        assertTrue(!sheet.findViewById<View>(R.id.constraintlayout_sms).isEnabled)
        tap(sheet.findViewById<View>(R.id.constraintlayout_wa))
        // Four codes in total: the three seeded plus the one this reset sent.
        waitUntil { at(R.id.fragVerification) && api.otps.sent.size == 4 }

        verifyWith(api.otps.last(phone)!!)
        waitUntil { at(R.id.fragCreatePin) && latestDialog()?.findViewById<View>(R.id.button_create) != null }
        newPin("654321")
        waitUntil { dialogText(latestDialog(), R.id.textview_title) == "Atur Ulang Sukses" }
        tap(latestDialog()!!.findViewById<View>(R.id.button_mengerti))
        waitUntil { at(R.id.fragCheckAccount) }
        // The reset wrote the new PIN to the api account, and the user is back at the number check
        // to log in with it.
        assertEquals("654321", api.accounts[phone]!!.pin)
    }

    /** Enters [pin] on the create-PIN pad, then on the confirm pad (after [mistyped], if given). */
    private fun newPin(pin: String, mistyped: String? = null) {
        // The create pad is the latest sheet on fragCreatePin; the confirm pad is a new sheet,
        // read after the navigation.
        val create = latestDialog()
        press(create, pin)
        tap(create!!.findViewById<View>(R.id.button_create))
        waitUntil { at(R.id.fragConfirmasiPin) }
        val confirm = latestDialog()!!
        if (mistyped != null) {
            press(confirm, mistyped)
            tap(confirm.findViewById<View>(R.id.button_create))
            assertEquals("PIN tidak sesuai", ShadowToast.getTextOfLatestToast())
            // textview_12 is tapped once per digit, so the confirm boxes are empty again before
            // [pin] is typed.
            repeat(6) { tap(confirm.findViewById<View>(R.id.textview_12)) }
        }
        press(confirm, pin)
        tap(confirm.findViewById<View>(R.id.button_create))
    }

    @Test
    fun anUnknownNumberFromAReferralLinkRegistersWithItsCodeVerifiesAndCreatesItsPin() {
        val link = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainApp::class.java)
        // The link's last path segment is the referral code that the register form later shows.
        launch(link.setData(android.net.Uri.parse("https://zalviro.page.link/promo/SARI25")))
        // The number is typed with 62 in front, but the account ends up under 081299990000. The
        // app therefore turns the leading 62 into 0.
        checkNumber("6281299990000")
        // For a number with no account, the app asks whether to register; button_no appearing
        // shows that this dialog is up.
        waitUntil { latestDialog()?.findViewById<View>(R.id.button_no) != null }
        tap(latestDialog()!!.findViewById<View>(R.id.button_yes))
        waitUntil { at(R.id.fragRegister) }

        // The first click with every field empty is refused, with the name checked first.
        click(R.id.button_register)
        assertEquals("Silakan masukkan nama lengkap Anda!", dialogText(latestDialog(), R.id.textview_description))
        type(R.id.edittext_name, "Sari")
        // A partial district name; the wait lasts until the list narrows to a single match.
        type(R.id.edittext_district, "Cob")
        val districts = view<android.widget.ListView>(R.id.listview_district)
        waitUntil { districts.adapter.count == 1 }
        districts.performItemClick(null, 0, 0)
        type(R.id.edittext_shop_name, "Warung Sari")
        assertEquals("SARI25", view<android.widget.EditText>(R.id.edittext_promo_code).text.toString())
        click(R.id.button_register)
        waitUntil { at(R.id.fragVerification) && api.otps.sent.isNotEmpty() }

        verifyWith(api.otps.last("081299990000")!!)
        waitUntil { at(R.id.fragCreatePin) && latestDialog()?.findViewById<View>(R.id.button_create) != null }
        // The mismatch path runs once before the PIN is confirmed.
        newPin("111222", mistyped = "111333")
        waitUntil { at(R.id.fragCheckAccount) }

        val account = api.accounts["081299990000"]!!
        assertEquals("111222", account.pin)
        // The picked district is stored as the account's region.
        assertEquals(3273010, account.region)
        assertEquals("Warung Sari", account.shop)
        assertEquals("SARI25", account.promoCode)
    }

    @Test
    fun aNumberRegisteredWithoutPinIsVerifiedAndGetsOne() {
        // A null PIN marks an account that still needs one, so checking its number goes straight
        // to verification.
        api.accounts.add(phone, "Budi", "Toko Budi", null)
        launch()
        checkNumber(phone)
        waitUntil { at(R.id.fragVerification) && api.otps.sent.isNotEmpty() }

        verifyWith(api.otps.last(phone)!!)
        waitUntil { at(R.id.fragCreatePin) && latestDialog()?.findViewById<View>(R.id.button_create) != null }
        newPin("246810")
        waitUntil { at(R.id.fragCheckAccount) }
        assertEquals("246810", api.accounts[phone]!!.pin)
        // Creating the PIN also registers this test's device on the account.
        assertTrue(device in api.accounts[phone]!!.devices)
    }
}
