/*
 * Walks the donation and handout flows from their screens through the PIN pad to the transaction
 * status. Along the way it checks the signed-in account's balance and the totals kept in
 * api.bantuan. open navigates on the UI thread with a bundle built from name/value pairs, and
 * openCampaign also waits for the content layout. fillDonation, sendNote and enterPin must run in
 * that order: first the form, then the note sheet that leads to the PIN destination, then the pad.
 * statusArgs waits for the status screen and returns the source and amount it was opened with.
 */
package com.zalviro.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Donations (a campaign, the donate form, its note, the PIN) and handouts (the list, the form, the history). */
class DonationHandoutTest : ScreenTest() {

    private fun open(destination: Int, vararg args: Pair<String, Any?>) {
        activity.runOnUiThread { navController.navigate(destination, bundleOf(*args)) }
        idle()
    }

    private fun openCampaign(id: Int) {
        open(R.id.fragDonationDetail, "id" to id)
        // The campaign loads from api, so reading its texts before the content layout shows could
        // find views not yet filled.
        waitUntil { view<View>(R.id.layout_content).isShown }
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Waits for the PIN pad and taps [pin] on it. */
    private fun enterPin(pin: String) {
        // Reaching the PIN destination is not enough. The pad lives in a dialog, and its first
        // digit key must be shown before press can tap it.
        waitUntil { navController.currentDestination?.id == R.id.fragInputPin && latestDialog()?.findViewById<View>(R.id.textview_1)?.isShown == true }
        press(latestDialog(), pin)
    }

    private fun statusArgs(): List<String?> {
        waitUntil { navController.currentDestination?.id == R.id.fragStatusTransaksi }
        // Reads the arguments of the current back stack entry. The !! fails the test at once if
        // the status screen was opened without arguments.
        return navController.currentBackStackEntry!!.arguments!!.let { a -> listOf(a.getString("from"), a.getString("nominal")) }
    }

    /** Fills the donate form and goes on to its note sheet. */
    private fun fillDonation(preset: Int) {
        // R.id.button is clicked twice. The first click, on the campaign screen, opens the form.
        // The second submits the form once the name, number and a preset are set.
        click(R.id.button)
        type(R.id.edittext_nama_lengkap, "Budi")
        type(R.id.edittext_wa, "081234567890")
        click(preset)
        click(R.id.button)
    }

    private fun sendNote(note: String) {
        // Types straight into the note field of the newest dialog. An empty note still goes on to
        // the PIN.
        latestDialog()!!.findViewById<EditText>(R.id.edittext_message).setText(note)
        tap(latestDialog()!!.findViewById<View>(R.id.button_transfer))
    }

    @Test
    fun aDonationRaisesTheCampaignTotalAndLowersTheBalance() {
        val account = signedIn(100_000)
        launch()
        openCampaign(1)
        assertEquals("Bantu korban banjir", text(R.id.textview_donation_title))
        assertEquals(listOf("Rp 12.500.000", "Rp 50.000.000"), listOf(text(R.id.textview_donation_total), text(R.id.textview_donation_target)))
        // The third preset is 50 000, as the confirm sheet shows. From a balance of 100 000 it
        // leaves 50 000, and it raises the campaign total from 12 500 000 to 12 550 000.
        fillDonation(R.id.textview_admin_fee_3)
        assertEquals(listOf("Budi", "081234567890", "Rp50.000"), listOf(R.id.textview_account_name_value,
            R.id.textview_phone_number_value, R.id.textview_nominal_transfer_value).map { dialogText(latestDialog(), it) })
        sendNote("Semoga lekas pulih")
        enterPin("123456")

        assertEquals(listOf("donasi", "50000"), statusArgs())
        assertEquals(50_000L, account.balance)
        // The status screen's repeat action leads to a screen whose category line names the
        // campaign.
        click(R.id.img_transaction_again)
        waitUntil { text(R.id.textview_category_name_bank) == "Donasi Bantu korban banjir" }
        // Exactly one donation request was sent. Its params carry the campaign id, the form's name
        // and amount, 0 for is_anonymous, and the note typed.
        assertEquals(listOf("1", "Budi", "50000", "0", "Semoga lekas pulih"), api.requests("donation").single()
            .let { d -> listOf("id_donation", "name", "nominal", "is_anonymous", "notes").map { d.param(it) } })
        // With inclusive false, popping returns to the campaign screen still on the stack, where
        // the test waits for the raised total.
        activity.runOnUiThread { navController.popBackStack(R.id.fragDonationDetail, false) }
        waitUntil { text(R.id.textview_donation_total) == "Rp 12.550.000" }
        val donors = view<RecyclerView>(R.id.recycler_donor)
        waitUntil { donors.childCount == 1 }
        assertEquals("Semoga lekas pulih", donors.getChildAt(0).findViewById<TextView>(R.id.textview_donor_notes).text.toString())
    }

    @Test
    fun aWrongPinDonatesNothing() {
        val account = signedIn(100_000)
        launch()
        openCampaign(1)
        fillDonation(R.id.textview_admin_fee_1)
        sendNote("")
        // A PIN other than the account's is refused. The failure dialog shows, and neither the
        // balance nor the campaign total changes.
        enterPin("999999")

        waitUntil { dialogText(latestDialog(), R.id.textview_description) == "PIN yang Anda masukkan salah" }
        assertEquals("Donasi Gagal", dialogText(latestDialog(), R.id.textview_title))
        assertEquals(100_000L, account.balance)
        assertEquals(12_500_000L, api.bantuan.campaigns.getValue(1).total)
    }

    @Test
    fun anAmountBelowTheMinimumCannotBeDonated() {
        launch()
        openCampaign(1)
        fillDonation(R.id.textview_admin_fee_1)
        // The note sheet is dismissed to get back to the form. The preset amount is then cleared
        // and retyped on the app's keypad, and the four taps end as Rp5.000 in the field.
        latestDialog()!!.dismiss()
        click(R.id.img_delete_nominal_pengisian)
        click(R.id.edittext_admin_fee)
        val keypad = latestDialog()!!
        listOf(R.id.textview_5, R.id.textview_11, R.id.textview_11, R.id.textview_11).forEach { tap(keypad.findViewById<View>(it)) }
        idle()

        assertEquals("Rp5.000", text(R.id.edittext_admin_fee))
        // The amount is below the donation minimum, so both the form's button and the keypad's
        // process key stay disabled.
        assertFalse(view<View>(R.id.button).isEnabled)
        assertFalse(keypad.findViewById<View>(R.id.button_process_keyboard).isEnabled)
    }

    @Test
    fun aCampaignEndingTomorrowIsMarkedAndAnEndedOneTakesNoMore() {
        launch()
        openCampaign(2)
        // Campaign 2 is marked as ending soon but still takes donations. Campaign 3 has ended, and
        // its button is disabled.
        assertEquals("Segera Berakhir", text(R.id.textview_almost_end))
        assertTrue(view<View>(R.id.button).isEnabled)

        // Navigating to the same destination with another id replaces the campaign shown. Waiting
        // for the title keeps the check from reading campaign 2's label.
        open(R.id.fragDonationDetail, "id" to 3)
        waitUntil { text(R.id.textview_donation_title) == "Renovasi sekolah" }
        assertEquals("Telah Berakhir", text(R.id.textview_almost_end))
        assertFalse(view<View>(R.id.button).isEnabled)
    }

    @Test
    fun aHandoutSentLowersTheBalanceAndShowsInTheHistory() {
        val account = signedIn(20_000)
        launch()
        open(R.id.fragHandoutList)
        waitUntil { view<View>(R.id.recycler).isShown }
        assertEquals(listOf("Rp 2.500.000", "Rp 0"), listOf(text(R.id.textview_handout_total_all), text(R.id.textview_handout_total_user)))
        val distributions = view<RecyclerView>(R.id.recycler)
        assertEquals(2, distributions.childCount)

        click(R.id.textview_handout_add)
        // The third handout preset is 10 000. From 20 000 the balance drops to 10 000, and the
        // handout total grows from 2 500 000 to 2 510 000.
        click(R.id.textview_admin_fee_3)
        assertEquals("Rp10.000", text(R.id.edittext_admin_fee))
        click(R.id.button)
        enterPin("123456")

        assertEquals(listOf("sedekah", "10000"), statusArgs())
        assertEquals(10_000L, account.balance)
        assertEquals(2_510_000L, api.bantuan.handouts.total)
        activity.runOnUiThread { navController.popBackStack(R.id.fragHandoutList, false) }
        idle()
        click(R.id.textview_handout_history)
        // The history opens in a dialog, so its list is looked up in the newest dialog rather than
        // in the activity.
        val history = latestDialog()!!.findViewById<RecyclerView>(R.id.recycler_handout_history)
        waitUntil { history.childCount == 1 }
        assertEquals(listOf("Rp10.000", "Sukses"), listOf(R.id.textview_handout_history_total, R.id.textview_handout_history_status)
            .map { history.getChildAt(0).findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aDistributionOpensWithItsDetail() {
        signedIn(0)
        launch()
        open(R.id.fragHandoutList)
        val distributions = view<RecyclerView>(R.id.recycler)
        // Both distributions must be bound before the second row is tapped by position.
        waitUntil { distributions.isShown && distributions.childCount == 2 }
        tap(distributions.getChildAt(1))

        assertEquals(R.id.fragHandoutDetail, navController.currentDestination?.id)
        waitUntil { text(R.id.textview_handout_detail_title) == "Beasiswa anak yatim" }
        assertEquals(listOf("Juni 2026", "Rp800.000", "Biaya sekolah satu semester untuk 8 anak."), listOf(R.id.textview_handout_detail_periode,
            R.id.textview_handout_detail_total, R.id.textview_handout_detail_description).map { text(it) })
    }
}
