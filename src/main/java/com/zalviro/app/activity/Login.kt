package com.zalviro.app.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.widget.textChanges
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.model.DeviceInfo
import com.zalviro.app.model.ForgotPasswordResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_login.*
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class Login : BaseActivity(), LocationListener {
    private val permissionRequestCode = 100
    private val tag = "Login"
    /**
     * Filled from the "phone" extra in onCreate. It stays null if that key is absent, and every
     * request then sends it as an empty string.
     */
    private var phone: String? = ""
    /**
     * Stays empty unless readPhoneInfo or onRequestPermissionsResult can read the device
     * identifier; an empty value is still sent with the login request.
     */
    private var imei: String? = ""
    /**
     * Filled only by onLocationChanged, so a login submitted before the first fix sends empty
     * coordinates.
     */
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * Holds only the most recent request: login, profile and forgot-password calls each overwrite
     * it, and onDestroy disposes whichever one was stored last.
     */
    private var disposable: Disposable? = null
    /**
     * The API client is built on first use, which is the first request rather than screen
     * creation.
     */
    private val service: ApiService by lazy {
        ApiService.create()
    }
    private var locationManager: LocationManager? = null
    /**
     * Assigned only after the phone-state check passes or the permission result arrives; reading
     * it before then throws.
     */
    lateinit var tManager: TelephonyManager
    lateinit var device: DeviceInfo

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Must be set here, before any submit, because onPasswordSubmit reads brand, model and
        // version fields from it.
        device = deviceInfo
        intent.extras?.let { phone = it.getString("phone") }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Isi Password")
        // readPhoneInfo may open a permission dialog and start location updates, so identifier and
        // coordinates can still be empty when the user first types.
        refreshFcmToken()
        readPhoneInfo()

        // anim has to be assigned before onResume, which calls hideLoading and so anim.stop.
        progress.setBackgroundResource(R.drawable.animation_loading)
        anim = progress.background as AnimationDrawable
        btMasuk.setOnClickListener {
            onPasswordSubmit(etPassword.text.toString())
        }
        forgot.setOnClickListener {
            requestOtp()
        }
        // textChanges emits the current text on subscribe, so the button starts disabled for an
        // empty field; after that, state is recomputed once typing pauses for 100 ms.
        etPassword.textChanges()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null text length is not 0, so it takes the else branch and enables the button.
                val panjangPassword = etPassword.text?.length
                if (panjangPassword == 0) {
                    btMasuk.setBackgroundResource(R.color.grey)
                    // The two-argument getColor exists only from API 23; older devices use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btMasuk.setTextColor(resources.getColor(R.color.background_grey, null))
                    } else {
                        btMasuk.setTextColor(resources.getColor(R.color.background_grey))
                    }
                    btMasuk.isEnabled = false
                } else {
                    btMasuk.setBackgroundResource(R.color.colorBlue)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        btMasuk.setTextColor(resources.getColor(android.R.color.white, null))
                    } else {
                        btMasuk.setTextColor(resources.getColor(android.R.color.white))
                    }
                    btMasuk.isEnabled = true
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The home arrow acts as back, and the chat item opens conversations. The returned value
     * always comes from super, whichever item was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * removeUpdates runs only if requestLocation created a manager. anim.stop relies on onCreate
     * having assigned the drawable.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        locationManager?.removeUpdates(this)
        anim.stop()
    }

    /**
     * A null location turns both fields into the text "null", because toString on a null Double
     * gives "null" rather than throwing.
     */
    override fun onLocationChanged(location: Location?) {
        latitude = location?.latitude.toString()
        longitude = location?.longitude.toString()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String?) {}

    /**
     * Only a disabled provider gives feedback; status and enable events are ignored.
     */
    override fun onProviderDisabled(provider: String?) {
        showSnackbar("Please Enable GPS and Internet")
    }

    /**
     * The button is normally disabled for empty input, so the empty branch mostly guards direct
     * calls. The version name falls back to "" when the package lookup fails.
     */
    private fun onPasswordSubmit(password: String) {
        if (password.isEmpty()) {
            showSnackbar("Silahkan isi password")
        } else {
            var version = try {
                val pInfo = packageManager?.getPackageInfo(packageName, 0)
                pInfo?.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            // Every nullable value is sent as "" instead of null. Loading shows on subscribe but
            // is hidden only on errors or rejected codes; the accepted path keeps it until
            // navigation or onResume.
            disposable = service.login(phone ?: "", password, session.getFcmToken() ?: "", imei ?: "", device.brand,
                device.model, device.osVersion, device.sdkVersion, device.deviceName, latitude ?: "", longitude ?: "", "2", version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .subscribe({ result -> handleLoginResult(result, password) }, { error -> handleError(error) })
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun loginWithPassword(accessToken: String) {
        disposable = service.getProfile(accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({ result ->
                session.markLoggedIn()
                // Membership counts as active only when present with status 1; a missing
                // membership or any other status stores false.
                if (result.data?.membership != null && result.data?.membership?.status == 1) {
                    session.setMemberActive(true)
                } else {
                    session.setMemberActive(false)
                }
                // verified is compared to the number 1 but approved to the string "1", so each
                // must arrive in that type to count as true.
                if (result.data?.verified == 1) {
                    session.setVerified(true)
                } else {
                    session.setVerified(false)
                }
                if (result.data?.approved == "1") {
                    session.setApproved(true)
                } else {
                    session.setApproved(false)
                }
                // A pin is stored only when it has at least 6 characters. For example, "12345"
                // gives hasPin false, and a null pin counts as length 0.
                if ((result.data?.pin?.length ?: 0) >= 6) {
                    val pin = result.data?.pin
                    if (pin != null) {
                        session.setHasPin(true)
                        session.setPin(pin)
                    }
                } else {
                    session.setHasPin(false)
                }

                // hh is the 12-hour field with no AM/PM marker, so 14:30:05 and 02:30:05 are
                // stored as the same text.
                val df = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
                df.isLenient = false
                val date = Date()
                val dateString = df.format(date)
                session.setLastLogin(dateString)
                // Runs on every successful login; the topic subscription is repeated each time.
                FirebaseMessaging.getInstance().subscribeToTopic("all")
                val move = Intent(this@Login, MainActivity::class.java)
                // Clearing the task removes this screen and any earlier ones, so back from
                // MainActivity cannot return to login.
                move.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(move)
                finish()

            }, { error -> handleError(error) })
    }

    private fun requestOtp() {
        // The OTP request uses the same phone value, which becomes "" if the extra was missing.
        disposable = service.forgotPassword(phone ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe({ response -> handleForgotResponse(response) }, { error -> handleError(error) })
    }

    @SuppressLint("SetTextI18n")
    private fun handleForgotResponse(response: ForgotPasswordResponse) {
        // With code 200, a non-empty question list leads to the security-question screen and an
        // empty list to OTP verification. q2 is null when only one question came back. Loading is
        // not hidden here; onResume clears it on return.
        if (response.code == 200) {
            if (response.data.isNotEmpty()) {
                val intent = Intent(this@Login, ActPertanyaanKeamanan2::class.java)
                intent.putExtra("from", "forgot")
                intent.putExtra("phone", phone)
                intent.putExtra("q1", response.data[0].question)
                intent.putExtra("q2", response.data.getOrNull(1)?.question)
                startActivity(intent)
            } else {
                val intent = Intent(this@Login, ActVerifikasiOtp::class.java)
                intent.putExtra("from", "forgot")
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
        } else {
            showSnackbar(response.message)
        }
    }

    // A password is strong when it contains at least three of: upper case, lower case, digit, special character
    private fun validasiPassword(password: String): Boolean {
        // Each pattern matches the whole string only if it contains one character of its class,
        // and .+ means an empty password matches none.
        val patternUpper = Pattern.compile("^(?=.*[A-Z]).+$")
        val patternLower = Pattern.compile("^(?=.*[a-z]).+$")
        val patternAngka = Pattern.compile("^(?=.*\\d).+$")
        // Anything other than an ASCII letter or digit counts here, including spaces and accented
        // letters.
        val patternSpesialCharacter = Pattern.compile("^(?=.*[^A-Za-z0-9]).+$")
        var score = 0
        if (patternUpper.matcher(password).matches()) {
            score++
        }
        if (patternLower.matcher(password).matches()) {
            score++
        }
        if (patternAngka.matcher(password).matches()) {
            score++
        }
        if (patternSpesialCharacter.matcher(password).matches()) {
            score++
        }
        // At least three classes are needed. "abcDEF12" scores 3 and is strong, while "abcdef12"
        // scores 2 and is not.
        val strong = score > 2
        return strong
    }

    /**
     * The token is saved before the strength check, so the weak-password path also leaves it in
     * the session. That path passes the field's current text, not pass, to StrenghtenPassword.
     */
    fun handleLoginResult(result: OrderResponse, pass: String) {
        if (result.code == 200 || result.code == 203) {
            session.setAccessToken(result.token)
            val strong = validasiPassword(pass)
            if (strong) {
                loginWithPassword(result.token)
            } else {
                val login = Intent(this@Login, StrenghtenPassword::class.java)
                login.putExtra("phone", phone)
                login.putExtra("password", etPassword.text.toString())
                startActivity(login)
            }
        } else {
            hideLoading()
            showSnackbar(result.message)
        }
    }

    fun handleError(e: Throwable) {
        hideLoading()
        // A 500–511 response shows the generic server text. Other HTTP codes show the "message"
        // field of the JSON error body; for example, a 401 with {"message":"X"} shows X. An
        // unreadable body or missing field, and any non-HTTP error, shows the connection text.
        val msg = when (e) {
            is HttpException -> {
                val code = e.code()
                if (code in 500..511) {
                    resources.getString(R.string.errorServerDetail)
                } else {
                    try {
                        val errorMsg = e.response()?.errorBody()?.string()
                        JsonParser().parse(errorMsg).asJsonObject["message"].asString
                    } catch (exception: Exception) {
                        resources.getString(R.string.errorKoneksi)
                    }
                }
            }
            else -> resources.getString(R.string.errorKoneksi)
        }
        showSnackbar(msg)
    }

    /**
     * The overlay and the animation are toggled together so they stay in step.
     */
    fun showLoading() {
        cover.visibility = View.VISIBLE
        anim.start()
    }

    fun hideLoading() {
        cover.visibility = View.GONE
        anim.stop()
    }

    /**
     * On API 23 and later, missing permissions are gathered, but the dialog opens only when none
     * of the three needs a rationale; otherwise nothing is requested and identifier and location
     * stay empty. If all three are granted, the identifier is read and location starts. Below 23
     * it goes straight to reading. Exceptions are swallowed, leaving imei as "".
     */
    private fun readPhoneInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionNeed = ArrayList<String>()
            val READ_PHONE_STATE = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            val FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            val COARSE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (READ_PHONE_STATE != PackageManager.PERMISSION_GRANTED) {
                permissionNeed.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (FINE_LOCATION != PackageManager.PERMISSION_GRANTED) {
                permissionNeed.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (COARSE_LOCATION != PackageManager.PERMISSION_GRANTED) {
                permissionNeed.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            if (permissionNeed.size > 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this@Login, Manifest.permission.READ_PHONE_STATE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this@Login, Manifest.permission.ACCESS_FINE_LOCATION)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this@Login, Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    ActivityCompat.requestPermissions(this, permissionNeed.toTypedArray(), permissionRequestCode)
                }
            } else {
                try {
                    tManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // API 26 and later expose imei; older versions use deviceId.
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tManager.imei else tManager.deviceId
                    requestLocation()
                } catch (e: Exception) {

                }
            }

        } else {
            try {
                tManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                imei = tManager.deviceId
                requestLocation()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Providers are preferred in the order network, GPS, passive; with none available it returns
     * without registering. Updates come at most every 5000 ms and 5 metres. A SecurityException is
     * only printed.
     */
    fun requestLocation() {
        try {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = locationManager?.allProviders
            if (providers != null) {
                val provider = when {
                    providers.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                    providers.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                    providers.contains(LocationManager.PASSIVE_PROVIDER) -> LocationManager.PASSIVE_PROVIDER
                    else -> return
                }
                locationManager?.requestLocationUpdates(provider, 5000, 5.0f, this)
            }
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
    }

    /**
     * Only grantResults[0] is checked. It belongs to the first entry of permissionNeed, which is
     * phone state if that was missing and otherwise fine location. Unlike readPhoneInfo, the
     * identifier read here has no try block.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    tManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tManager.imei else tManager.deviceId
                    requestLocation()
                }
            }
        }
    }

    /**
     * Clears an overlay left showing by a request that navigated away, such as StrenghtenPassword
     * or the forgot-password screens, when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        hideLoading()
    }

}
