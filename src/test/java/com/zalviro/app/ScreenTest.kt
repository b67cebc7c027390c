/*
 * Base of the screen tests. JUnit makes a new instance for each test, so every test gets its own
 * api server, started in startApi and shut down in stopApi, along with a set device Android id.
 * Subclasses seed accounts with signedIn, start MainApp with launch, drive it with tap, click,
 * type and press, and sync with idle and waitUntil. The main looper only runs queued work when it
 * is idled. activity is set only by launch, so navController, view and click work only after it.
 */
package com.zalviro.app

import android.content.Intent
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.standin.Account
import com.zalviro.standin.ApiStandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs MainApp under Robolectric against the API stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    val api = ApiStandIn()
    /**
     * Reading this before launch throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainApp

    @Before
    fun startApi() {
        api.start()
        // A device always has an Android id; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun stopApi() {
        api.shutdown()
    }

    /** Budi's account (PIN 123456) with [balance], and its logged-in session as a login leaves it. */
    fun signedIn(balance: Long = 0): Account = api.accounts.add("081234567890", "Budi", "Toko Budi", "123456").also {
        it.balance = balance
        SessionManager(RuntimeEnvironment.getApplication()).apply {
            createLoginSession()
            // The token is the one the api issues for the account, and the device id matches the
            // Android id set in startApi, so the session agrees with both.
            setToken(api.accounts.session(it))
            setDeviceId("a1b2c3d4e5f60718")
            setPhone(it.phone)
            setPIN("123456")
        }
    }

    fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainApp::class.java)): MainApp {
        // setup() takes the activity through create, start, resume and first layout; the idle()
        // after it then runs the tasks those steps posted.
        activity = Robolectric.buildActivity(MainApp::class.java, intent).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background calls run until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // Background calls to the api run on real threads that the looper does not drive. The loop
        // therefore idles and checks every 20 ms, checking done only after idling so results
        // posted back are seen, and after 10 s check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.container_main_app) as NavHostFragment).navController

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun click(id: Int) = tap(view<View>(id))

    /** Taps [v] as a finger would: a view that is not shown or not enabled takes no tap. */
    fun tap(v: View) {
        // A hidden or disabled view makes the test fail here, instead of a click being sent to a
        // button the user could not press.
        check(v.isShown && v.isEnabled) { "$v is not shown or not enabled" }
        v.performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Taps the digits on the number pad of [pad], a sheet the screen opened. */
    fun press(pad: Dialog?, digits: String) = digits.forEach {
        // Digits 1 to 9 are found by name as R.id.textview_<digit> through reflection, while 0 is
        // textview_11; for example "120" taps textview_1, textview_2 and textview_11. A non-digit
        // makes getField throw, and a null pad throws at pad!!.
        val key = if (it == '0') R.id.textview_11 else R.id::class.java.getField("textview_$it").getInt(null)
        tap(pad!!.findViewById(key))
    }

    /**
     * Yields "" when the dialog or the view is missing, so a comparison with it simply does not
     * match and nothing throws.
     */
    fun dialogText(dialog: Dialog?, id: Int): String =
        dialog?.findViewById<TextView>(id)?.text?.toString() ?: ""
}
