/*
 * Base for Robolectric tests that start one of the older activities from an intent and then drive
 * it by view id. open grants the runtime permissions, builds and sets up the activity and keeps it
 * in screen. Every view helper reads screen, so it throws until open has run. loggedIn creates a
 * user through api.legacy and writes that user's token and logged-in, verified and active flags
 * into SessionPrefs. Tests call it before open.
 */
package com.zalviro.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalviro.app.ScreenTest
import com.zalviro.app.util.SessionPrefs
import com.zalviro.standin.legacy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens one of the older screens, as another screen's intent would, against the API stand-in. */
abstract class LegacyScreenTest : ScreenTest() {
    lateinit var screen: Activity

    /**
     * A new SessionPrefs on each read, over the Robolectric application context.
     */
    val session get() = SessionPrefs(RuntimeEnvironment.getApplication())

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Int values go in as Int extras and anything else as its toString, so a Long 5 and the
        // String "5" both arrive as the String extra "5".
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return open(type, intent)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // A user who has granted what the screens ask for (contacts, phone state, location).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // setup runs create, start, state restore, post-create, resume and visible, all with an
        // empty Bundle as saved state. screen is set before idle is called.
        return Robolectric.buildActivity(type, intent).setup(Bundle()).get().also { screen = it; idle() }
    }

    fun <T : View> at(id: Int): T = screen.findViewById(id)

    fun tap(id: Int) = tap(at<View>(id))

    fun enter(id: Int, text: String) {
        // As a person types: the number watchers take the first change of each 100 ms only.
        Thread.sleep(150)
        // Setting the text fires the field's TextWatchers at once, on this thread.
        at<TextView>(id).text = text
        idle()
    }

    /** A logged-in, verified user of the older API with [balance] on the account. */
    fun loggedIn(balance: Long, phone: String = "081234567890") = api.legacy.add(api, phone, "Budi Santoso", "Rahasia1!").also {
        it.account.balance = balance
        // Each call replaces the session's token, so after a second loggedIn the session belongs
        // to the user created last.
        session.setAccessToken(api.legacy.issueToken(it))
        session.markLoggedIn()
        session.setVerified(true)
        session.setStatusActive(true)
    }

    /** Taps the check box of the [index]th product in the screen's product list. */
    fun pickProduct(index: Int) {
        // getChildAt counts only rows that are laid out, so index is a position among the rows on
        // screen, not an adapter position.
        tap(at<androidx.recyclerview.widget.RecyclerView>(com.zalviro.app.R.id.recycler).getChildAt(index)
            .findViewById<View>(com.zalviro.app.R.id.check))
        idle()
    }

    /** Whether the view [id] is shown and not under the reload panel of the screen's cover. */
    fun uncovered(id: Int) = at<View>(id).isShown && !at<View>(com.zalviro.app.R.id.btRefresh).isShown

    /** The screen the current one asked to start next, if any. */
    fun next(): Intent? = shadowOf(screen).peekNextStartedActivity()

    /** The text of the snackbar the screen shows, if any. */
    fun snackbar(): String = texts(screen.window.decorView).firstOrNull { it.first == com.google.android.material.R.id.snackbar_text }?.second ?: ""

    /**
     * Walks depth first in child order, and snackbar keeps the first TextView whose id is
     * snackbar_text, or "" when none is in the window.
     */
    private fun texts(view: View): List<Pair<Int, String>> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.id to view.text.toString())
        else -> emptyList()
    }
}
