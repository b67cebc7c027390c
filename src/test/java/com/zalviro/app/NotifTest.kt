/*
 * Checks the notification hub's two tabs. Info items can be liked, unliked and shared; activity
 * items confirm a device or log it out. seed writes a token and phone straight into the session,
 * adds one info item with id 4 and one device request keyed dev-9, then launches, so every test
 * starts signed in without a login. Activity items are inserted into the local notification table
 * and opened from the second tab. Likes are kept per token in api.promo.likes, so the assertions
 * read them under the seeded token.
 */
package com.zalviro.app

import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.DeviceRequest
import com.zalviro.standin.InfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The notification hub: announcements with likes, and activity notifications with their device actions. */
class NotifTest : PromoScreenTest() {

    @Before
    fun seed() {
        SessionManager(RuntimeEnvironment.getApplication()).apply { setToken("token-budi"); setPhone("081234567890") }
        api.promo.infos.add(InfoItem(4, "Promo Ramadhan", "Mulai besok", "<p>Diskon semua produk</p>",
            System.getProperty("zalviro.api.url") + "img/info-4.png", "https://zalviro.example/info/4"))
        api.promo.devices["dev-9"] = DeviceRequest("081234567890")
        launch()
    }

    /** An activity notification stored as the push service stores it, shown on the Aktivitas tab. */
    private fun openActivity(title: String) {
        // The dev-9 field ties this notification to the device request seeded above.
        App.coreComponent(activity).notifDao().insertNotif(Notif(null, title, "Perangkat Xiaomi 11", "", "akun", "dev-9", "20250105083000"))
        open(R.id.fragNotif)
        // Page 1 of the pager is the activity tab.
        view<ViewPager>(com.zalviro.notifikasi.R.id.viewpager_notif).currentItem = 1
        settle { shows(title) }
        clickText(title)
        // The formatted timestamp appears only once the detail screen has bound the notification.
        settle { shows("05 Jan 2025") }
        assertEquals(R.id.fragAktifitasDetail, navController.currentDestination?.id)
    }

    private fun answerYes() {
        tap(latestDialog()!!.findViewById<Button>(R.id.button_yes))
        // settle { true } only lets pending work run before the next check.
        settle { true }
    }

    @Test
    fun anInfoIsLikedFromTheList() {
        open(R.id.fragNotif)
        settle { shows("Promo Ramadhan") }
        click(com.zalviro.notifikasi.R.id.imageview_like)
        // The like is stored under the session's token and sends the info's id 4 as its id
        // parameter.
        settle { api.promo.likes["token-budi"] == setOf(4) }
        assertEquals("4", api.requests("notification/info/like").single().param("id"))
    }

    @Test
    fun anInfoOpensItsDetailWhereItIsUnlikedAndShared() {
        api.promo.likes["token-budi"] = mutableSetOf(4)
        open(R.id.fragNotif)
        settle { shows("Promo Ramadhan") }
        clickText("Promo Ramadhan")
        settle { shows("Diskon semua produk") }
        assertEquals(R.id.fragInfoDetail, navController.currentDestination?.id)

        click(com.zalviro.notifikasi.R.id.text_view_info_is_like)
        // Info 4 was liked in advance, so the detail's like control toggles the like off.
        settle { api.promo.likes["token-budi"]!!.isEmpty() }
        click(R.id.imageview_share)
        assertEquals("https://zalviro.example/info/4", sharedText())
    }

    @Test
    fun aNewDeviceIsConfirmedFromItsActivity() {
        openActivity("Konfirmasi perangkat baru")
        clickText("Konfirmasi")
        settle { dialogText(latestDialog(), R.id.textview_description).contains("Mengonfirmasi Akun") }
        answerYes()
        settle { dialogText(latestDialog(), R.id.textview_title) == "Konfirmasi Perangkat Sukses" }

        assertTrue(api.promo.devices["dev-9"]!!.confirmed)
        assertEquals("081234567890", api.requests("account/device/verify").single().param("phone"))
        // Acting on the notification marks it as clicked in the local table.
        assertEquals(1, App.coreComponent(activity).notifDao().getAllNotif().single().is_clicked)
        assertEquals(R.id.fragNotif, navController.currentDestination?.id)
    }

    @Test
    fun aDeviceAlreadyConfirmedIsOnlyReported() {
        api.promo.devices["dev-9"]!!.confirmed = true
        openActivity("Konfirmasi perangkat baru")
        clickText("Konfirmasi")
        settle { dialogText(latestDialog(), R.id.textview_description).contains("Berhasil digunakan pada Perangkat Baru") }
        // For a device that is already confirmed, the app shows a message and sends no verify
        // request.
        assertTrue(api.requests("account/device/verify").isEmpty())
    }

    @Test
    fun aDeviceIsLoggedOutFromItsActivityOnce() {
        openActivity("Login di perangkat lain")
        clickText("Keluarkan")
        answerYes()
        settle { dialogText(latestDialog(), R.id.textview_title) == "Keluarkan Akun Sukses" }
        assertTrue(api.promo.devices["dev-9"]!!.loggedOut)
        // Once done, the notification's button stays off.
        clickText("Login di perangkat lain")
        settle { navController.currentDestination?.id == R.id.fragAktifitasDetail }
        // Once the log-out has gone through, the detail's action button is disabled.
        assertTrue(!view<View>(com.zalviro.notifikasi.R.id.button_aktifitas).isEnabled)
    }
}
