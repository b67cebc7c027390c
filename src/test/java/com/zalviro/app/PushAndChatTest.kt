/*
 * Drives MainApp's push and help paths under Robolectric, using ScreenTest's api server and its
 * launch and waitUntil helpers. Each push test makes the messaging service with service(), gives
 * it a token or a RemoteMessage built by message(), and then checks what the app kept: the
 * session, the daos, the configuration and the broadcast. It also checks what the posted
 * notification opens, which tapped() reads back from the notification manager. Tests that need a
 * logged-in session call signIn() before launch(), so the session already exists when MainApp
 * starts.
 */
package com.zalviro.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.services.MyFirebaseMessagingService
import com.zalviro.standin.PromoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PushAndChatTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each pair becomes a string extra of the Bundle the message wraps, which is how its data
     * payload arrives; for example "type" to "promo" is read back under the key "type".
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** The service as Android starts it, in a process whose Firebase is set up (FirebaseInitProvider's work). */
    private fun service(): MyFirebaseMessagingService {
        FirebaseApp.initializeApp(app)
        // create() runs the service's onCreate, so the tests call onNewToken and onMessageReceived
        // on a started service and not through an Intent.
        return Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    }

    @Test
    fun aNewTokenIsStoredHandedToTheChatAndSentToTheApi() {
        service().onNewToken("fcm-123")
        // The token reaches the api in the background, so the test waits for the request to
        // arrive; single() also fails if the token was sent more than once.
        waitUntil { api.requests("account/firebase").isNotEmpty() }

        assertEquals("fcm-123", api.requests("account/firebase").single().param("firebase_id"))
        assertEquals("fcm-123", SessionManager(app).firebase_id)
        assertEquals("fcm-123", Freshchat.getInstance(app).pushRegistrationToken)
    }

    @Test
    fun aSilentMaintenanceMessageIsStoredAsConfiguration() {
        service().onMessageReceived(message("type" to "noNotif_maintenance", "title" to "Perbaikan", "message" to "Sampai jam 3"))

        val config = App.coreComponent(app).configurationDao()
        assertEquals("1", config.getConfig("maintenance-show").value)
        assertEquals("Perbaikan", config.getConfig("maintenance-title").value)
        assertEquals("zalviro.broadcast", shadowOf(app).broadcastIntents.last().action)

        // The maintenance dialog is checked on a fresh launch after the message, so its title can
        // only come from what the message left behind.
        signIn()
        launch()
        waitUntil { ShadowDialog.getShownDialogs().any { dialogText(it, R.id.textview_title) == "Perbaikan" } }
    }

    @Test
    fun aNotificationMessageIsStoredCountedAndShownOpeningMainApp() {
        signIn()
        launch()
        // The badge must first be GONE, so the VISIBLE state awaited below can only come from this
        // message and not from a badge shown at start.
        waitUntil { activity.findViewById<View>(R.id.imageview_badge_new)?.visibility == View.GONE }
        service().onMessageReceived(message("type" to "info", "subtype" to "notification", "id" to "42", "title" to "Promo baru", "message" to "Diskon"))
        waitUntil { view<View>(R.id.imageview_badge_new).visibility == View.VISIBLE }

        // Exactly one badge entry, with type "info", means the message was stored once under its
        // type.
        assertEquals(listOf("info"), App.coreComponent(app).notifDao().getBadge().map { it.type })
        // The tapped Intent carries the message's type as notif_from and its id as notif_id;
        // launching with it must end on the activity detail.
        val opened = tapped()
        assertEquals(MainApp::class.java.name, opened.component?.className)
        assertEquals("info", opened.getStringExtra("notif_from"))
        assertEquals("42", opened.getStringExtra("notif_id"))
        launch(opened)
        waitUntil { navController.currentDestination?.id == R.id.fragAktifitasDetail }
    }

    @Test
    fun aTappedPromoNotificationOpensThePromoDetail() {
        signIn()
        // The promo must exist at the api before the tap, and its image URL is built on the same
        // zalviro.api.url base. The wait below also needs a general/promo/7 request, which shows
        // that the detail screen fetched the promo by the message's id.
        api.promo.promos.add(PromoItem(7, "Cashback Pulsa", "Hemat 10%", System.getProperty("zalviro.api.url") + "img/promo-7.png", 1,
            "<p>Cashback</p>", "-", "01 Jan 2025", "31 Jan 2025"))
        service().onMessageReceived(message("type" to "promo", "id" to "7", "title" to "Cashback Pulsa", "message" to "Hemat 10%"))

        launch(tapped())
        waitUntil { navController.currentDestination?.id == R.id.fragPromoDetail && api.requests("general/promo/7").isNotEmpty() }
    }

    /** What the last notification shown opens when it is tapped. */
    private fun tapped(): Intent {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // contentIntent is a PendingIntent, and its shadow gives the Intent it would start; last()
        // takes the newest notification and throws if none was posted.
        return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
    }

    /**
     * Sets only the login flag, the account's api-issued token and the phone; unlike
     * ScreenTest.signedIn, it stores no device id or PIN.
     */
    private fun signIn() = api.accounts.add("081234567890", "Budi", "Toko Budi", "123456").also {
        SessionManager(app).apply { createLoginSession(); setToken(api.accounts.session(it)); setPhone(it.phone) }
    }

    @Test
    fun aCouponLeftByAKilledSessionIsCancelledOnTheNextStart() {
        signIn()
        val token = SessionManager(app).token!!
        // The api keeps claims per session token, so seeding HEMAT2 under this token is what lets
        // the later cancel find and remove it.
        api.promo.claims[token] = java.util.concurrent.ConcurrentHashMap.newKeySet<String>().apply { add("HEMAT2") }
        val coupons = App.coreComponent(app).couponDao()
        coupons.insert(KuponDetail("HEMAT2", "Hemat 2 Ribu", null, null, null, null, 2000.0, true))
        // setup() followed by destroy() ends a MainApp session while the coupon row and the claim
        // are still in place.
        Robolectric.buildActivity(MainApp::class.java).setup().destroy()

        launch()
        // getAllKuponDetail returns null once no coupon row is left, which is the sign that the
        // restart cleared the local coupon.
        waitUntil { coupons.getAllKuponDetail() == null }
        assertEquals("HEMAT2", api.requests("coupon/cancel").single().param("code_coupon"))
        assertTrue(api.promo.claims[token]!!.isEmpty())
        assertFalse(SessionManager(app).isDestroy())
    }

    @Test
    fun helpOpensTheChatAndTheFaqOfATopic() {
        launch()
        activity.openChat()
        activity.showFaq(PanduanTag.PenggunaanLogin)

        // The last two Freshchat requests must be the conversation list and then the FAQ of
        // PenggunaanLogin, given by its tag and its title.
        assertEquals(listOf("conversations", "faq:[mulaiaplikasi]:Mulai Aplikasi"), Freshchat.requests.takeLast(2))
    }
}
