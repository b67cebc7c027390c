/*
 * Tests the flash-sale checkout reached through home and the promo tab. seed runs before each
 * test. It signs in with a balance of 150 000, adds one sale to api.promo, launches, and follows
 * the home arrow. It then sets the promo pager to its second page and opens the sale, waiting
 * until the checkout shows the balance. The tests read the prices shown, or buy with a PIN and
 * check both the money charged and the requests sent.
 */
package com.zalviro.app

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalviro.app.core.extensions.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Flash-sale checkout, reached as a person does: home's "Flash Sale" arrow, the promo tab's sale. */
class FlashSaleTest : PromoScreenTest() {

    @Before
    fun seed() {
        signedIn(150_000)
        // The map holds the sale as api returns it: price 9000 shows as Rp9.000, and price_ori
        // "12000" shows as Rp12.000.
        api.promo.flashsales.add(mapOf("flashsale_id" to 1, "price" to 9000, "price_ori" to "12000", "name" to "Pulsa 10rb",
            "category" to "pulsa", "code" to "T10", "product_id" to 1, "product_name" to "Telkomsel 10.000", "title" to "Kilat Pagi",
            "code_check_prabayar" to null, "expired_time" to null))
        launch()
        settle { shows("Pulsa 10rb") }
        click(com.zalviro.home.R.id.imageview_next_flashsale)
        // The pager page is set directly rather than swiped; page 1 is the one that lists the
        // sale's title.
        view<ViewPager>(com.zalviro.promo.R.id.viewpager_promo).currentItem = 1
        settle { shows("Kilat Pagi") }
        clickText("Kilat Pagi")
        // Both the destination and the balance line must be present before any test reads the
        // checkout.
        settle { navController.currentDestination?.id == R.id.fragFlashSale && shows("Saldo Anda") }
    }

    @Test
    fun aSaleOpensItsCheckoutWithThePricesAndTheBalance() {
        assertEquals("Pulsa 10rb", view<TextView>(R.id.textview_flashsale_name).text.toString())
        assertEquals("Rp9.000", view<TextView>(R.id.textview_flashsale_price).text.toString())
        assertEquals("Rp12.000", view<TextView>(R.id.textview_flashsale_price_ori).text.toString())
        assertEquals("Saldo Anda: Rp150.000", view<TextView>(R.id.textview_flashsale_balance).text.toString())
    }

    @Test
    fun aPurchaseNeedsATargetNumber() {
        click(R.id.button_buy)
        // With no number typed, the app shows this message and sends no prepaid request.
        assertEquals("Silakan masukkan nomor tujuan!", dialogText(latestDialog(), R.id.textview_description))
        assertTrue(api.requests("transaction/prepaid").isEmpty())
    }

    @Test
    fun aPurchaseIsCheckedThenPaidOnThePinPadAtTheSalePrice() {
        // The session must report that a PIN exists, so buying leads to the PIN pad.
        SessionManager(RuntimeEnvironment.getApplication()).setHasPIN(true)
        type(R.id.edittext_number, "081311112222")
        click(R.id.button_buy)
        settle { navController.currentDestination?.id == R.id.fragInputPin && latestDialog()?.findViewById<View>(R.id.textview_1) != null }
        // The prepaid check goes out with the typed number before the pad opens.
        assertEquals("081311112222", api.requests("transaction/prepaid").single().param("phone"))

        press(latestDialog(), "123456")
        settle { api.payments.paid.isNotEmpty() }
        // 150 000 minus the sale price of 9 000 leaves 141 000, so the sale price is charged, not
        // the original 12 000.
        assertEquals(141_000L, api.accounts["081234567890"]!!.balance)
        assertEquals("T10", api.requests("transaction/newtransaction").single().param("code"))
        assertEquals(listOf("Pulsa", "Telkomsel 10.000", 9_000L), api.history.purchases.single().run { listOf(productName, typeName, price) })
    }
}
