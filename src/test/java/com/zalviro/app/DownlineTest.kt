/*
 * Drives the downline screen of the profile area through its views, with the test's api object as
 * the server. Every test first calls openDownline, which seeds the signed-in account's members,
 * bonus and last withdrawal date before the app launches, so the first load already sees them. A
 * withdrawal goes from the sheet's button to one of three places: the PIN pad and then the status
 * screen, a refusal dialog, or the upgrade intro. Assertions compare what the screens show with
 * what the api recorded.
 */
package com.zalviro.app

import android.view.View
import android.widget.Button
import com.zalviro.standin.Member
import com.zalviro.standin.profiles
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DownlineTest : ProfileScreenTest() {

    /**
     * Seeded in the order Andi, then Citra. theFilterSortsTheDownline relies on Citra's values
     * sorting ahead of Andi's under the filter it picks.
     */
    private val members = arrayOf(
        Member(1, "Andi", 12, "2024-05-02", "2023-01-10", 30_000),
        Member(2, "Citra", 3, "2024-04-01", "2023-06-01", 20_000))

    /** Opens the downline with the main menu's button, with [members] and [bonus] to withdraw. */
    private fun openDownline(isBusiness: Int = 1, bonus: Long = 50_000, lastWithdraw: LocalDate? = null, vararg members: Member) {
        // isBusiness sets the kiosk type. With 0, confirming a withdrawal leads to the upgrade
        // intro instead of the PIN pad.
        signIn(isBusiness)
        // This runs after sign-in, so the profile exists, and before launch, so the screen's first
        // load reads the seeded values.
        api.profiles[account].also { it.members.addAll(members); it.bonus = bonus; it.lastWithdraw = lastWithdraw }
        launch()
        click(R.id.floatingButtonDownline)
        // A lambda, so each poll of the wait below reads the fragment that is current at that
        // moment.
        val downline = { navHost.childFragmentManager.fragments.last() as com.zalviro.profile.downline.FragDownline }
        // Here members is the vararg parameter, not the field. A call without members waits for
        // zero rows, so only the view model's account data holds the wait.
        waitUntil { rows(R.id.recycler_downline).size == members.size && downline().getViewModel().dataAccount.value != null }
    }

    /** Opens the withdrawal sheet and confirms it. */
    private fun withdraw() {
        click(R.id.textview_ajak_teman)
        tap(dialogView().findViewById<Button>(R.id.button))
    }

    @Test
    fun aWithdrawalAboveTheMinimumGoesThroughThePinToTheStatus() {
        openDownline(members = members)
        assertEquals(listOf("Andi", "Citra"), rows(R.id.recycler_downline).map { text(R.id.textview_name, it) })
        click(R.id.textview_ajak_teman)
        // The sheet shows the seeded 50_000 bonus with a dot as the thousands separator.
        assertTrue(text(R.id.textview_nominal_value, dialogView()).contains("50.000"))
        // With no last withdrawal date, no waiting alert shows.
        assertEquals(View.GONE, dialogView().findViewById<View>(R.id.textview_alert).visibility)
        tap(dialogView().findViewById<Button>(R.id.button))
        // The PIN pad's from value must match this exact string.
        assertEquals("withdraw_dowline", currentArgs?.getString("from"))
        enterPin()
        waitUntil { navController.currentDestination?.id == R.id.fragStatusTransaksi }
        assertEquals("downline", currentArgs?.getString("from"))
        // The status screen takes the amount as a plain number string, without separators.
        assertEquals("50000", currentArgs?.getString("nominal"))
        assertEquals(listOf(50_000L), api.profiles[account].withdrawals)
        // The status screen's transaction id is the id of the single deposit in the api's history.
        assertEquals(api.history.deposits.single().id.toString(), currentArgs?.getString("id_transaction"))
        // Withdrawing the whole 50_000 leaves a bonus of 0.
        assertEquals(0L, api.profiles[account].bonus)
    }

    @Test
    fun aWithdrawalBelowTheMinimumIsRefused() {
        // The 5_000 bonus is below the minimum of 10.000 named in the refusal. The sheet still
        // lets it through, and the refusal comes only after the PIN.
        openDownline(bonus = 5_000, members = members)
        withdraw()
        enterPin()
        waitUntil { dialogText(latestDialog(), R.id.textview_title) == "Penarikan Gagal" }
        assertEquals("Minimal penarikan saldo downline Rp 10.000", dialogText(latestDialog(), R.id.textview_description))
        // A refused withdrawal records nothing.
        assertTrue(api.profiles[account].withdrawals.isEmpty())
    }

    @Test
    fun nothingToWithdrawWithoutDownlineTransactions() {
        // With no members, the list shows its error view.
        openDownline(bonus = 0)
        waitUntil { view<View>(R.id.error_content).visibility == View.VISIBLE }
        click(R.id.textview_ajak_teman)
        // The sheet still opens and shows a zero amount.
        assertTrue(dialogText(latestDialog(), R.id.textview_description).contains("Rp 0"))
    }

    @Test
    fun theNextWithdrawalWaitsThirtyDays() {
        // The last withdrawal was 10 days ago, so 30 − 10 = 20 days remain, which the alert shows
        // as "20 hari".
        openDownline(lastWithdraw = LocalDate.now().minusDays(10), members = members)
        click(R.id.textview_ajak_teman)
        val alert = dialogView().findViewById<View>(R.id.textview_alert)
        assertEquals(View.VISIBLE, alert.visibility)
        assertTrue(text(R.id.textview_alert, dialogView()).contains("20 hari"))
        // The disabled button keeps a withdrawal from starting inside the wait.
        assertFalse(dialogView().findViewById<Button>(R.id.button).isEnabled)
    }

    @Test
    fun anUnverifiedKioskIsSentToTheUpgrade() {
        openDownline(isBusiness = 0, members = members)
        withdraw()
        assertEquals(R.id.fragUpgradeAccountIntro, navController.currentDestination?.id)
    }

    @Test
    fun theFilterSortsTheDownline() {
        openDownline(members = members)
        click(R.id.textview_filter)
        // The filter sheet's rows share textview_panduan_title. Picking a row sets the caption and
        // re-sorts the list.
        tapRow(R.id.recycler, R.id.textview_panduan_title, "Bonus Kecil", ::dialogView)
        assertEquals("Bonus Kecil", text(R.id.textview_filter_caption))
        assertEquals(listOf("Citra", "Andi"), rows(R.id.recycler_downline).map { text(R.id.textview_name, it) })
    }
}
