/*
 * Tests the promo tab, promo detail, coupon list and detail, and voucher redemption against a
 * seeded session, account, promo, coupon and flash sale. PromoScreenTest searches the view tree
 * itself: texts gathers the text of every shown TextView, shows matches substrings within it, and
 * clickText climbs from an exact match to its nearest clickable ancestor. Every step ends in
 * settle, so the clock has moved before the next check.
 */
package com.zalviro.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Coupon
import com.zalviro.standin.PromoItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screens of the promo tab, notifications and voucher, opened from MainApp's graph as the main menu would. */
abstract class PromoScreenTest : ScreenTest() {
    /** Opens a destination of the main graph, as the main menu would, and lets it load. */
    fun open(destination: Int) {
        navController.navigate(destination)
        settle { true }
    }

    /** Like waitUntil, with the clock running so the screens lay out their lists. */
    fun settle(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /**
     * A hidden view prunes its whole subtree, so text on a covered screen or closed dialog never
     * matches.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(text: String) = texts(activity.window.decorView).any { it.contains(text) }

    fun clickText(text: String) {
        // Unlike shows, find needs the whole text to be equal and takes the first shown match in
        // depth-first order.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView)!!
        // The climb stops at the first ancestor with a click listener. If none exists, the cast
        // throws once it passes the root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
        settle { true }
    }

    /** The text the screen last offered to share through the chooser. */
    fun sharedText(): String? = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
        ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
}

/** The promo tab (special promos, flash sales), promo detail, coupons and voucher redemption. */
class PromoTest : PromoScreenTest() {

    @Before
    fun seed() {
        SessionManager(RuntimeEnvironment.getApplication()).apply { setToken("token-budi"); setPhone("081234567890") }
        api.accounts.add("081234567890", "Budi", "Toko Budi", "123456")
        api.promo.promos.add(PromoItem(7, "Cashback Pulsa", "Hemat 10%", System.getProperty("zalviro.api.url") + "img/promo-7.png", 1, "<p>Isi pulsa dapat cashback</p>",
            "Minimal Rp 50.000", "01 Jan 2025", "31 Jan 2025"))
        api.promo.coupons.add(Coupon("HEMAT10", "Diskon 10%", "Untuk semua produk", ""))
        api.promo.flashsales.add(mapOf("flashsale_id" to 1, "price" to 9000, "price_ori" to "12000", "name" to "Pulsa 10rb",
            "category" to "pulsa", "code" to "S10", "product_id" to 3, "product_name" to "Telkomsel 10.000", "title" to "Kilat Pagi",
            "code_check_prabayar" to null, "expired_time" to null))
        launch()
    }

    @Test
    fun aSpecialPromoOpensItsDetailWhichSharesItsLink() {
        open(R.id.fragPromo)
        settle { shows("Cashback Pulsa") }
        // The coupon count on the tab reflects the single seeded coupon.
        assertTrue(shows("1 kupon yang lagi nganggur nih!"))

        clickText("Cashback Pulsa")
        settle { shows("01 Jan 2025 - 31 Jan 2025") }
        assertEquals(R.id.fragPromoDetail, navController.currentDestination?.id)
        assertTrue(shows("Isi pulsa dapat cashback"))
        // The detail is fetched by a path ending in the promo's id 7, and the shared link ends in
        // the same id.
        assertEquals("7", api.requests("general/promo/7").single().path.substringAfterLast('/'))

        click(R.id.imageview_share)
        assertEquals("https://zalviro.example/promo/7", sharedText())
    }

    @Test
    fun anUnknownPromoShowsTheServersAnswer() {
        navController.navigate(R.id.fragPromoDetail, android.os.Bundle().apply { putInt("id", 99) })
        settle { shows("Promo tidak ditemukan") }
        assertTrue(shows(activity.getString(R.string.error_no_data_title)))
    }

    @Test
    fun theFlashSalePageListsTheSalesWithTheirPrices() {
        open(R.id.fragPromo)
        // Page 1 of the pager holds the flash sales; the price shown is the sale price of 9000,
        // not price_ori.
        view<ViewPager>(com.zalviro.promo.R.id.viewpager_promo).currentItem = 1
        settle { shows("Kilat Pagi") }
        assertTrue(shows("Telkomsel 10.000"))
        assertTrue(shows("Rp9.000"))
    }

    @Test
    fun aCouponClaimedIsShownAsClaimedAndKeptForThePurchase() {
        open(R.id.fragPromo)
        settle { shows("1 kupon yang lagi nganggur nih!") }
        click(com.zalviro.promo.R.id.relativelayout_coupon)
        settle { shows("Diskon 10%") }
        assertEquals(R.id.fragCouponPromo, navController.currentDestination?.id)

        clickText("Pakai")
        settle { shows("Nanti") }
        // A claim is recorded under the session token on the server and also kept in the local
        // coupon table. Giving it back empties both.
        assertEquals(setOf("HEMAT10"), api.promo.claims["token-budi"])
        assertEquals("HEMAT10", App.coreComponent(activity).couponDao().getAllKuponDetail()?.code_coupon)

        // "Nanti" gives the claim back.
        clickText("Nanti")
        settle { shows("Pakai") }
        assertTrue(api.promo.claims["token-budi"]!!.isEmpty())
        assertEquals(null, App.coreComponent(activity).couponDao().getAllKuponDetail())
    }

    @Test
    fun aCouponOpensItsDetailWhereItIsClaimed() {
        open(R.id.fragCouponPromo)
        settle { shows("Diskon 10%") }
        clickText("Diskon 10%")
        settle { shows("Untuk semua produk") && shows("Pakai") }
        assertEquals(R.id.fragKuponDetail, navController.currentDestination?.id)

        clickText("Pakai")
        settle { shows("Nanti") }
        assertEquals(setOf("HEMAT10"), api.promo.claims["token-budi"])
    }

    @Test
    fun aVoucherAddsItsBalanceOnceAndIsRefusedTheSecondTime() {
        api.promo.vouchers["ZV-50"] = 50000
        open(R.id.fragVoucher)
        // The exchange button stays disabled until a code is typed.
        assertTrue(!view<View>(com.zalviro.voucher.R.id.button_exchange_now).isEnabled)

        // Redeeming adds the voucher's 50,000 to the seeded balance through a deposit of type
        // voucher. The same code a second time is refused, and the balance stays at 50,000.
        type(com.zalviro.voucher.R.id.edittext_code_voucher, "ZV-50")
        click(com.zalviro.voucher.R.id.button_exchange_now)
        settle { dialogText(latestDialog(), R.id.textview_description).contains("bertambah") }
        assertEquals("Saldo Anda bertambah Rp50.000", dialogText(latestDialog(), R.id.textview_description))
        assertEquals(50000L, api.accounts["081234567890"]!!.balance)
        val deposit = api.requests("deposit").single()
        assertEquals("voucher", deposit.param("type"))
        assertEquals("ZV-50", deposit.param("code_voucher"))

        type(com.zalviro.voucher.R.id.edittext_code_voucher, "ZV-50")
        click(com.zalviro.voucher.R.id.button_exchange_now)
        settle { dialogText(latestDialog(), R.id.textview_description) == "Voucher sudah digunakan" }
        assertEquals(50000L, api.accounts["081234567890"]!!.balance)
    }
}
