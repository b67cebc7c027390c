/*
 * Gives the app's activities a shared setup and shared helpers. onCreate must run before anything
 * else here, because it fills the session and settings stores, starts Firebase, fetches a push
 * token when none is stored, and sets up the Freshchat chat SDK with its notifications and an
 * anonymous user. Subclasses then call the helpers for currency text, snackbars, permission
 * requests, contact picking, session checks and session-ending results. refreshFcmToken keeps the
 * push token in step across the session, the chat SDK and a separate preferences file.
 */
package com.zalviro.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.zalviro.app.activity.ActSetting
import com.zalviro.app.activity.MainActivity
import com.zalviro.app.model.DeviceInfo
import com.zalviro.app.util.ActivityNavigator
import com.zalviro.app.util.AppSetting
import com.zalviro.app.util.SessionPrefs
import java.text.NumberFormat
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var session: SessionPrefs

    lateinit var sessionSetting: AppSetting

    lateinit var anim: AnimationDrawable
    /**
     * Request codes passed to Android so that results can be told apart; 100 comes back in
     * onActivityResult after pickContact.
     */
    protected val pickContactRequestCode = 100
    protected val requestCodeOne = 101
    protected val requestCodeTwo = 102
    private var lastToken = ""


    /**
     * Builds an Indonesian-locale currency string, then inserts a space after every "Rp" the
     * formatter writes, so the symbol and the digits are separated.
     */
    fun formatRupiah(number: Double): String {
        val localeID = Locale("in", "ID")
        val numberFormat = NumberFormat.getCurrencyInstance(localeID)
        return numberFormat.format(number).replace("Rp", "Rp ")
    }


    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(window.decorView.findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, and the user's answer arrives later in onRequestPermissionsResult
     * with the same requestCode.
     */
    fun ensurePermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    val deviceInfo: DeviceInfo
        get() = try {
            var version = System.getProperty("os.version")
            if (version == null) version = ""
            DeviceInfo(
                    version, Build.VERSION.SDK_INT.toString(), Build.BRAND.toString(), Build.DEVICE, Build.MODEL, Build.PRODUCT
            )
        } catch (exception: Exception) {
            DeviceInfo("", "", "", "", "", "")
        }

    fun pickContact() {
        val pick = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        // The MIME type limits the picker to phone-number entries; the chosen entry comes back in
        // onActivityResult under request code 100.
        pick.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(pick, pickContactRequestCode)
    }

    /**
     * Both a login and a complete profile are needed; otherwise the user is sent to ActSetting,
     * and false tells the caller to stop.
     */
    fun ensureSessionOrRedirect(): Boolean {
        if (!session.isLoggedIn || !session.isProfileComplete) {
            ActivityNavigator.navigate(this, ActSetting::class.java)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase is initialised before FirebaseInstanceId is used below.
        FirebaseApp.initializeApp(this)
        session = SessionPrefs(this)
        sessionSetting = AppSetting(this)
        // A token is fetched only when none is stored. The listener saves it later and
        // asynchronously, so it may still be empty right after onCreate returns.
        if (session.fcmToken.isNullOrEmpty()) {
            try {
                val instanceId = FirebaseInstanceId.getInstance()
                instanceId.instanceId
                        .addOnSuccessListener { instanceIdResult -> session.fcmToken = instanceIdResult.token }
            } catch (exception: Exception) {
                session.fcmToken = ""
            }
        }

        val config = FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY")
        config.setCameraCaptureEnabled(false)
        config.setGallerySelectionEnabled(true)
        val notificationConfig = FreshchatNotificationConfig().setNotificationSoundEnabled(true)
                .setSmallIcon(R.drawable.ic_notif)
                .launchActivityOnFinish(MainActivity::class.java.name)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The SDK is initialised before the notification config and the user are applied to it.
        Freshchat.getInstance(applicationContext).init(config)
        Freshchat.getInstance(applicationContext).setNotificationConfig(notificationConfig)

        // The chat user is given a fixed anonymous name, email and phone each time an activity is
        // created.
        val user = Freshchat.getInstance(applicationContext).user
        user.setFirstName("Anonymous")
        user.setEmail("anonymous@mail.example")
        user.setPhone("+62", "80000000000")

        Freshchat.getInstance(applicationContext).setUser(user)
    }

    /**
     * Stores the new push token in the session, hands it to the chat SDK and keeps it under "regId";
     * on exception the session's push token is cleared.
     */
    fun refreshFcmToken() {
        try {
            val instanceId = FirebaseInstanceId.getInstance()
            instanceId.instanceId
                    .addOnSuccessListener { instanceIdResult ->
                        session.fcmToken = instanceIdResult.token
                        Freshchat.getInstance(this@BaseActivity).setPushRegistrationToken(instanceIdResult.token)
                        saveRegistrationId(instanceIdResult.token)
                    }
        } catch (exception: Exception) {
            session.fcmToken = ""
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Only asks the runtime for a collection, which it may not run.
        System.gc()
    }

    /**
     * Any touch not consumed by a child view hides the soft keyboard, and returning true marks the
     * event as handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        return true
    }

    fun handleSessionResult(psid: Int): Boolean {
        // Codes 201, 202 and 204 clear the stored session and close this activity; every code,
        // these included, returns true.
        if (psid == 201 || psid == 202 || psid == 204) {
            session.clear()
            finish()
        }
        return true
    }

    private fun saveRegistrationId(regId: String) {
        // commit writes synchronously, so the token is on disk when this returns.
        val prefs = applicationContext.getSharedPreferences("firebase-cloud-messaging", Context.MODE_PRIVATE)
        prefs.edit().apply {
            putString("regId", regId)
            commit()
        }
    }
}
