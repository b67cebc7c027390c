/*
 * Walks the profile area through its screens, with the test's api object and the app's session as
 * the state behind them. Each test signs in and opens the profile, sometimes with a from argument
 * that routes straight to another screen. From there it works a menu: logout, an ended session,
 * device logout, name, phone and shop edits, the PIN switch, the terms page, the banner download
 * or feedback. Assertions compare views, destinations and navigation arguments with the requests
 * the api received and the session's state.
 */
package com.zalviro.app

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.core.os.bundleOf
import com.zalviro.standin.Device
import com.zalviro.standin.profiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

class ProfileTest : ProfileScreenTest() {

    /** The last ACTION_VIEW the screens started (MainApp also asks for permissions at start). */
    private fun viewed(): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .lastOrNull { it.action == Intent.ACTION_VIEW }?.also { shown = it } ?: shown

    /**
     * Holds the last ACTION_VIEW that viewed() found. nextStartedActivity removes each intent it
     * returns, so without this field a second call would find none; viewed() falls back to it when
     * no new intent shows up.
     */
    private var shown: Intent? = null

    @Test
    fun theProfileShowsTheAccountAndItsMenuAndLogsOut() {
        signIn()
        openProfile()
        waitUntil { text(R.id.textview_name) == "Budi" }
        assertEquals("081234567890", text(R.id.textview_phone))
        assertEquals("Kios Pribadi", text(R.id.textview_shop_type))
        // The account menu of a personal kiosk, in this order.
        assertEquals(listOf("Atur Akun", "PIN Keamanan", "Downline", "Daftar Favorite"),
            rows(R.id.recycler_akun).map { text(R.id.textview, it) })

        click(R.id.button_logout)
        // Logging out needs the yes of a confirmation dialog.
        tap(dialogView().findViewById<Button>(R.id.button_yes))
        waitUntil { navController.currentDestination?.id == R.id.fragCheckAccount }
        // Exactly one logout request reaches the api.
        assertEquals(1, api.requests("auth/logout").size)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun anEndedSessionLogsOut() {
        signIn()
        // The token is replaced after sign-in, so the next request the screens send carries it.
        session.setToken("ended")
        openProfile()
        // The home screen under the profile may take the ended session first; both end at the check.
        waitUntil { !session.isLoggedIn() && at(R.id.fragCheckAccount) }
    }

    @Test
    fun otherAreasOpenTheProfileAtTheirScreen() {
        signIn()
        // With from set to downline, the profile graph opens the downline directly, and popping it
        // returns to the main menu, not the profile.
        openProfile("from" to "downline")
        waitUntil { navController.currentDestination?.id == R.id.fragDownline }
        navController.popBackStack()
        assertTrue(at(R.id.fragMainMenu))

        // A number picked from the favourites goes back to the screen that asked for it.
        api.profiles[account].favorites.add(com.zalviro.standin.Favorite(7, "Ibu", "081311112222", ""))
        var picked: String? = null
        // The listener is set on the nav host's child fragment manager before navigating, so the
        // picked number's result under "favorite" is caught.
        navHost.childFragmentManager.setFragmentResultListener("favorite", activity) { _, b -> picked = b.getString("phone") }
        activity.runOnUiThread { navController.navigate(R.id.profile_graph, bundleOf("from" to "favorite", "activity" to "transfer_saldo")) }
        idle()
        // In picking mode, the add-favourite image is hidden.
        assertEquals(View.GONE, view<View>(R.id.image_add_favorite).visibility)
        tapRow(R.id.recycler, R.id.textview_name, "Ibu")
        assertEquals("081311112222", picked)
        // Picking a row returns the number and closes the profile graph.
        assertTrue(at(R.id.fragMainMenu))

        // A top-up opens the upgrade intro with the account's loaded state.
        api.profiles[account].isBusiness = 1
        activity.runOnUiThread { navController.navigate(R.id.profile_graph, bundleOf("from" to "isi_saldo")) }
        waitUntil { at(R.id.fragUpgradeAccountIntro) }
        assertEquals(1, currentArgs!!.getInt("verified"))
        assertEquals("isi_saldo", currentArgs!!.getString("from"))
    }

    @Test
    fun aDeviceIsLoggedOutFromTheSettings() {
        signIn()
        // Two devices are seeded, and the test logs out the second.
        api.profiles[account].devices.addAll(listOf(Device(1, "Redmi Note 8", "Bandung", "2024-05-01 10:00", 2, 1),
            Device(2, "Chrome Windows", "Jakarta", "2024-04-20 08:00", 1, 0)))
        openProfile()
        openMenu("Atur Akun")
        waitUntil { rows(R.id.recycler).size == 2 }
        assertEquals("Budi", text(R.id.textview_nama_lengkap))
        assertEquals("Toko Budi", text(R.id.textview_nama_toko))

        tapRow(R.id.recycler, R.id.textview_device_name, "Chrome Windows")
        assertEquals("Jakarta", text(R.id.textview_location))
        click(R.id.button_logout)
        tap(dialogView().findViewById<Button>(R.id.button_yes))
        // Waits for the return to the settings and for the reloaded list with one device.
        waitUntil { navController.currentDestination?.id == R.id.fragProfileSetting && rows(R.id.recycler).size == 1 }
        // The logout request names the device by its id.
        assertEquals("2", api.requests("account/devices/logout").single().param("id_device"))
        assertEquals(listOf(1), api.profiles[account].devices.map { it.id_device })
        // The result dialog names the device that was logged out.
        assertTrue(dialogText(latestDialog(), R.id.textview_description).contains("Chrome Windows"))

        // A logout answer for a device the list no longer holds only reloads it.
        answer("resultProfileSetting", "from" to "delete", "id" to 2, "title" to "t", "desc" to "d")
        // A third request to account/devices, after the first load and the reload after logout,
        // shows that the answer made the list reload.
        waitUntil { api.requests("account/devices").size >= 3 }
        assertEquals(listOf("Redmi Note 8"), rows(R.id.recycler).map { text(R.id.textview_device_name, it) })
    }

    @Test
    fun anEditedNameShowsOnTheProfile() {
        signIn()
        openProfile()
        openMenu("Atur Akun")
        waitUntil { text(R.id.textview_nama_lengkap) == "Budi" }
        click(R.id.layout_name)
        // "Budi 2" holds a digit and is refused on the device with a format dialog.
        type(R.id.edittext, "Budi 2")
        click(R.id.button)
        assertEquals("Format karakter tidak sesuai", dialogText(latestDialog(), R.id.textview_description))
        // No account update is posted for a refused name.
        assertTrue(api.requests("account").none { it.method == "POST" })

        type(R.id.edittext, "Budi Santoso")
        click(R.id.button)
        waitUntil { navController.currentDestination?.id == R.id.fragProfileSetting && text(R.id.textview_nama_lengkap) == "Budi Santoso" }
        assertEquals("Ubah Data Sukses", dialogText(latestDialog(), R.id.textview_title))
        // The profile, reached by popping, shows the updated name.
        navController.popBackStack()
        waitUntil { text(R.id.textview_name) == "Budi Santoso" }
    }

    @Test
    fun aNewPhoneNumberGoesThroughThePinAndVerificationThenLogsOut() {
        signIn()
        // Another account already uses this number, so offering it brings a dialog naming it.
        api.accounts.add("081299998888", "Ani", "Toko Ani", "111111")
        openProfile()
        openMenu("Atur Akun")
        waitUntil { text(R.id.textview_phone) == "081234567890" }
        click(R.id.layout_phone)

        type(R.id.edittext, "081299998888")
        click(R.id.button)
        waitUntil { dialogText(latestDialog(), R.id.textview_description).contains("081299998888") }

        // A free number goes through the PIN and then the verification screen, which sends an OTP
        // to the new number.
        type(R.id.edittext, "081277776666")
        click(R.id.button)
        enterPin()
        waitUntil { at(R.id.fragVerification) && api.otps.last("081277776666") != null }
        assertEquals("phone_change", currentArgs?.getString("activity"))
        // Verifies with the last OTP the api issued for the new number.
        verifyWith(api.otps.last("081277776666")!!)
        waitUntil { latestDialog()?.findViewById<View>(R.id.button_mengerti) != null }
        // After verification the account carries the new number.
        assertEquals("081277776666", account.phone)

        // Confirming the notice logs out and returns to the account check.
        tap(dialogView().findViewById<View>(R.id.button_mengerti))
        assertTrue(at(R.id.fragCheckAccount))
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun theShopIsEditedWithANewPhoto() {
        // Camera permission and one camera let the camera screen open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        signIn()
        openProfile()
        openMenu("Atur Akun")
        waitUntil { text(R.id.textview_nama_toko) == "Toko Budi" }
        click(R.id.layout_shop)
        // The edit form is filled with the shop's stored address.
        waitUntil { text(R.id.edittext_alamat_toko) == "Jl. Melati 1" }

        click(R.id.layout_placeholder_image)
        assertEquals(R.id.fragCamera2, navController.currentDestination?.id)
        click(R.id.photoButton)
        // Taking the photo returns to the edit form with the captured image shown.
        assertEquals(R.id.fragProfileEditShop, navController.currentDestination?.id)
        assertEquals(View.VISIBLE, view<View>(R.id.imageview_captured).visibility)
        type(R.id.edittext_alamat_toko, "Jl. Mawar 2")
        click(R.id.button)
        waitUntil { navController.currentDestination?.id == R.id.fragProfileSetting }
        // A single multipart request carries the new address, the unchanged name and the photo as
        // a .jpg file.
        val sent = api.requests("account/shop").single()
        assertEquals("Jl. Mawar 2", sent.param("address"))
        assertEquals("Toko Budi", sent.param("name"))
        assertTrue(sent.files.getValue("image").first.endsWith(".jpg"))
        assertEquals("Jl. Mawar 2", api.profiles[account].address)
    }

    @Test
    fun thePinSwitchAsksForThePinBeforeTurningOff() {
        signIn()
        openProfile()
        openMenu("PIN Keamanan")
        // A lambda, so each call finds the switch in the screen shown at that moment.
        val switch = { view<androidx.appcompat.widget.SwitchCompat>(R.id.switch_pin) }
        assertTrue(switch().isChecked)

        // Turning the PIN off asks for the PIN first, so the session keeps its PIN until enterPin.
        tap(switch())
        assertTrue(session.getHasPin())
        enterPin()
        waitUntil { at(R.id.fragProfilePin) && dialogText(latestDialog(), R.id.textview_title) == "PIN Dinonaktifkan" }
        assertFalse(session.getHasPin())
        assertFalse(switch().isChecked)

        // Turning the PIN back on asks for nothing, and the session has a PIN again at once.
        click(R.id.switch_pin)
        assertTrue(session.getHasPin())
        // Changing the PIN goes through verification, and an OTP is sent to the account's own
        // number.
        click(R.id.constraintlayout_ubah_pin)
        assertTrue(at(R.id.fragVerification))
        assertEquals("pin_change", currentArgs?.getString("activity"))
        waitUntil { api.otps.last("081234567890") != null }
    }

    @Test
    fun theTermsOpenInTheWebPage() {
        signIn()
        openProfile()
        openMenu("Syarat & Ketentuan", R.id.recycler_info_umum)
        assertEquals(R.id.fragWebView, navController.currentDestination?.id)
        assertEquals("Syarat & Ketentuan", text(R.id.textview_title))
        // Only the start of the loaded URL is checked.
        assertTrue(shadowOf(view<WebView>(R.id.activity_main_webview)).lastLoadedUrl.startsWith("https://api.vendor.example/v3/terms-and-conditions"))
    }

    @Test
    fun aBusinessKioskDownloadsItsBanner() {
        // A business kiosk has the download enabled.
        signIn(isBusiness = 1)
        openProfile()
        openMenu("Kios Spanduk", R.id.recycler_info_umum)
        assertTrue(view<Button>(R.id.button_download).isEnabled)
        click(R.id.button_download)
        // Polls until the download opens a view intent.
        waitUntil { viewed() != null }
        assertEquals("image/*", viewed()?.type)
        // The banner is saved as Spanduk.png in the app's external downloads folder, and the file
        // must not be empty.
        val file = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "Spanduk.png")
        assertTrue(file.length() > 0)
    }

    @Test
    fun aPersonalKioskCannotDownloadTheBanner() {
        signIn()
        openProfile()
        openMenu("Kios Spanduk", R.id.recycler_info_umum)
        assertFalse(view<Button>(R.id.button_download).isEnabled)
        // The disabled button starts no view intent.
        assertNull(viewed())
    }

    @Test
    fun feedbackIsSentFromTheProfile() {
        signIn()
        openProfile()
        openMenu("Beri Feedback", R.id.recycler_info_umum)
        // The menu opens a dialog first, and its no button leads on to the feedback dialog.
        tap(dialogView().findViewById<Button>(R.id.button_no))
        assertEquals(R.id.dialogFeedback, navController.currentDestination?.id)
        tapRow(R.id.recycler, R.id.textview_feedback_title, "Transaksi", ::dialogView)
        // The text is set on the field directly instead of being typed.
        dialogView().findViewById<android.widget.EditText>(R.id.edittext_feedback).setText("Tambah produk game")
        tap(dialogView().findViewById<Button>(R.id.button))
        waitUntil { dialogText(latestDialog(), R.id.textview_title) == "Terima Kasih" }
        // The feedback is stored as a pair of the picked topic and the text.
        assertEquals(listOf("Transaksi" to "Tambah produk game"), api.profiles[account].feedback)
        assertEquals(R.id.fragProfile, navController.currentDestination?.id)
    }
}
