/*
 * Drives the home screen against the api state each test seeds, and checks what it shows and where
 * its taps lead. Every test first calls loggedIn, which signs an account in with a 150.000 balance
 * and one handout. It then calls either openHome, which also waits until all eight product tiles
 * are laid out, or a bare launch when it must act before the grid loads. Assertions read two nav
 * controllers: navController for the outer screens, and the one inside fragment_container for the
 * bottom tabs. The helpers names, sections and tapFeature see only the child views a RecyclerView
 * has attached, so each check waits or scrolls first.
 */
package com.zalviro.app

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalviro.app.core.data.entities.NotifBadge
import com.zalviro.standin.Home
import com.zalviro.standin.PromoItem
import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.extensions.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

class HomeTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built anew on each read, over the application context.
     */
    private val session get() = SessionManager(app)

    /** A logged-in session of Budi's account, who gave a Rp 25.000 handout; [valid] false gives a token the API no longer knows. */
    private fun loggedIn(valid: Boolean = true) {
        val account = signedIn(150_000)
        // Keyed by the account's phone, so the handout figures the home asks for include this
        // single 25.000 entry.
        api.bantuan.handouts.byPhone[account.phone] = CopyOnWriteArrayList(listOf(25_000L to "Mei 2026"))
        // Runs after signedIn, so it overwrites the working token and the next launch sends
        // "ended" instead.
        if (!valid) session.setToken("ended")
    }

    /**
     * Reads [id] from each child view currently attached, not from every adapter item, so rows
     * off-screen are missing. A null list, or a child without [id], adds nothing.
     */
    private fun names(list: RecyclerView?, id: Int): List<String> =
        (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private val grid get() = view<RecyclerView>(R.id.recyclerview_product)

    private fun openHome() {
        launch()
        // Eight names means every tile of the grid is laid out, the state the dashboard tests
        // start from.
        waitUntil { names(grid, R.id.textview_product_name).size == 8 }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // The holder must be laid out at [position]; the !! throws if that row is off-screen.
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aLoggedInUserGetsTheMainMenuWithTheDashboard() {
        loggedIn()
        openHome()

        // fragMainMenu is the outer destination that hosts the home tabs.
        assertEquals(R.id.fragMainMenu, navController.currentDestination?.id)
        // The tile order is asserted here because later tests tap tiles by position in this order.
        assertEquals(listOf("Pulsa", "Paket Data", "Telepon & SMS", "Listrik PLN", "BPJS", "Voucher Game", "Uang Digital", "Lainnya"),
            names(grid, R.id.textview_product_name))
        waitUntil { view<TextView>(R.id.textview_charity_value).text.isNotEmpty() && view<TextView>(R.id.textview_balance_value).text.isNotEmpty() }
        assertEquals("Rp 150.000", view<TextView>(R.id.textview_balance_value).text.toString())
        assertEquals("Rp 25.000", view<TextView>(R.id.textview_charity_value).text.toString())
        assertEquals("Pelayanan 24 Jam", view<TextView>(R.id.textview_title).text.toString())
        // Exactly one account request, carrying the session's phone; a second load would fail
        // single().
        assertEquals("081234567890", api.requests("account").single().param("phone"))
        // Without favourite products that section is left out.
        waitUntil { sections().contains("Fitur Menarik") }
        assertEquals(listOf("Flash Sale", "Fitur Menarik"), sections())
    }

    private fun sections() = names(view(R.id.recyclerview_flashsale_favorite_home), R.id.textview_flashsale_new)

    @Test
    fun aProductOrAFavouriteOpensTheTransactionHostWithItsArguments() {
        loggedIn()
        api.home.favorites["081234567890"] = mutableListOf(Home.Favorite("T10", "Telkomsel 10.000", 1, "Pulsa", 11_000))
        openHome()
        // Position 3 is the fourth tile in the order above, so product_id "4" and that tile's name
        // reach the transaction host.
        tap(grid, 3)

        assertEquals(R.id.fragTransaction, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("4", args.getString("product_id"))
        assertEquals("Listrik PLN", args.getString("product_name"))

        // Going back to the home reloads its sections, this time with the favourite seeded above.
        navController.popBackStack()
        waitUntil { sections().contains("Favoritmu") }
        // Each section is expected to add two children, its title and then its card row. For n
        // sections, child 2n−1 is therefore the last section's card row, where the favourites are.
        val favourites = view<RecyclerView>(R.id.recyclerview_flashsale_favorite_home).getChildAt(sections().size * 2 - 1)
            .findViewById<RecyclerView>(R.id.recyclerview_flashsale_favorite_card)
        assertEquals("Telkomsel 10.000", names(favourites, R.id.textview_title_flashsale).single())
        // The favourite passes its category number 1 and category name as product_id and
        // product_name, not its own code.
        tap(favourites, 0)
        assertEquals("1", navController.currentBackStackEntry!!.arguments!!.getString("product_id"))
        assertEquals("Pulsa", navController.currentBackStackEntry!!.arguments!!.getString("product_name"))
    }

    @Test
    fun lainnyaListsEveryProductAndADisabledOneIsRefused() {
        loggedIn()
        // products[1] is the second tile. tap(grid, 1) then hits it, and the app refuses it with a
        // toast.
        api.home.products[1].enabled = false
        openHome()
        tap(grid, 1)
        assertEquals("Maaf produk ini tidak tersedia", ShadowToast.getTextOfLatestToast())

        // Position 7 is the last tile, which opens a sheet listing all products instead of
        // navigating.
        tap(grid, 7)
        val sheet = ShadowDialog.getLatestDialog()
        val all = sheet.findViewById<RecyclerView>(R.id.recyclerview_product)
        assertEquals("Pulsa", names(all, R.id.textview_product).first())
        // Picking from the sheet closes it and navigates like a grid tile would: position 2 gives
        // product_id "3".
        tap(all, 2)

        assertFalse(sheet.isShowing)
        assertEquals("3", navController.currentBackStackEntry!!.arguments!!.getString("product_id"))
        assertEquals("Telepon & SMS", navController.currentBackStackEntry!!.arguments!!.getString("product_name"))
    }

    @Test
    fun theBottomNavigationSwitchesTabs() {
        loggedIn()
        openHome()
        // The bottom tabs have their own nav controller inside fragment_container, separate from
        // navController.
        val tabs = Navigation.findNavController(view(R.id.fragment_container))
        for (tab in listOf(R.id.fragPromo, R.id.fragHistory)) {
            view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
            waitUntil { tabs.currentDestination?.id == tab }
        }
        // Back on a tab returns to the home tab.
        activity.onBackPressed()
        // After the back press the tabs return home, while the outer navController stays on
        // fragMainMenu.
        waitUntil { tabs.currentDestination?.id == R.id.fragHome }
        assertEquals(R.id.fragHome, view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertEquals(R.id.fragMainMenu, navController.currentDestination?.id)

        // Unlike the other tabs, selecting the profile item moves the outer navController.
        view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.fragProfile
        waitUntil { navController.currentDestination?.id == R.id.fragProfile }
        navController.popBackStack()
        // idle lets the pop finish, so the floating button belongs to the home again before it is
        // clicked.
        idle()
        click(R.id.floatingButtonDownline)
        waitUntil { navController.currentDestination?.id == R.id.fragDownline }
    }

    @Test
    fun theTopBarOffersTheNotificationsWithTheirBadge() {
        loggedIn()
        // A stored badge row is what makes imageview_badge_new visible on launch.
        App.coreComponent(app).notifDao().insertBadge(NotifBadge("info", 0))
        openHome()
        assertEquals(View.VISIBLE, view<View>(R.id.imageview_badge_new).visibility)
        click(R.id.img_notification)
        assertEquals(R.id.fragNotif, navController.currentDestination?.id)
    }

    /** Taps the "Fitur Menarik" card titled [title]. */
    private fun tapFeature(title: String) {
        // The card rows of every home section currently attached.
        fun rows() = view<RecyclerView>(R.id.recyclerview_flashsale_favorite_home).let { home ->
            (0 until home.childCount).mapNotNull { home.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerview_flashsale_favorite_card) }
        }
        fun card() = rows().flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.textview_help)?.text == title }
        // A card further along its row is swiped into view.
        waitUntil { (card() != null).also { if (!it) rows().forEach { row -> row.scrollBy(row.width / 2, 0) } } }
        // card() is looked up again; the wait ended only once it returned non-null.
        tap(card()!!)
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun back() {
        // idle after the pop lets the home settle before the next click lands on it.
        navController.popBackStack()
        idle()
    }

    @Test
    fun helpTheHandoutsTheCampaignShownAndVoucherRedemptionOpenFromTheHome() {
        loggedIn()
        api.home.donation = 2
        openHome()
        click(R.id.img_help)
        assertEquals(listOf("Chat Kami", "Panduan Pengguna", "Harga Produk"),
            listOf(R.id.textview_bantuan_chat_title, R.id.textview_bantuan_panduan_title, R.id.textview_bantuan_harga_title).map(::text))

        back()
        click(R.id.button_charity)
        waitUntil { view<View>(R.id.recycler).isShown }
        // total_user matches the single 25.000 handout that loggedIn seeded.
        assertEquals(listOf("Rp 2.500.000", "Rp 25.000"), listOf(R.id.textview_handout_total_all, R.id.textview_handout_total_user).map(::text))
        back()
        tapFeature("Bagi-bagi Saldo")
        assertEquals(R.id.fragHandoutList, navController.currentDestination?.id)

        back()
        tapFeature("Donasi")
        waitUntil { text(R.id.textview_donation_title) == "Sumur air bersih" }
        back()
        tapFeature("Cek Harga")
        assertEquals(R.id.fraghargaProdukInput, navController.currentDestination?.id)
        back()
        // The deposit button opens the voucher-code entry, whose field must be on screen.
        click(R.id.button_deposit)
        assertTrue(view<View>(R.id.edittext_code_voucher).isShown)
    }

    @Test
    fun aPromoOfTheSliderOpensItsDetail() {
        loggedIn()
        // The image URL is built from the API base URL system property, so the slider loads the
        // image from the same server as the data.
        api.promo.promos.add(PromoItem(7, "Cashback Pulsa", "Hemat 10%", System.getProperty("zalviro.api.url") + "img/promo-7.png", 1, "<p>Cashback</p>", "-", "01 Jan 2025", "31 Jan 2025"))
        openHome()
        val slider = view<ViewPager>(R.id.slider)
        // One promo gives exactly one slider page.
        waitUntil { slider.childCount == 1 }
        tap(slider.getChildAt(0))

        assertEquals(R.id.fragPromoDetail, navController.currentDestination?.id)
        // The promo id travels as an Int argument, not as a String like the product ids.
        assertEquals(7, navController.currentBackStackEntry!!.arguments!!.getInt("id"))
    }

    @Test
    fun theStoredNoticesShowAndAreDismissed() {
        loggedIn()
        val config = App.coreComponent(app).configurationDao()
        // Six configuration rows: a show flag, a title and a message for each of the two notices.
        listOf("maintenance-show" to "1", "maintenance-title" to "Perbaikan Sistem", "maintenance-message" to "Sampai <b>jam 3</b>",
            "broadcast-show" to "1", "broadcast-title" to "Info", "broadcast-message" to "Promo baru").forEach {
            config.insert(Configuration(it.first, it.second))
        }
        // A bare launch, because the notices are dialogs shown at start and the grid wait is not
        // needed.
        launch()
        waitUntil { ShadowDialog.getShownDialogs().size == 2 }

        // The destructuring expects the shown dialogs in showing order, maintenance first.
        val (maintenance, broadcast) = ShadowDialog.getShownDialogs()
        assertEquals("Perbaikan Sistem", dialogText(maintenance, R.id.textview_title))
        // The message is HTML; the bold tags are rendered, so they are absent from the text.
        assertEquals("Sampai jam 3", dialogText(maintenance, R.id.textview_description))
        assertEquals("Promo baru", dialogText(broadcast, R.id.textview_description))
        tap(maintenance.findViewById<View>(R.id.button))
        assertFalse(maintenance.isShowing)
        // Dismissing only the maintenance dialog leaves both show flags at "0", so neither notice
        // appears on the next start.
        assertEquals("0", config.getConfig("maintenance-show").value)
        assertEquals("0", config.getConfig("broadcast-show").value)
    }

    @Test
    fun anEndedSessionLogsOutToCheckAccount() {
        loggedIn(valid = false)
        launch()
        // With a token the api does not know, the app ends the session and returns to the number
        // check.
        waitUntil { navController.currentDestination?.id == R.id.fragCheckAccount }

        assertFalse(session.isLoggedIn())
        // After this forced logout the maintenance flag reads "0".
        assertEquals("0", App.coreComponent(app).configurationDao().getConfig("maintenance-show").value)
    }

    @Test
    fun withoutANetworkTheHomeOffersARetry() {
        loggedIn()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept before it is cleared, so the retry can restore it.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        launch()
        // With no active network, the launch shows the disconnected dialog instead of loading.
        waitUntil { dialogText(latestDialog(), R.id.textview_title) == "Koneksi Terputus" }

        // The network is restored before the tap on yes, so the retry can load the grid, which the
        // eight tiles then confirm.
        connectivity.setActiveNetworkInfo(network)
        tap(latestDialog()!!.findViewById<View>(R.id.button_yes))
        waitUntil { names(grid, R.id.textview_product_name).size == 8 }
    }
}
