/*
 * Buys prepaid products through the product screens against the test's api object. A purchase
 * types a target number, lets the app find the operator and its products, opens a product's
 * purchase sheet, and follows its buy button to the PIN pad. Tests check the PIN pad's arguments
 * through pinArgs and the requests the app sent through api.requests. After enterPin, they also
 * check the balance and the recorded transaction. Coupons are claimed and given back on the sheet,
 * saved numbers fill the number field, and PLN and gas products pass a meter check or a
 * confirmation dialog before the PIN pad.
 */
package com.zalviro.app

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalviro.standin.Favorite
import com.zalviro.standin.Shop
import com.zalviro.standin.profiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PrepaidTest : TransactionTest() {

    /** Types [number] into the pulsa screen and opens the purchase sheet of [product]. */
    private fun pulsaSheet(number: String, product: String) {
        openProduct("Pulsa")
        type(R.id.edittext_phone_number, number)
        // Waits until the operator found from the number has its product list shown.
        waitUntil { shows(product) }
        tap(product)
        // Waits for the sheet to be showing and to name the product, since it opens after the tap.
        waitUntil { latestDialog()?.isShowing == true && shows(product, sheet()) }
    }

    /**
     * Reads the arguments of the current back stack entry, so it only means something while the
     * PIN pad is current; the !! calls throw when there are no arguments.
     */
    private val pinArgs get() = navController.currentBackStackEntry!!.arguments!!

    @Test
    fun pulsaFindsTheOperatorFromTheNumberAndBuysAProductThroughThePinPad() {
        logIn(50_000)
        pulsaSheet("081311112222", "Telkomsel 10.000")
        assertEquals("Telkomsel", view<TextView>(R.id.textview_operator).text.toString())
        // A single prepaid request carries the typed number, so the operator lookup ran once.
        assertEquals("081311112222", api.requests("transaction/prepaid").single().param("phone"))
        // Rp11.000 is the sheet's total for the 10.000 product. The tap waits for the buy button
        // to enable, because tapping a disabled button would not reach the PIN pad.
        waitUntil { shows("Rp11.000", sheet()) && sheet().findViewById<Button>(R.id.button_buy).isEnabled }

        tap(activity.getString(R.string.buy), sheet())
        assertTrue(at(R.id.fragInputPin))
        // The PIN pad receives the product code, the target number, the origin and the prepaid
        // flag.
        assertEquals("T10", pinArgs.getString("code"))
        assertEquals("081311112222", pinArgs.getString("target"))
        assertEquals("transaksi", pinArgs.getString("from"))
        assertTrue(pinArgs.getBoolean("prabayar"))
    }

    @Test
    fun aNumberWhosePrefixMatchesNoOperatorShowsNoProducts() {
        logIn(50_000)
        openProduct("Pulsa")
        // No operator matches the 0899 prefix, so nothing should appear; idle() only lets pending
        // work run instead of waiting for a view.
        type(R.id.edittext_phone_number, "089911112222")
        idle()

        assertEquals(activity.getString(R.string.operator_not_found), view<TextView>(R.id.textview_operator).text.toString())
        // Without an operator, no product detail request is sent.
        assertTrue(api.requests("product/detail").isEmpty())
    }

    @Test
    fun aBalanceTooLowForTheTotalKeepsThePurchaseFromThePinPad() {
        // A 5_000 balance is below the Rp11.000 total.
        logIn(5_000)
        pulsaSheet("081311112222", "Telkomsel 10.000")
        waitUntil { sheet().findViewById<View>(R.id.textview_message_saldo).isShown }

        assertFalse(sheet().findViewById<Button>(R.id.button_buy).isEnabled)
        assertFalse(at(R.id.fragInputPin))
    }

    /** Claims the pulsa coupon from the purchase sheet and opens the sheet again, with its discount. */
    private fun claimCoupon() {
        logIn(50_000)
        pulsaSheet("081311112222", "Telkomsel 10.000")
        tap(activity.getString(R.string.coupon_use), sheet())
        waitUntil { shows("Hemat 2 Ribu") }
        // The coupon list is fetched once, with "1" as its id parameter.
        assertEquals("1", api.requests("coupon/list").single().param("id"))

        tap("Pakai")
        waitUntil { shows("Telkomsel 10.000") }
        // Picking the coupon claims it by its code.
        assertEquals("HEMAT2", api.requests("coupon/klaim").single().param("code_coupon"))
        // Tapping the product again reopens the sheet, now with the claimed discount.
        tap("Telkomsel 10.000")
        // 11.000 − 2.000 leaves a price of 9.000, and the sheet also lists the 2.000 cut.
        waitUntil { latestDialog()?.isShowing == true && shows("Rp9.000", sheet()) }
        assertTrue(shows("-Rp2.000", sheet()))
    }

    @Test
    fun aClaimedCouponTakesItsDiscountOffThePriceChargedAndIsUsedUp() {
        claimCoupon()
        waitUntil { sheet().findViewById<Button>(R.id.button_buy).isEnabled }
        tap(activity.getString(R.string.buy), sheet())
        assertEquals("HEMAT2", pinArgs.getString("coupon"))
        enterPin()

        // 50_000 − 9_000 = 41_000, so the discounted price is charged, not the 11_000 total.
        assertEquals(41_000L, api.accounts[phone]!!.balance)
        // The recorded entry holds the category, the product, the charged price, and the balance
        // before and after.
        assertEquals(listOf("Pulsa", "Telkomsel 10.000", 9_000L, 50_000L, 41_000L), recorded())
        // The api holds no claim for the last claim request any more, so the coupon is used up.
        assertTrue(api.promo.claimed(api.requests("coupon/klaim").last()).isEmpty())
    }

    @Test
    fun aCouponsTermsWithAListShowOnItsTermsTab() {
        api.shop.coupons.clear()
        // The only coupon's terms are HTML with a list, so the terms tab has to render the list
        // item's text.
        api.shop.coupons.add(Shop.Coupon("HEMAT2", "Hemat 2 Ribu", 2_000, listOf("1"), terms = "<p>Berlaku untuk:</p><ul><li>Pulsa</li></ul>"))
        logIn(50_000)
        pulsaSheet("081311112222", "Telkomsel 10.000")
        tap(activity.getString(R.string.coupon_use), sheet())
        waitUntil { shows("Hemat 2 Ribu") }

        tap(activity.getString(R.string.detail))
        // single() requires exactly one view in the window to carry the terms label.
        tap(withText(activity.window.decorView, activity.getString(R.string.syarat)).single())
        assertTrue(view<TextView>(R.id.textview_desc).text.contains("Pulsa"))
    }

    @Test
    fun aClaimedCouponCanBeGivenBackOnTheSheet() {
        claimCoupon()
        // The cancel label is formatted with the coupon's name, so it matches only the claimed
        // coupon.
        tap(activity.getString(R.string.coupon_cancel, "Hemat 2 Ribu"), sheet())
        // The second claim request is the give-back.
        waitUntil { api.requests("coupon/klaim").size == 2 }
        // Without the coupon, the price returns to Rp11.000.
        assertTrue(shows("Rp11.000", sheet()))
        assertTrue(api.promo.claimed(api.requests("coupon/klaim").last()).isEmpty())
    }

    @Test
    fun aSavedNumberIsPickedIntoTheNumberField() {
        // logIn returns the account used to index the api's profiles; both favourites are seeded
        // before the screen opens.
        api.profiles[logIn(50_000)].favorites.addAll(listOf(Favorite(1, "Ibu", "081599998888", ""),
            Favorite(2, "Adik", "081700001111", "")))
        openProduct("Pulsa")
        click(R.id.imageview_favorite)
        waitUntil { shows("Ibu") }
        // The search matches the lowercase "adi" against "Adik" and hides "Ibu", so the filter
        // ignores case.
        type(R.id.edittext_search_favorite, "adi")
        assertFalse(shows("Ibu"))

        tap("Adik")
        // The picked 0817 number brings up XL products.
        waitUntil { shows("XL 5.000") }
        assertEquals("081700001111", view<EditText>(R.id.edittext_phone_number).text.toString())
    }

    @Test
    fun aDataPackageOfACategoryOfTheOperatorIsBoughtAfterALogin() {
        logIn(100_000)
        openProduct("Paket Data")
        type(R.id.edittext_phone_number, "081511112222")
        // Waits both for the products and for the request of category 12, which the category sheet
        // lists.
        waitUntil { shows("Indosat Data 1GB") && api.requests("product/category/12").isNotEmpty() }

        // The click is repeated inside the wait until the category sheet shows.
        waitUntil { click(R.id.textview_all_category); latestDialog()?.isShowing == true }
        tap("Bulanan", sheet())
        waitUntil { !shows("Indosat Data 1GB") && shows("Indosat Data 5GB") }
        // Picking "Bulanan" reloads the products with a type_detail of 202.
        assertEquals("202", api.requests("product/detail").last().param("type_detail"))

        tap("Indosat Data 5GB")
        waitUntil { latestDialog()?.isShowing == true && sheet().findViewById<Button>(R.id.button_buy)?.isEnabled == true }
        tap(activity.getString(R.string.buy), sheet())
        enterPin()
        // 100_000 − 55_000 = 45_000.
        assertEquals(45_000L, api.accounts[phone]!!.balance)
        assertEquals(listOf("Paket Data", "Indosat Data 5GB", 55_000L, 100_000L, 45_000L), recorded())
    }

    @Test
    fun aPlnTokenChecksTheMeterBeforeThePinPad() {
        logIn(50_000)
        openProduct("Listrik PLN")
        waitUntil { shows("Token PLN 20.000") }
        // An unknown meter number is refused with a dialog before any sheet opens.
        type(R.id.edittext_phone_number, "99999")
        tap("Token PLN 20.000")
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "Nomor meter tidak ditemukan" }

        type(R.id.edittext_phone_number, "14234567890")
        tap("Token PLN 20.000")
        // With a known meter, the sheet names the meter's holder and number before the buy button
        // enables.
        waitUntil { latestDialog()?.isShowing == true && shows("Nama: BUDI SANTOSO\nNo Meter: 14234567890", sheet()) }
        waitUntil { sheet().findViewById<Button>(R.id.button_buy).isEnabled }
        tap(activity.getString(R.string.buy), sheet())
        assertEquals("PLN20", pinArgs.getString("code"))
        assertEquals("14234567890", pinArgs.getString("target"))
    }

    @Test
    fun eMoneyIsBoughtFromTheWalletPickedInTheList() {
        logIn(100_000)
        openProduct("Uang Digital")
        // Here the wallet is picked from a sheet before any products load, and the number is typed
        // only after.
        click(R.id.textview_title_digitalmoney)
        tap("DANA", sheet())
        waitUntil { shows("DANA 50.000") }
        type(R.id.edittext_phone_number, "081311112222")

        tap("DANA 50.000")
        // The sheet's total for the 50.000 product is Rp51.000.
        waitUntil { latestDialog()?.isShowing == true && shows("Rp51.000", sheet()) }
        waitUntil { sheet().findViewById<Button>(R.id.button_buy).isEnabled }
        tap(activity.getString(R.string.buy), sheet())
        assertEquals("DANA50", pinArgs.getString("code"))
    }

    @Test
    fun everyOtherProductScreenListsTheProductsOfItsOperator() {
        logIn(100_000)
        // Each row holds the screen name, a picker option or null, a number or null, and the
        // product it must list.
        for ((name, pick, number, product) in listOf(
            listOf("Voucher Game", "Mobile Legends", null, "86 Diamond"),
            listOf("Telepon & SMS", null, "081711112222", "XL Telpon 60 menit"), listOf("Masa Aktif", null, "081411112222", "Indosat Masa Aktif 30 hari"),
            listOf("Wifi ID", null, null, "Wifi ID 1 hari"), listOf("TV Kabel", "K-Vision", null, "K-Vision 1 bulan"),
            listOf("Voucher Makan", "GoFood", null, "Voucher 25.000"), listOf("Gas", null, null, "Token Gas 50.000"))) {
            // Returns to the main menu between screens; the first round is already there.
            if (!at(R.id.fragMainMenu)) navController.popBackStack()
            openProduct(name!!)
            if (pick != null) {
                // Voucher Game opens its picker from its own view; the other screens with a picker
                // use button_select.
                click(if (name == "Voucher Game") R.id.constraintlayout_vouchergame else R.id.button_select)
                tap(pick, sheet())
            }
            if (number != null) type(R.id.edittext_phone_number, number)
            waitUntil { shows(product!!) }
            // The second radio button switches this screen from call products to SMS products.
            if (name == "Telepon & SMS") {
                click(R.id.radiobutton2)
                waitUntil { shows("XL SMS 100") && !shows("XL Telpon 60 menit") }
            }
        }
    }

    @Test
    fun aProductRowShownAgainForAnotherOperatorTakesThatProductsLook() {
        logIn(100_000)
        api.shop.products.filter { it.operator in listOf(1, 31) }.forEach { it.available = 0 }
        // The rows of Telkomsel's unavailable products are reused for Indosat's available ones.
        for ((name, product) in listOf("Pulsa" to "5.000", "Masa Aktif" to "Masa Aktif 30 hari")) {
            if (!at(R.id.fragMainMenu)) navController.popBackStack()
            openProduct(name)
            type(R.id.edittext_phone_number, "081311112222")
            waitUntil { shows("Telkomsel $product") }
            type(R.id.edittext_phone_number, "081411112222")
            waitUntil { shows("Indosat $product") }
            val shown = withText(activity.window.decorView, "Indosat $product").single() as TextView
            // The screen name is the assertion message, so a failure names the screen; the row
            // must take the colorBlack0 text colour of the product it now shows.
            assertEquals(name, activity.getColor(R.color.colorBlack0), shown.currentTextColor)
        }
    }

    @Test
    fun aGasTokenIsConfirmedAgainstTheBalanceBeforeThePinPad() {
        logIn(100_000)
        openProduct("Gas")
        waitUntil { shows("Token Gas 50.000") }
        type(R.id.edittext_phone_number, "5550001")
        tap("Token Gas 50.000")
        // The gas token asks for confirmation in a dialog that starts with the product's name.
        waitUntil { dialogText(latestDialog(), R.id.textview_description).startsWith("Beli Token Gas 50.000") }

        // Its yes button leads to the PIN pad with the gas code and the meter number.
        tap(latestDialog()!!.findViewById<View>(R.id.button_yes))
        assertEquals("PG50", pinArgs.getString("code"))
        assertEquals("5550001", pinArgs.getString("target"))
    }
}
