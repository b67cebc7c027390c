/*
 * Decides where the app goes at startup. If the session is not logged in, MainActivity opens after
 * two seconds through a delayed runnable. If it is logged in, the prefix list is fetched first and
 * the account request starts only after it. On success the code rewrites the session flags and
 * replaces every stored RealmPrefix. It then records the update time and opens MainActivity as a
 * fresh task. Any failure in the chain opens MainActivity at once, and onDestroy cancels both the
 * pending navigation and the request.
 */
package com.zalviro.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.app.kioser.RealmPrefix
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.LoginResponse
import com.zalviro.app.model.PrefixItem
import com.zalviro.app.model.PrefixResponse
import com.zalviro.app.network.ApiService as ApiInterface
import com.zalviro.app.util.ActivityNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date

class ActSplashScreen : BaseActivity() {

    private var disposable: Disposable? = null
    private val tag = ActSplashScreen::class.java.simpleName
    private val handler = Handler()
    /**
     * The same runnable is used for both delayed posts, so onDestroy can cancel either one with a
     * single removeCallbacks.
     */
    private val navigateToMain = Runnable {
        ActivityNavigator.open(this@ActSplashScreen, MainActivity::class.java)
        finish()
    }

    lateinit var realm: Realm
    /**
     * Assigned inside flatMap before getAccount is called, so it is set by the time the subscriber
     * reads it.
     */
    private lateinit var listPrefix: List<PrefixItem>

    private val service by lazy { ApiInterface.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        realm = Realm.getDefaultInstance()
        refreshFcmToken()

        if (session.isLoggedIn()) {
            val registrationId = session.getRegistrationId().orEmpty()
            fetchAccount(registrationId)
        } else {
            handler.postDelayed(navigateToMain, 2000L)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun fetchAccount(registrationId: String) {
        disposable = service.getPrefix()
            .flatMap(Function { response: PrefixResponse ->
                listPrefix = response.data
                service.getAccount(registrationId)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<LoginResponse> { response ->
                session.clearSettings()
                val status = response.data?.status
                // Only a state of exactly 1 sets the account active; null data or status counts as
                // inactive.
                if (status?.state == 1) {
                    session.setStatusActive(true)
                } else {
                    session.setStatusActive(false)
                }

                val userData = response.data
                if (userData?.accessFlag == 1) {
                    session.setAccessEnabled(true)
                } else {
                    session.setAccessEnabled(false)
                }

                val userData2 = response.data
                // Unlike accessFlag, this flag is compared as the string "1".
                if (userData2?.activationFlag == "1") {
                    session.setActivated(true)
                } else {
                    session.setActivated(false)
                }

                // A PIN of six or more characters is stored and enabled. For example, "12345" or a
                // missing PIN leaves the PIN disabled.
                if ((response.data?.pin?.length ?: 0) >= 6) {
                    response.data?.pin?.let { pin ->
                        session.setPinEnabled(true)
                        session.setPin(pin)
                    }
                } else {
                    session.setPinEnabled(false)
                }

                // Refresh Realm
                realm.beginTransaction()
                // All old prefixes are deleted in their own transaction before any new ones are
                // inserted.
                realm.delete(RealmPrefix::class.java)
                realm.commitTransaction()
                // Because the table was just emptied, the ids count up from 1; three prefixes get
                // ids 1, 2 and 3.
                listPrefix.forEach { prefix ->
                    realm.beginTransaction()
                    // Next id is one above the highest stored id
                    val nextId = (realm.where(RealmPrefix::class.java)
                        .max("id")?.toInt() ?: 0) + 1
                    val realmPrefix = realm.createObject(RealmPrefix::class.java, nextId)
                    realmPrefix.name = prefix.name
                    // A value such as "0811, 0812" is stored as two entries, "0811" and "0812".
                    prefix.prefix.split(",").map { it.trim() }.forEach { realmPrefix.list?.add(it) }
                    realm.commitTransaction()
                }

                // Update timestamp
                val formatter = SimpleDateFormat("dd-MM-yyyy hh:mm:ss").apply {
                    isLenient = false
                }
                // The time is formatted in the device's default time zone.
                session.setLastUpdate(formatter.format(Date()))

                // Navigate to MainActivity
                Intent(this, MainActivity::class.java).apply {
                    // Clearing the task leaves MainActivity as the only activity, so back does not
                    // return to the splash screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
                finish()
            }, Consumer<Throwable> { error -> handleError(error) })
    }

    fun handleError(error: Throwable) {
        if (error is HttpException) {
            val status = error.code()
        }
        // Any error, HTTP or not, navigates through the shared runnable, so a destroy before it
        // runs still cancels it.
        handler.postDelayed(navigateToMain, 0L)
    }

    override fun onDestroy() {
        // Cancelling the runnable and disposing the request keep a destroyed activity from
        // navigating or touching the session.
        handler.removeCallbacks(navigateToMain)
        disposable?.dispose()
        super.onDestroy()
    }
}
