/*
 * Drives the help screen through its navigation controller and checks both what it shows and what
 * it asks of api. Each test starts with openHelp, which launches the activity and navigates to the
 * help destination on the UI thread. Clicks, sheet picks and waits then move through the screens.
 * shown collects every visible text in the window, and pick finds a sheet row by its title, so the
 * assertions read the screen as a person would. Afterwards the tests check the requests sent and
 * their params through api.requests, and which chat screens were opened through
 * Freshchat.requests.
 */
package com.zalviro.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import com.freshchat.consumer.sdk.Freshchat
import com.zalviro.app.core.extensions.SessionManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The help hub, its guides and the price lookup. */
class BantuanTest : ScreenTest() {

    private fun openHelp() {
        launch()
        // Navigation must run on the UI thread, and idle follows it so the destination is in place
        // before the caller looks up its views.
        activity.runOnUiThread { navController.navigate(R.id.fragBantuan) }
        idle()
    }

    /** The texts shown under [view], in order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, so text inside gone or invisible parents never
        // counts, and neither does a hidden TextView.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are visited in index order and depth first, so the texts come out in layout
        // order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown() = texts(activity.window.decorView)

    /** Picks the row named [name] in the open selection sheet. */
    private fun pick(name: String) {
        // Searches only the rows already bound in the newest dialog's list. It yields null while
        // there is no dialog, no list, or no row with that title yet.
        fun row() = latestDialog()?.findViewById<RecyclerView>(R.id.recycler)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textview_panduan_title).text == name }
        }
        // The sheet fills its list after it opens, so the test waits for the row and then looks it
        // up again before tapping it.
        waitUntil { row() != null }
        tap(row()!!)
    }

    @Test
    fun aPriceLookupForAProductCategoryAndOperatorShowsItsPrices() {
        openHelp()
        click(R.id.textview_bantuan_harga_title)
        assertEquals(R.id.fraghargaProdukInput, navController.currentDestination?.id)

        click(R.id.edittext_jenis_produk)
        pick("Paket Data")
        // After this product is picked, the category field shows and the operator field stays gone
        // until a category is chosen.
        assertEquals(View.VISIBLE, view<View>(R.id.edittext_kategori_produk).visibility)
        assertEquals(View.GONE, view<View>(R.id.edittext_operator).visibility)
        click(R.id.edittext_kategori_produk)
        pick("Paket Harian")
        click(R.id.edittext_operator)
        pick("XL")
        assertEquals("XL", view<TextView>(R.id.edittext_operator).text.toString())
        assertTrue(view<View>(R.id.button_cek).isEnabled)

        click(R.id.button_cek)
        waitUntil { shown().contains("Paket Harian XL") }
        assertEquals(R.id.fraghargaProdukResult, navController.currentDestination?.id)
        val prices = api.requests("bantuan/prices").single()
        // The product, category and operator picked reach the server as ids: here 2, 21 and 102
        // under product, type and provider.
        assertEquals(listOf("2", "21", "102"), listOf("product", "type", "provider").map { prices.param(it) })
        assertTrue(shown().containsAll(listOf("1 GB / 1 hari", "Rp6.000", "2 GB / 3 hari", "Rp13.000")))
    }

    @Test
    fun aProductWithOneCategoryAndOneOperatorFillsThemItself() {
        openHelp()
        click(R.id.textview_bantuan_harga_title)
        click(R.id.edittext_jenis_produk)
        pick("Token Listrik")

        // Neither category nor operator is picked here. The operator fills itself, and the
        // providers request still carries the category id 31 even though the category field stays
        // gone.
        waitUntil { view<TextView>(R.id.edittext_operator).text.toString() == "PLN" }
        assertEquals(View.GONE, view<View>(R.id.edittext_kategori_produk).visibility)
        assertEquals("31", api.requests("bantuan/providers").single().param("id_type"))
        click(R.id.button_cek)
        waitUntil { shown().contains("Token PLN PLN") }
        assertTrue(shown().containsAll(listOf("Token 20.000", "Rp22.500")))
    }

    @Test
    fun thePickerShowsTheLostConnection() {
        openHelp()
        click(R.id.textview_bantuan_harga_title)
        // Shutting api down before the picker opens makes its load fail. The sheet must then show
        // the no-internet title and hide its list.
        api.shutdown()
        click(R.id.edittext_jenis_produk)
        waitUntil { dialogText(latestDialog(), R.id.textview_error_title) == activity.getString(R.string.error_no_internet_title) }
        assertFalse(latestDialog()!!.findViewById<View>(R.id.recycler).isShown)
    }

    @Test
    fun theGuidesOpenTheFaqOfTheTopicPicked() {
        openHelp()
        click(R.id.textview_bantuan_panduan_title)
        assertEquals(R.id.fragListPanduan, navController.currentDestination?.id)

        val top = view<RecyclerView>(R.id.recycler_panduan_utama)
        waitUntil { top.childCount > 0 }
        // Rows are tapped by position: the second top guide and the fourth of the other guides.
        // The last two Freshchat requests must name these as FAQ tag and title.
        tap(top.getChildAt(1))
        val usage = view<RecyclerView>(R.id.recycler_panduan_lainnya)
        tap(usage.getChildAt(3))

        assertEquals(listOf("faq:[produkutama1]:Produk Utama", "faq:[semuapromo]:Semua Promo"), Freshchat.requests.takeLast(2))
    }

    @Test
    fun theChatOpensAndTheDevicesLogFilesFollowThreeSecondsLater() {
        val session = SessionManager(org.robolectric.RuntimeEnvironment.getApplication())
        session.setPhone("081234567890")
        openHelp()
        // Waiting for the whatsapp request ensures the help screen has loaded before the chat
        // entry is tapped.
        waitUntil { api.requests("bantuan/whatsapp").isNotEmpty() }
        click(R.id.textview_bantuan_chat_title)

        assertEquals("conversations", Freshchat.requests.last())
        // The log flag is still false right after the tap, so the upload is not sent at once.
        assertFalse(session.getLogMobile())
        // Advances the main looper three seconds of virtual time so the delayed upload can run.
        // After that, the session's log flag is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { api.bantuan.logs.isNotEmpty() && session.getLogMobile() }
        val (who, files) = api.bantuan.logs.single()
        assertEquals("081234567890", who)
        // Uploaded files are keyed by name, and the one checked must mention the whatsapp endpoint
        // requested earlier in the test.
        assertTrue(files.getValue("a1b2c3d4e5f60718.txt").contains("bantuan/whatsapp"))
    }
}
