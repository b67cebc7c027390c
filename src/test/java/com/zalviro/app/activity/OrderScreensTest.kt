/*
 * Drives the older order, bill, deposit, transfer, price-list, favourites and printing screens end
 * to end under Robolectric, with api holding the accounts and recording each request. Each test
 * first prepares its data: a logged-in user, a voucher, Realm rows or a bonded Bluetooth printer.
 * It then opens the screen, types and taps, and waits for a visible result with waitUntil. When a
 * screen starts another, the test takes the started intent from next() and opens the follow-up
 * screen with it. It checks both the balance left on the account and what that detail screen
 * shows.
 */
package com.zalviro.app.activity

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kioser.RealmFavorite
import com.app.kioser.RealmPrefix
import com.zalviro.app.R
import io.realm.Realm
import com.zalviro.standin.legacy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OrderScreensTest : LegacyScreenTest() {

    @Test
    fun aPrepaidOrderFindsTheOperatorByPrefixAndAppearsInItsDetail() {
        val user = loggedIn(100_000)
        open(ActOrder::class.java, "title" to "Pulsa Isi Ulang", "idType" to "5")
        // The wait covers both the operator list and the prefix rows in Realm, because the number
        // typed next is expected to select its operator by prefix.
        waitUntil { (at<Spinner>(R.id.spOperator).adapter?.count ?: 0) > 1 &&
            Realm.getDefaultInstance().where(RealmPrefix::class.java).findAll().isNotEmpty() }

        enter(R.id.etHp, "081234567890")
        waitUntil { at<Spinner>(R.id.spOperator).selectedItemPosition == 1 }
        waitUntil { at<RecyclerView>(R.id.recycler).childCount == 2 }
        // Row 1 is the second product, which the detail later shows as "Telkomsel 25.000".
        pickProduct(1)
        waitUntil { at<Button>(R.id.btLanjutkan).isEnabled }
        tap(R.id.btLanjutkan)
        // Robolectric only records the started intent and does not start the activity, so the test
        // opens the detail screen itself from that intent.
        waitUntil { next() != null }

        // single() fails if the order was sent zero times or more than once.
        val order = api.requests("legacy/order").single()
        assertEquals("081234567890", order.param("phone"))
        // 100,000 less 25,600 leaves 74,400.
        assertEquals(100_000L - 25_600, user.account.balance)
        open(ActDetailTransaksi::class.java, next()!!)
        waitUntil { at<TextView>(R.id.tv_status).text == "SUKSES" }
        assertTrue(uncovered(R.id.tv_product))
        assertEquals("Telkomsel 25.000", at<TextView>(R.id.tv_product).text.toString())
        assertEquals("081234567890", at<TextView>(R.id.tv_telp).text.toString())
    }

    @Test
    fun aBillIsCheckedPolledPaidAndRecordedUnderItsCategory() {
        val user = loggedIn(200_000)
        open(ActOrderPPOB::class.java, "title" to "BPJS", "idCategory" to "108")
        waitUntil { at<RecyclerView>(R.id.recycler).childCount == 1 }
        enter(R.id.etHp, "5123")
        pickProduct(0)
        waitUntil { at<Button>(R.id.btLanjutkan).isEnabled }

        tap(R.id.btLanjutkan)
        waitUntil { api.requests("legacy/bill/status").isNotEmpty() }
        // The screen polls the bill's status every two seconds until it is ready.
        waitUntil {
            // Each pass moves the paused main looper's clock 2 s forward and runs what falls due,
            // so each pass lets one scheduled status poll run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The button switching to bayar_sekarang is the sign that the bill is ready, and the
            // same button then pays.
            at<Button>(R.id.btLanjutkan).text == screen.getString(R.string.bayar_sekarang)
        }
        assertEquals(View.VISIBLE, at<View>(R.id.rootResult).visibility)
        assertTrue(at<TextView>(R.id.tvResultTagihan).text.contains("61.000"))

        tap(R.id.btLanjutkan)
        waitUntil { next() != null }
        assertEquals(ActDetailTransaksi::class.java.name, next()!!.component!!.className)
        // 200,000 less the bill's 61,000 and another 2,500 leaves 136,500.
        assertEquals(200_000L - 61_000 - 2_500, user.account.balance)
        open(ActDetailTransaksi::class.java, next()!!)
        waitUntil { at<TextView>(R.id.tv_kategori).text.endsWith("PPOB - BPJS") }
    }

    @Test
    fun aVoucherAddsToTheBalanceAndOpensTheDeposit() {
        val user = loggedIn(0)
        // The code is registered before the screen opens, so redeeming "ZV-50" finds 50,000.
        api.promo.vouchers["ZV-50"] = 50_000
        open(ActDepositVoucher::class.java)
        enter(R.id.etVoucher, "ZV-50")
        tap(R.id.btIsiVoucher)
        waitUntil { next() != null }

        assertEquals(50_000L, user.account.balance)
        open(ActDetailDeposit::class.java, next()!!)
        // The deposit detail starts the success screen by itself, so the wait is for that specific
        // intent and not just any.
        waitUntil { next()?.component?.className == ActDetailDepositSuccess::class.java.name }
        open(ActDetailDepositSuccess::class.java, next()!!)
        waitUntil { at<TextView>(R.id.tv_status).text == "SUKSES" }
        assertTrue(uncovered(R.id.tv_total))
    }

    @Test
    fun aTransferGoesToAKnownNumberAndNotToAnUnknownOne() {
        val user = loggedIn(100_000)
        val friend = loggedIn(0, "081298765432")
        // Creating friend replaced the session token, so this line puts user's token back and the
        // transfer is sent from user.
        session.setAccessToken(api.legacy.issueToken(user))
        open(ActTransferSaldo::class.java)

        // This number belongs to no account in api.legacy, so the screen must answer with the
        // not-found snackbar.
        enter(R.id.etHp, "089900001111")
        tap(R.id.btTransfer)
        waitUntil { snackbar() == "Tujuan tidak ditemukan" }

        enter(R.id.etHp, "081298765432")
        tap(R.id.btTransfer)
        // loggedIn names every user "Budi Santoso", so the friend's confirmation dialog shows that
        // name too.
        waitUntil { latestDialog()?.isShowing == true && dialogText(latestDialog(), R.id.tvUserNama) == "Budi Santoso" }
        tap(latestDialog()!!.findViewById<View>(R.id.btLanjutkan))
        waitUntil { snackbar() == "Transfer Berhasil" }
        // No amount is typed in this test, yet exactly 10,000 must move from user to friend.
        assertEquals(90_000L, user.account.balance)
        assertEquals(10_000L, friend.account.balance)
    }

    @Test
    fun aTestReceiptIsPrintedOnThePairedPrinter() {
        // open grants contacts, phone and location only, and the printer socket also needs
        // BLUETOOTH_CONNECT.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val printer = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("IWARE M58-LL")
        // The printer is bonded and the adapter enabled before open, because the status text is
        // checked as soon as the screen starts.
        shadowOf(adapter).setBondedDevices(setOf(printer))
        shadowOf(adapter).setEnabled(true)
        open(ActCetak2::class.java)
        assertEquals("Bluetooth Opened", at<TextView>(R.id.text).text.toString())

        tap(R.id.button)
        // The socket is private to ActCetak2 and read by reflection, so renaming that field breaks
        // this test.
        val socket = ActCetak2::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(screen) as android.bluetooth.BluetoothSocket
        // 11 is the byte length of "Dicoba Gan\n".
        val printed = ByteArray(11).also { shadowOf(socket).outputStreamSink.read(it) }
        assertEquals("Dicoba Gan\n", String(printed))

        // Bytes written here reach the screen as if the printer sent them, and the screen is
        // expected to show the line without its newline.
        shadowOf(socket).inputStreamFeeder.write("SIAP\n".toByteArray())
        waitUntil { at<TextView>(R.id.text).text == "SIAP" }
    }

    @Test
    fun aBankTransferDepositWaitsForItsTransferInItsDetail() {
        loggedIn(0)
        open(ActDepositTransfer::class.java)
        waitUntil { (at<Spinner>(R.id.spBank).adapter?.count ?: 0) == 3 }
        // Index 1 of the three bank entries is expected to be BCA.
        at<Spinner>(R.id.spBank).setSelection(1)
        enter(R.id.etJumlah, "50000")
        tap(R.id.btLanjutkan)
        waitUntil { next() != null }

        val deposit = api.legacy.deposits.single()
        assertEquals("BCA", deposit.bank)
        open(ActDetailDeposit::class.java, next()!!)
        waitUntil { at<TextView>(R.id.tv_norek).text == "1234567890" }
        assertTrue(uncovered(R.id.tv_norek))
        // Opening the detail leaves the deposit's status at 0.
        assertEquals(0, deposit.status)
    }

    @Test
    fun thePriceListShowsTheProductsOfTheChosenOperator() {
        // No loggedIn call: the price list is opened without a session.
        open(ActHarga::class.java)
        waitUntil { (at<Spinner>(R.id.spKategori).adapter?.count ?: 0) == 3 }
        at<Spinner>(R.id.spKategori).setSelection(1)
        // The provider spinner must both become visible and hold five entries after a category is
        // chosen.
        waitUntil { at<Spinner>(R.id.spProvider).visibility == View.VISIBLE && (at<Spinner>(R.id.spProvider).adapter?.count ?: 0) == 5 }
        at<Spinner>(R.id.spProvider).setSelection(2)
        waitUntil { at<RecyclerView>(R.id.recycler).childCount == 2 }

        assertTrue(uncovered(R.id.recycler))
        // last() takes the newest products request, since earlier spinner choices may have sent
        // others.
        assertEquals("52", api.requests("legacy/products").last().param("operator"))
        assertEquals("Indosat 10.000", at<RecyclerView>(R.id.recycler).getChildAt(0).findViewById<TextView>(R.id.tvNama).text.toString())
    }

    @Test
    fun aFavouriteIsFoundBySearchAndDeleted() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // Clears favourites left in the default Realm, so the two rows made below are the only
        // ones.
        realm.delete(RealmFavorite::class.java)
        listOf("081111111111" to "Ibu", "082222222222" to "Kantor").forEachIndexed { i, (phone, note) ->
            realm.createObject(RealmFavorite::class.java, i + 1).also { it.phone = phone; it.note = note }
        }
        realm.commitTransaction()
        open(ActListFavorite::class.java)
        // Lower-case "kantor" must still match the note "Kantor".
        enter(R.id.etSearch, "kantor")
        waitUntil { at<RecyclerView>(R.id.recycler).adapter?.itemCount == 1 }

        // After the search only the Kantor row is listed, so the first ivClose found on screen is
        // the one for 082222222222.
        tap(R.id.ivClose)
        assertEquals(listOf("081111111111"), realm.where(RealmFavorite::class.java).findAll().map { it.phone })
    }
}
