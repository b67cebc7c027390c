/*
 * Runs the app's main screen: a bottom navigation bar whose four items swap BeliFragment,
 * HistoryFragment2, InfoFragment and SettingFragment into R.id.container under the tags "Beli",
 * "History", "Info" and "Setting". onCreate subscribes to the Firebase topic "all", sends
 * logged-out users away, shows the Beli tab, and then opens whatever screen a tapped notification
 * named in its "type" extra. While the activity is resumed, a broadcast receiver listens for
 * "zalviro.broadcast" and puts a badge on item 2, the Info item. Each tab switch sets the chosen
 * item's active drawable and the other three inactive ones by hand, and leaving the app takes two
 * back presses within two seconds.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.fragment.BeliFragment
import com.zalviro.app.fragment.HistoryFragment2
import com.zalviro.app.fragment.InfoFragment
import com.zalviro.app.fragment.SettingFragment
import com.zalviro.app.util.ActivityNavigator

class MainActivity : BaseActivity(), View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {
    private val TAG: String = "MainAct"

    /**
     * Holds the dialog from the latest showUpdateDialog call; each call replaces it with a new
     * Dialog.
     */
    private var dialog: Dialog? = null

    //Fragment Init
    lateinit var fragInfo: InfoFragment
    /**
     * All four are built in onCreate, but only fragBeli is placed in the container there; tab
     * switches create fresh instances, and showInfoPage overwrites fragInfo.
     */
    lateinit var fragSetting: Fragment
    lateinit var fragBeli: Fragment
    lateinit var fragHistory: HistoryFragment2

    //Transaction
    lateinit var transaction: FragmentTransaction

    /**
     * No view ids are matched, so clicks routed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default Firebase app is initialised before FirebaseMessaging is used, and the topic
        // subscription runs on every launch, before the login check.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("all")

        checkLoginStatus()
        // checkLoginStatus may already have called finish(); returning here skips setContentView
        // and the findViewById calls that follow.
        if (isFinishing) return

        setContentView(R.layout.app_bar_main)
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        //Fragment
        fragSetting = SettingFragment()
        fragInfo = InfoFragment()
        fragBeli = BeliFragment()
        fragHistory = HistoryFragment2()

        transaction = supportFragmentManager.beginTransaction()
        // The "Beli" tag is what onNavigationItemSelected looks up to tell whether the home tab is
        // already showing.
        transaction.replace(R.id.container, fragBeli, "Beli")
        transaction.commit()

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNavigationView.setOnNavigationItemSelectedListener(this)

        // A null tint list makes the bar draw the icon drawables in their own colours, so the
        // active and inactive drawables set below are what mark the selection.
        bottomNavigationView.itemIconTintList = null
        // At start only item 0 is switched to its active drawable; the other items keep the icons
        // from the menu resource.
        bottomNavigationView.menu.getItem(0).setIcon(R.drawable.ic_home_active)
        // Both session checks lead to the same result, a badge on item 2.
        if (session.getInfoBadgeCount() ?: 0 > 0) addBadge(bottomNavigationView, 2) else if (session.getPromoBadgeCount() ?: 0 > 0) addBadge(bottomNavigationView, 2)

        // Open the screen requested by a tapped notification
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            val type = extras.getString("type")
            if (type != null) {
                // Unknown or missing types fall through, leaving the Beli tab shown.
                when (type) {
                    "transaksi" -> {
                        // The "id" extra must be present and numeric, because it is forced
                        // non-null and parsed with toInt(); the same holds for "deposit".
                        startActivity(
                            Intent(this@MainActivity, ActDetailTransaksi::class.java).putExtra(
                                "id", extras.getString("id")!!.toInt()
                            )
                        )
                    }

                    "deposit" -> {
                        startActivity(
                            Intent(this@MainActivity, ActDetailDepositSuccess::class.java).putExtra(
                                "id", extras.getString("id")!!.toInt()
                            )
                        )
                    }

                    "info" -> showInfoPage(2, 0)
                    "promo" -> showInfoPage(2, 1)
                    "login" -> startActivity(Intent(this@MainActivity, ActSetting::class.java))
                }
            }
        }
    }

    // Sends a logged-out user to the welcome screen, or an unverified one to OTP verification
    private fun checkLoginStatus() {
        when {
            !session.isLoggedIn() -> {
                ActivityNavigator.openActivity(this@MainActivity, CekAkun::class.java)
                finish()
            }
            // Unlike the logged-out case, MainActivity is not finished here, so onCreate goes on
            // and this activity stays under the OTP screen.
            session.isOtpRequired() -> ActivityNavigator.openActivity(this@MainActivity, ActVerifikasiOtp::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUpdateDialog(versiApps: String, versiAppsCurrent: String) {
        // Builds a modal update prompt that shows the new and the current version and links to the
        // store listing.
        dialog = Dialog(this@MainActivity, R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_ganti_apps)
        // Back presses and outside taps cannot close it, and the button handler never dismisses
        // it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        val wmlp = WindowManager.LayoutParams()
        // Starts from the window's current attributes so that only width and gravity change; they
        // are applied at the end, just before show().
        wmlp.copyFrom(dialog?.window?.attributes)
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.CENTER

        val tvVersi = dialog?.findViewById<TextView>(R.id.tvVersi)
        val btUpdate = dialog?.findViewById<Button>(R.id.btPlaystore)

        tvVersi?.text = "Aplikasi diperbarui ke versi $versiApps \n" +
                "Saat ini anda menggunakan versi $versiAppsCurrent"
        btUpdate?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val appPackageName = packageName
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        })
        dialog?.window?.attributes = wmlp
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * Returns true in every case, so the bar always marks the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        transaction = supportFragmentManager.beginTransaction()
        when (item.itemId) {
            R.id.action_home -> {

                item.setIcon(R.drawable.ic_home_active)

                // If the fragment under this tag is already in the container, the tab was
                // re-tapped and nothing is replaced.
                val historyFragment: Fragment? = supportFragmentManager.findFragmentByTag("Beli")
                if (historyFragment is BeliFragment) return true

                transaction.replace(R.id.container, BeliFragment(), "Beli")
                transaction.commit()
                // Sets index 0 (home) active and indexes 1 to 3 (history, info, profile) inactive;
                // each branch below does the same for its own index.
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setIcon(R.drawable.ic_home_active)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setIcon(R.drawable.ic_history_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setIcon(R.drawable.ic_info_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setIcon(R.drawable.ic_profile_inactive)

                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setChecked(true)
                return true
            }
            R.id.action_history -> {

                val historyFragment: Fragment? = supportFragmentManager.findFragmentByTag("History")
                if (historyFragment is HistoryFragment2) return true

                transaction.replace(R.id.container, HistoryFragment2(), "History")
                transaction.commit()
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setIcon(R.drawable.ic_home_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setIcon(R.drawable.ic_history_active)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setIcon(R.drawable.ic_info_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setIcon(R.drawable.ic_profile_inactive)

                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setChecked(true)
                return true
            }
            R.id.action_info -> {

                val historyFragment: Fragment? = supportFragmentManager.findFragmentByTag("Info")
                if (historyFragment is InfoFragment) return true

                transaction.replace(R.id.container, InfoFragment(), "Info")
                transaction.commit()
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setIcon(R.drawable.ic_home_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setIcon(R.drawable.ic_history_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setIcon(R.drawable.ic_info_active)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setIcon(R.drawable.ic_profile_inactive)

                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setChecked(true)
                return true
            }
            R.id.action_profil -> {

                val historyFragment: Fragment? = supportFragmentManager.findFragmentByTag("Setting")
                if (historyFragment is SettingFragment) return true

                transaction.replace(R.id.container, SettingFragment(), "Setting")
                transaction.commit()
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setIcon(R.drawable.ic_home_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setIcon(R.drawable.ic_history_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setIcon(R.drawable.ic_info_inactive)
                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setIcon(R.drawable.ic_profile_active)

                findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setChecked(true)
                return true
            }
        }

        return true
    }

    /**
     * Adds the Info badge for every broadcast, then records an unread mark in the session
     * according to the "data" extra, "info" or "promo"; other values only add the badge.
     */
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override public fun onReceive(context: Context, intent: Intent?) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNav)
            addBadge(bottomNavigationView, 2)

            when (intent?.getExtras()?.getString("data")) {
                "info" -> session.markInfoUnread()
                "promo" -> session.markPromoUnread()
            }
        }
    }

    /**
     * Must stay paired with the registration in onResume, since unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause();
        // Unregister since the activity is not visible
        receiver?.let { unregisterReceiver(it) }
    }

    /**
     * Badges therefore arrive only while the activity is in the foreground.
     */
    override fun onResume() {
        super.onResume();
        // Register for the particular broadcast based on ACTION string
        val filter = IntentFilter("zalviro.broadcast");
        receiver?.let { registerReceiver(it, filter) }
    }

    /**
     * Attaches the notification_badge layout to the item view at position; the bar's first child
     * is its menu view, whose children are the item views in menu order.
     */
    fun addBadge(bottomNavigationView: BottomNavigationView, position: Int) {
        val bottomNavigationMenuView: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val view: View = bottomNavigationMenuView.getChildAt(position)
        val itemView = view as BottomNavigationItemView
        // More than three children is taken to mean a badge is already attached, so a repeat call
        // adds nothing.
        if (itemView.childCount > 3) {
            return
        }
        // Inflated against the menu view for layout params but not attached to it; addView then
        // puts it inside the item itself.
        val badge: View = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false)
        itemView.addView(badge)
    }

    /**
     * Removes the item's last child, where addBadge put the badge, whenever the item has more than
     * two children.
     */
    fun removeBadge(position: Int) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNav)
        val bottomNavigationMenuView: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val view: View = bottomNavigationMenuView.getChildAt(position)
        val itemView = view as BottomNavigationItemView
        if (itemView.getChildCount() > 2) {
            itemView.removeViewAt(itemView.childCount - 1)
        }
    }

    /**
     * Only viewPage 2 (the Info item) does anything; itemPage reaches InfoFragment as the "page"
     * argument, with 0 used for info and 1 for promo notifications.
     */
    fun showInfoPage(viewPage: Int, itemPage: Int) {
        if (viewPage == 2) {
            fragInfo = InfoFragment()
            val bundle = Bundle()
            bundle.putInt("page", itemPage)
            fragInfo.arguments = bundle


            // Builds a new fragment each time, so the page argument takes effect even when an Info
            // fragment is already shown.
            transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragInfo, "Info")
            transaction.commit()
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(0).setIcon(R.drawable.ic_home_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(1).setIcon(R.drawable.ic_history_inactive)
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setIcon(R.drawable.ic_info_active)
            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(3).setIcon(R.drawable.ic_profile_inactive)

            findViewById<BottomNavigationView>(R.id.bottomNav).menu.getItem(2).setChecked(true)
        }

    }

    /**
     * The first press only arms exitPending and shows a hint; a second press within 2000 ms calls
     * the default handler, which closes the activity.
     */
    override fun onBackPressed() {
        if (exitPending) {
            super@MainActivity.onBackPressed()
            return
        }
        exitPending = true
        showSnackbar("Tekan sekali lagi untuk keluar")
        // The no-argument Handler posts to the main thread's looper, so the reset runs on the same
        // thread as the back press.
        Handler().postDelayed({ exitPending = false }, 2000)
    }

    /**
     * True only during the 2000 ms window after a first back press.
     */
    private var exitPending = false
}
