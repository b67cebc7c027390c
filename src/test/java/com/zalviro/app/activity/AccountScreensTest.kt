/*
 * Robolectric tests that drive the account screens (splash, phone check, login, registration,
 * security questions and code-based password reset) against a fake backend reached through api and
 * a session object. Each test seeds api.legacy with an account, opens a screen, types and taps,
 * waits for the resulting state, then checks the next started intent, the session, the fake's
 * recorded requests or the local Realm. next() returns the intent a screen started, and many tests
 * read it twice, so it is checked for null first.
 */
package com.zalviro.app.activity

import android.view.View
import com.app.kioser.RealmPrefix
import com.zalviro.app.R
import com.zalviro.standin.legacy
import io.realm.Realm
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountScreensTest : LegacyScreenTest() {

    @Test
    fun theSplashTakesALoggedOutUserThroughTheMainScreenToThePhoneCheck() {
        open(ActSplashScreen::class.java)
        // Advances the main looper clock by two seconds so any splash work posted with a delay up
        // to that length runs before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)

        open(MainActivity::class.java, next()!!)
        assertEquals(CekAkun::class.java.name, next()!!.component!!.className)
        // MainActivity forwards a logged-out user and finishes itself, so it does not remain under
        // the phone check.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSplashSyncsPrefixesAndTheAccountOfALoggedInUser() {
        // The stored regId matches the FCM token put on the session below. This test expects the
        // account call to send "fcm-1" as reg_id and the returned PIN "123456" to end up active in
        // the session.
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!", pin = "123456").regId = "fcm-1"
        session.markLoggedIn()
        session.setFcmToken("fcm-1")

        open(ActSplashScreen::class.java)
        waitUntil { next() != null }

        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertEquals("fcm-1", api.requests("legacy/account").single().param("reg_id"))
        assertTrue(session.isPinActive)
        assertEquals("123456", session.pin)
        // The prefix sync writes into the default Realm, where the Telkomsel entry must list
        // "0812".
        val telkomsel = Realm.getDefaultInstance().where(RealmPrefix::class.java).findAll().first { it.name == "Telkomsel" }
        assertTrue(telkomsel.list!!.contains("0812"))

        open(MainActivity::class.java, next()!!)
        assertTrue(screen.findViewById<View>(R.id.bottomNav).isShown)
    }

    @Test
    fun theSplashWithNoPushIdTakesNoOtherAccountsPin() {
        // Unlike the test above, the regId is empty and no FCM token is set, so reg_id goes out as
        // "". The session must then have no active PIN and a null pin, even though the account has
        // PIN "123456".
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!", pin = "123456").regId = ""
        session.markLoggedIn()

        open(ActSplashScreen::class.java)
        waitUntil { next() != null }
        assertEquals("", api.requests("legacy/account").single().param("reg_id"))
        assertTrue(!session.isPinActive && session.pin == null)
    }

    @Test
    fun aBlockedAccountIsLeftWithItsDataIncompleteBySplash() {
        // The account is marked inactive while the session is logged in, holds the matching token
        // and is verified. Splash must still leave the data-complete flag false.
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!").apply { regId = "fcm-1"; active = false }
        session.markLoggedIn()
        session.setFcmToken("fcm-1")
        session.setVerified(true)

        open(ActSplashScreen::class.java)
        waitUntil { next() != null }
        assertTrue(!session.isDataComplete)
    }

    @Test
    fun aPasswordLoginWithTheRightPasswordOpensTheMainScreen() {
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!")
        open(Login::class.java, "phone" to "081234567890")

        enter(R.id.etPassword, "Rahasia1!")
        // The login button is only tapped once it is enabled, which happens asynchronously after
        // the password is entered.
        waitUntil { at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        waitUntil { next() != null }

        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(session.isLoggedIn)
        assertTrue(session.token!!.startsWith("lt-"))
    }

    /** Picks entry [position] of a question list, once the questions are in. */
    private fun choose(spinner: Int, position: Int) {
        // With position 1, this waits for at least two entries. setSelection is not called before
        // the list has loaded that many.
        waitUntil { at<android.widget.Spinner>(spinner).count > position }
        at<android.widget.Spinner>(spinner).setSelection(position)
        idle()
    }

    @Test
    fun aNewUserRegistersAndThenSavesOtherSecurityQuestions() {
        open(Register::class.java, "phone" to "081299990000")
        enter(R.id.etNama, "Sari Dewi")
        enter(R.id.etPassword, "Rahasia1!")
        choose(R.id.spPertanyaan1, 1)
        choose(R.id.spPertanyaan2, 1)
        enter(R.id.etJawaban1, "Ani")
        enter(R.id.etJawaban2, "Bandung")
        waitUntil { at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        waitUntil { next() != null }
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)

        open(ActPertanyaanKeamanan::class.java, "phone" to "081299990000")
        choose(R.id.spPertanyaan1, 3)
        choose(R.id.spPertanyaan2, 1)
        enter(R.id.etJawaban1, "Kucing")
        enter(R.id.etJawaban2, "Ani")
        tap(R.id.btSimpan)
        waitUntil { snackbar() == screen.getString(R.string.berhasil_disimpan) }
        // Spinner positions 3 and 1 on this screen map to these two questions. The saved pairs
        // keep the order of the first and second spinner.
        assertEquals(listOf("Apa nama hewan peliharaan pertama Anda?" to "Kucing", "Siapa nama ibu kandung Anda?" to "Ani"),
            api.legacy.byPhone["081299990000"]!!.questions)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!")
        open(Login::class.java, "phone" to "081234567890")

        enter(R.id.etPassword, "salah")
        waitUntil { at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        waitUntil { snackbar() == "Password salah" }

        assertEquals(null, next())
    }

    @Test
    fun aWeakPasswordIsSentToBeStrengthened() {
        // "rahasia" has no uppercase letter, digit or symbol, unlike "Rahasia1!". Login accepts it
        // but sends the user to StrenghtenPassword with the typed password as an extra.
        api.legacy.add(api, "081234567890", "Budi Santoso", "rahasia")
        open(Login::class.java, "phone" to "081234567890")

        enter(R.id.etPassword, "rahasia")
        waitUntil { at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        waitUntil { next() != null }

        assertEquals(StrenghtenPassword::class.java.name, next()!!.component!!.className)
        assertEquals("rahasia", next()!!.getStringExtra("password"))
    }

    @Test
    fun aForgottenPasswordWithOneSecurityQuestionAsksIt() {
        // With exactly one stored question, "forgot" opens ActPertanyaanKeamanan2 and passes that
        // question as q1.
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!").questions = listOf("Di kota mana Anda lahir?" to "Bandung")
        open(Login::class.java, "phone" to "081234567890")
        tap(R.id.forgot)
        waitUntil { next() != null }
        assertEquals(ActPertanyaanKeamanan2::class.java.name, next()!!.component!!.className)
        assertEquals("Di kota mana Anda lahir?", next()!!.getStringExtra("q1"))
    }

    @Test
    fun aForgottenPasswordIsResetWithTheAcceptedCode() {
        val user = api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!")
        open(ActVerifikasiOtp::class.java, "from" to "forgot", "phone" to "081234567890", "a1" to "", "a2" to "")
        // The screen requests a code on opening, and the fake records it per phone number. Waiting
        // here ensures a code exists before it is typed.
        waitUntil { api.legacy.otps["081234567890"] != null }

        enter(R.id.etOTP, api.legacy.otps["081234567890"]!!)
        // The new-password section only becomes visible once the entered code is accepted.
        waitUntil { at<View>(R.id.rootPassword).visibility == View.VISIBLE }

        enter(R.id.etPassword, "Baru1234")
        waitUntil { at<View>(R.id.btVerifikasi).isEnabled }
        tap(R.id.btVerifikasi)
        waitUntil { screen.isFinishing }
        assertEquals("Baru1234", user.password)
    }

    @Test
    fun aWrongCodeIsRefused() {
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!")
        open(ActVerifikasiOtp::class.java, "from" to "forgot", "phone" to "081234567890", "a1" to "", "a2" to "")
        waitUntil { api.legacy.otps["081234567890"] != null }

        // If the issued code happens to be "000000", "111111" is typed instead, so the entered
        // code never matches.
        enter(R.id.etOTP, "000000".takeIf { it != api.legacy.otps["081234567890"] } ?: "111111")
        waitUntil { snackbar() == "Kode verifikasi salah" }

        assertEquals(View.GONE, at<View>(R.id.rootPassword).visibility)
    }

    @Test
    fun thePhoneCheckSendsAKnownNumberToLoginAndAnUnknownOneToRegister() {
        api.legacy.add(api, "081234567890", "Budi Santoso", "Rahasia1!")
        open(CekAkun::class.java)
        enter(R.id.etHp, "6281234567890")
        // The field rewrites a leading 62 as 0, so "6281234567890" becomes "081234567890" before
        // the number is checked.
        waitUntil { at<android.widget.EditText>(R.id.etHp).text.toString() == "081234567890" && at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        waitUntil { next() != null }
        assertEquals(Login::class.java.name, next()!!.component!!.className)
        assertEquals("081234567890", next()!!.getStringExtra("phone"))

        open(CekAkun::class.java)
        enter(R.id.etHp, "089999999999")
        waitUntil { at<View>(R.id.btMasuk).isEnabled }
        tap(R.id.btMasuk)
        // An unknown number opens a dialog rather than an intent. Its btNext button is what starts
        // Register.
        waitUntil { latestDialog()?.isShowing == true }
        tap(latestDialog()!!.findViewById<View>(R.id.btNext))
        assertEquals(Register::class.java.name, next()!!.component!!.className)
    }
}
