/*
 * Seeds a signed-in account with its profile fields, opens profile_graph with caller-supplied
 * arguments, and offers lookups over views, list rows and dialogs for the profile tests. signIn
 * has to run before openProfile and openMenu. account is lateinit, and openMenu waits for the
 * header to show the account's name.
 */
package com.zalviro.app

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Account
import com.zalviro.standin.profiles
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A signed-in account and the profile screens, opened the way other areas open profile_graph. */
abstract class ProfileScreenTest : AccountEntryTest() {
    lateinit var account: Account

    /**
     * Built anew on each access rather than held.
     */
    val session get() = SessionManager(RuntimeEnvironment.getApplication())

    fun signIn(isBusiness: Int = 0): Account {
        account = signedIn()
        api.profiles[account].isBusiness = isBusiness
        api.profiles[account].address = "Jl. Melati 1"
        return account
    }

    /** Launches MainApp and opens profile_graph, with "from" and the rest as other areas give them. */
    fun openProfile(vararg args: Pair<String, Any?>) {
        launch()
        activity.runOnUiThread { navController.navigate(R.id.profile_graph, bundleOf(*args)) }
        idle()
    }

    val currentArgs: Bundle? get() = navController.currentBackStackEntry?.arguments

    /**
     * Falls back to an empty string when the view is absent, so comparisons inside waitUntil stay
     * false instead of throwing.
     */
    fun text(id: Int, root: View = activity.window.decorView): String =
        root.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Only the rows currently attached to the list, not every adapter item.
     */
    fun rows(list: Int, root: View = activity.window.decorView): List<View> =
        root.findViewById<RecyclerView>(list).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** Taps the row of [list] that shows [label] in [textId]. */
    fun tapRow(list: Int, textId: Int, label: String, root: () -> View = { activity.window.decorView }) {
        // root is a lambda, so a dialog's view is looked up again on each poll.
        waitUntil { rows(list, root()).any { text(textId, it) == label } }
        tap(rows(list, root()).first { text(textId, it) == label })
    }

    fun dialogView() = latestDialog()!!.window!!.decorView

    /** Waits for the PIN pad the screen opened and taps the account's PIN on it. */
    fun enterPin(pin: String = "123456") {
        // Takes the last showing dialog that has a textview_1 view rather than latestDialog(), so
        // a dialog shown after the pad is not mistaken for it.
        val pad = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.textview_1) != null } }
        waitUntil { at(R.id.fragInputPin) && pad() != null }
        press(pad(), pin)
    }

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.container_main_app) as NavHostFragment

    /** Hands a fragment result to the screens of the main graph, as another area's screen does. */
    fun answer(key: String, vararg values: Pair<String, Any?>) {
        navHost.childFragmentManager.setFragmentResult(key, bundleOf(*values))
        idle()
    }

    fun openMenu(caption: String, list: Int = R.id.recycler_akun) {
        waitUntil { text(R.id.textview_name) == account.name }
        tapRow(list, R.id.textview, caption)
    }
}
