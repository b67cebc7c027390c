/*
 * Checks the transaction history: product and deposit lists, paging, filters, a deposit's payment
 * slip, and a deposit reached from an activity notification. Each test first gets a signed-in
 * account and adds purchases or deposits to api.history under it. openHistory then opens the
 * history tab of the main menu. rows and text read views under any root, so the same helpers serve
 * both the screen and picker dialogs, and listNames skips rows still shimmering. Assertions
 * compare what is shown with the params of the requests api recorded.
 */
package com.zalviro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.standin.Account
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class HistoryTest : ScreenTest() {
    /**
     * Set in signIn before every test; history entries are added under this account so they belong
     * to the signed-in user.
     */
    private lateinit var account: Account

    @Before
    fun signIn() {
        account = signedIn()
    }

    /** Opens the history as a person does: the main menu's Riwayat tab. */
    private fun openHistory() {
        launch()
        // The main menu must be the current destination before its tab can be clicked by id.
        waitUntil { navController.currentDestination?.id == R.id.fragMainMenu }
        click(R.id.fragHistory)
    }

    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString()

    /** The rows of the shown list, or of a dialog's list. */
    private fun rows(list: Int, root: View = activity.window.decorView): List<View> =
        root.findViewById<RecyclerView>(list).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun listNames() = rows(R.id.recyclerview_product_history)
        .filter { it.findViewById<View>(R.id.shimmer_product_history).visibility == View.GONE }
        .map { text(R.id.textview_product_name, it) }

    /** Picks the row named [name] in the picker dialog that is open. */
    private fun pick(name: String, list: Int = R.id.recycler) {
        // Looks in the newest dialog's window, since the picker is a dialog, and finds the row
        // again after the wait before tapping it.
        waitUntil { rows(list, latestDialog()!!.window!!.decorView).any { text(R.id.textview_panduan_title, it) == name } }
        tap(rows(list, latestDialog()!!.window!!.decorView).first { text(R.id.textview_panduan_title, it) == name })
    }

    @Test
    fun aRecordedPurchaseShowsInProductHistoryWithItsDetail() {
        // The balance goes from 50 000 before to 39 500 after, a difference equal to the 10 500
        // price.
        val purchase = api.history.addPurchase(account, 1, "Pulsa", 11, "Telkomsel 10rb", "081234567890", 10500,
            balanceBefore = 50000, balanceAfter = 39500, message = "SN 0042")
        // Another account's purchase is not in this account's history.
        api.history.addPurchase(api.accounts.add("081300001111", "Rina", "Toko Rina", null), 1, "Pulsa", 11, "XL 5rb", "0817", 6500)
        openHistory()
        // Only this account's purchase is listed, named as category then product.
        waitUntil { listNames() == listOf("Pulsa Telkomsel 10rb") }

        tap(rows(R.id.recyclerview_product_history).single())
        waitUntil { text(R.id.textview_title) == "Pulsa" }
        assertEquals(R.id.fragDetailHistory2, navController.currentDestination?.id)
        assertTrue(api.requests("transaction/detail/${purchase.id}").isNotEmpty())
        assertEquals("Telkomsel 10rb", text(R.id.textview_category_name))
        assertEquals("Rp10.500", text(R.id.textview_total_bayar_value))
        assertEquals("SN 0042", text(R.id.textview_message_value))
        // Pairs each label with its value in the detail's top list, so the order of the rows there
        // does not matter.
        val top = rows(R.id.recyclerview_top_view).map { text(R.id.textview_id_transaction, it) to text(R.id.textview_id_transaction_value, it) }
        assertTrue(top.contains("Kode Transaksi" to "#${purchase.id}") && top.contains("Nomor Tujuan" to "081234567890"))
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        // There are twelve purchases and the first page holds ten. The last two appear only after
        // scrolling asks for page 2.
        repeat(12) { api.history.addPurchase(account, 1, "Pulsa", 11, "Telkomsel 10rb", "08123456780$it", 10500) }
        openHistory()
        waitUntil { listNames().size == 10 }

        val scroll = view<NestedScrollView>(R.id.nestedscrollview_product)
        // Scrolling to the full height of the content reaches the end of the list, which makes the
        // screen load the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        waitUntil { listNames().size == 12 }
        assertEquals("2", api.requests("history/transaction").last().param("page"))
    }

    @Test
    fun aFilterNarrowsTheListAndShowsTheBadge() {
        // Status 2 keeps the first purchase out of the Sukses filter, and the product filter drops
        // the PLN one. Only the 25rb pulsa is left.
        api.history.addPurchase(account, 1, "Pulsa", 11, "Telkomsel 10rb", "081234567890", 10500, status = 2)
        api.history.addPurchase(account, 2, "Token PLN", 21, "PLN 20rb", "5551234", 20500)
        api.history.addPurchase(account, 1, "Pulsa", 12, "Telkomsel 25rb", "081234567891", 25500)
        openHistory()
        waitUntil { listNames().size == 3 }

        click(R.id.img_filter)
        assertEquals(R.id.fragFilterHistory, navController.currentDestination?.id)
        click(R.id.edittext_status)
        pick("Sukses")
        assertEquals("Sukses", text(R.id.edittext_status))
        click(R.id.edittext_jenisproduk)
        pick("Pulsa")
        assertEquals("Pulsa", text(R.id.edittext_jenisproduk))
        click(R.id.button)

        waitUntil { listNames() == listOf("Pulsa Telkomsel 25rb") }
        val request = api.requests("history/transaction").last()
        // Sukses is sent as status 1 and Pulsa as product 1.
        assertEquals(listOf("1", "1"), listOf(request.param("status"), request.param("product")))
        assertEquals(View.VISIBLE, view<View>(R.id.view_badge).visibility)
    }

    @Test
    fun aDepositListIsFilteredByMethodAndDay() {
        api.history.addDeposit(account, "bank", "Transfer Bank", "BCA", 100000)
        api.history.addDeposit(account, "bank", "Transfer Bank", "BNI", 50000)
        // This deposit is dated 2020, so Hari Ini excludes it. The method filters drop the BNI and
        // QRIS deposits, leaving one.
        api.history.addDeposit(account, "bank", "Transfer Bank", "BCA", 70000, createdAt = "2020-01-02 10:00:00")
        api.history.addDeposit(account, "qris", "QRIS", "QRIS", 20000)
        openHistory()
        click(R.id.radiobutton_deposit_history)
        waitUntil { listNames().size == 4 }

        click(R.id.img_filter)
        click(R.id.edittext_jenisproduk)
        pick("Transfer Bank")
        click(R.id.edittext_kategoriproduk)
        pick("BCA")
        click(R.id.edittext_waktu)
        pick("Hari Ini", R.id.recycler_option)
        // The day picker has its own confirm button inside the dialog, clicked through the
        // overload that takes a root.
        click(R.id.button, latestDialog()!!.window!!.decorView)
        assertTrue(text(R.id.edittext_waktu) == "Hari Ini")
        click(R.id.button)

        waitUntil { listNames() == listOf("Transfer Bank") }
        // The tab's restored list and the filtered one ask at once, in either order.
        val request = api.requests("history/deposit").single { it.param("start") != null }
        // The method and its detail are sent as metode and metode_detail.
        assertEquals(listOf("bank", "BCA"), listOf(request.param("metode"), request.param("metode_detail")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded for real
    fun aPaymentSlipIsUploadedForADepositInProcess() {
        // uniqueCode 123 is added to the amount, so 100 000 shows as Rp100.123.
        val deposit = api.history.addDeposit(account, "bank", "Transfer Bank", "BCA", 100000, uniqueCode = 123)
        openHistory()
        click(R.id.radiobutton_deposit_history)
        waitUntil { listNames().isNotEmpty() }
        tap(rows(R.id.recyclerview_product_history).single())
        waitUntil { text(R.id.textview_total_bayar_value_bank) == "Rp100.123" }
        click(R.id.button_payment_slip)
        // Waiting for the slip request ensures the slip screen has loaded before its button is
        // used.
        waitUntil { api.requests("history/payment_slip/${deposit.id}").isNotEmpty() }

        // Sent with no picture, the slip is refused.
        click(R.id.button)
        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "Bukti bayar belum dipilih" }
        latestDialog()!!.dismiss()

        // Writes an 8 by 8 PNG to a temporary file so the picker's result has a real picture to
        // decode.
        val picture = File.createTempFile("slip", ".png").also { file ->
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        click(R.id.layout_captured)
        // Tapping the picture area starts an ACTION_PICK for a result. The shadow then returns the
        // file's Uri to it as the chosen picture.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        type(R.id.edittext_description, "Transfer dari BCA a.n. Budi")
        click(R.id.button)

        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "Bukti bayar berhasil dikirim" }
        // The stored slip's name ends in .jpeg even though a PNG was picked, and its body is not
        // empty.
        assertTrue(deposit.slip!!.endsWith(".jpeg") && deposit.slipBytes > 0)
        assertEquals("Transfer dari BCA a.n. Budi", deposit.slipDescription)
        assertEquals(R.id.fragDetailHistoryDeposit2, navController.currentDestination?.id)
    }

    @Test
    fun anActivityNotificationOpensTheDepositDetail() {
        // A unique code of 7 on 50 000 shows as Rp50.007. Status 1 is the done state, which is why
        // no slip button appears.
        val deposit = api.history.addDeposit(account, "bank", "Transfer Bank", "BNI", 50000, uniqueCode = 7, status = 1)
        launch()
        // The notification carries the kind deposit and the deposit id as text, and its button
        // leads to that deposit's detail.
        navController.navigate(R.id.fragAktifitasDetail, bundleOf("notif" to
            Notif(null, "Isi saldo", "Deposit sukses", "", "deposit", deposit.id.toString(), "20250105083000")))
        idle()
        click(com.zalviro.notifikasi.R.id.button_aktifitas)

        waitUntil { text(R.id.textview_total_bayar_value_bank) == "Rp50.007" }
        assertEquals(R.id.fragDetailHistoryDeposit2, navController.currentDestination?.id)
        assertEquals("Transfer Bank BNI", text(R.id.textview_category_name_bank))
        // A deposit already done takes no payment slip.
        assertEquals(View.GONE, view<View>(R.id.button_payment_slip).visibility)
    }

    /**
     * Taps a view found under the given root; it is used for buttons inside dialogs.
     */
    private fun click(id: Int, root: View) {
        tap(root.findViewById<View>(id))
    }
}
