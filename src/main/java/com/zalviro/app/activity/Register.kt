/*
 * Drives a sign-up screen: the user enters a name, a password and two security questions with
 * answers, and the code then runs a chain of server calls before opening MainActivity. onCreate
 * fills two question spinners from the server and ties the password and name fields to live checks
 * that turn the submit button on or off. Pressing submit validates the form and calls register,
 * then login, then saveSecurityQuestion, then getProfile, each step starting only after the one
 * before returns code 200 (or 203 where accepted). The cover shows while the chain runs and hides
 * only on a failure or an error. The code also asks for phone-state and location permissions,
 * reads a device id and listens for location changes, which it stops in onDestroy.
 */
package com.zalviro.app.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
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
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.BaseActivity
import com.zalviro.app.R
import com.zalviro.app.adapter.QuestionAdapter
import com.zalviro.app.model.DeviceInfo
import com.zalviro.app.model.ForgotPasswordResponse
import com.zalviro.app.model.OrderResponse
import com.zalviro.app.model.SecurityQuestion
import com.zalviro.app.network.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_register.*
import retrofit2.HttpException
import java.util.regex.Pattern

/**
 * Acts as its own click, location and spinner-selection listener, so the methods below tell views
 * apart by comparing the parent or clicked view with the synthetic view references.
 */
class Register : BaseActivity(), View.OnClickListener, LocationListener, AdapterView.OnItemSelectedListener {

    /**
     * Each question list holds a placeholder at index 0 and a "write your own" entry at its last
     * index, so position 0 means nothing chosen and the last position means a custom question. For
     * example, with server questions whose ids are 5, 6 and 7, questions1 is [placeholder, 5, 6,
     * 7, custom], and position 4 shows etPertanyaan1.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (parent) {
            spPertanyaan1 -> {
                if (position != 0) {
                    // Picking the custom entry in the first spinner excludes no preset, so the
                    // second list gets every question back.
                    if (position == questions1.size-1) {
                        etPertanyaan1.visibility = View.VISIBLE
                        etJawaban1.visibility = View.VISIBLE
                        filteredQuestions2.clear()
                        filteredQuestions2.addAll(questions2)
                        adapter2.notifyDataSetChanged()
                    } else {
                        etPertanyaan1.visibility = View.GONE
                        etJawaban1.visibility = View.VISIBLE
                        // Removes the question picked in the first spinner from the second list.
                        // Picking id 6 gives [placeholder, 5, 7, custom], where the custom entry
                        // is now at index 3. This is why the later code checks
                        // filteredQuestions2.size - 1 rather than questions2.
                        val temp =
                            questions2.filter { it.id != questions1[position].id }.toList()
                        filteredQuestions2.clear()
                        filteredQuestions2.addAll(temp)
                        adapter2.notifyDataSetChanged()
                    }
                } else {
                    // Clearing the first choice also hides both of the second spinner's input
                    // fields, even though that spinner's selection is left unchanged.
                    etPertanyaan1.visibility = View.GONE
                    etJawaban1.visibility = View.GONE
                    filteredQuestions2.clear()
                    filteredQuestions2.addAll(questions2)
                    adapter2.notifyDataSetChanged()
                    etPertanyaan2.visibility = View.GONE
                    etJawaban2.visibility = View.GONE
                }
            }
            spPertanyaan2 -> {
                if (position != 0) {
                    // The custom index is measured against the filtered list, because that list is
                    // what adapter2 shows.
                    if (position == filteredQuestions2.size-1) {
                        etPertanyaan2.visibility = View.VISIBLE
                    } else {
                        etPertanyaan2.visibility = View.GONE
                    }
                    etJawaban2.visibility = View.VISIBLE
                } else {
                    etPertanyaan2.visibility = View.GONE
                    etJawaban2.visibility = View.GONE
                }
            }

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Set from deviceInfo in onCreate; submitRegistration reads its brand, model, OS, SDK and
     * serial fields.
     */
    lateinit var device: DeviceInfo
    lateinit var adapter1: QuestionAdapter
    lateinit var adapter2: QuestionAdapter
    private lateinit var tManager: TelephonyManager
    /**
     * Taken from the "phone" extra; it is sent to both register and login, falling back to an
     * empty string when null.
     */
    private var phoneNumber: String? = null
    private var infoDialog: Dialog? = null
    private var termsDialog: Dialog? = null
    /**
     * Holds only the most recently started request chain. Each step overwrites it, so onDestroy
     * disposes of whichever step is currently running.
     */
    private var subscription: Disposable? = null
    private var locationManager: LocationManager? = null
    private val TAG = "Register"
    /**
     * Stays an empty string unless a telephony read succeeds; login then sends it, with null
     * mapped to "".
     */
    private var imei: String? = ""
    /**
     * questions1 and questions2 are the full lists with their placeholder and custom entries.
     * filteredQuestions2 is what the second spinner shows. The adapters keep references to these
     * list objects, so they must be changed in place with clear and add, never reassigned.
     */
    private var questions1 = mutableListOf<SecurityQuestion>()
    private var questions2 = mutableListOf<SecurityQuestion>()
    private var filteredQuestions2 = mutableListOf<SecurityQuestion>()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        device = deviceInfo
        // The `!!` throws if the launching intent has no extras, so any caller must pass the phone
        // extra.
        phoneNumber = intent.extras!!.getString("phone")
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = resources.getString(R.string.title_register)
        }
        requestPhoneState()
        // RxTextView.textChanges emits the current text as soon as it is subscribed. Both checks
        // therefore run once here, which sets the button's first enabled state before the user
        // types anything.
        val subNama = RxTextView.textChanges(etNama)
        subNama.subscribe {
            updateSubmitButton()
        }
        val subPassword = RxTextView.textChanges(etPassword)
        subPassword.subscribe {
            checkPasswordStrength(it.toString())
        }
        btMasuk.setOnClickListener(this)
        iv_promo.setOnClickListener(this)
        tvSyarat.setOnClickListener(this)
        progress.setBackgroundResource(R.drawable.animation_loading)
        // The cover animation is the background that was just set. showCover and hideCover start
        // and stop it, and onDestroy stops it.
        anim = progress.background as AnimationDrawable
        // A font size of null falls back to 2.
        adapter1 = QuestionAdapter(this, questions1, sessionSetting.fontSize ?: 2)
        adapter2 = QuestionAdapter(this, filteredQuestions2, sessionSetting.fontSize ?: 2)
        spPertanyaan1.adapter = adapter1
        spPertanyaan2.adapter = adapter2
        spPertanyaan1.onItemSelectedListener = this
        spPertanyaan2.onItemSelectedListener = this
        loadQuestionsFromServer()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.chat -> Freshchat.showConversations(applicationContext)
            else -> {
            }
        }
        // Handled items still fall through to the superclass, so the return value comes from the
        // superclass in every case.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The cover is shown on subscribe and hidden on terminate. A failure goes to showError, which
     * also hides it.
     */
    private fun loadQuestionsFromServer() {
        subscription = service.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showCover()
            }
            .doOnTerminate {
                hideCover()
            }
            .subscribe({
                loadQuestions(it)
            }, {
                showError(it)
            })
    }

    /**
     * Only a code of 200 fills the lists. Since items are appended, the lists hold one set of
     * questions only because this runs once, from onCreate. Any other code shows the server
     * message and leaves the spinners empty.
     */
    private fun loadQuestions(result: ForgotPasswordResponse) {
        hideCover()
        if (result.code == 200) {
            questions1.add(SecurityQuestion(0, "Pilih Pertanyaan 1"))
            questions1.addAll(result.data)
            questions1.add(SecurityQuestion(0, "Buat Pertanyaan Sendiri"))
            adapter1.notifyDataSetChanged()
            questions2.add(SecurityQuestion(0, "Pilih Pertanyaan 2"))
            questions2.addAll(result.data)
            questions2.add(SecurityQuestion(0, "Buat Pertanyaan Sendiri"))
            // The second spinner starts with every question, because nothing is excluded until a
            // first question is chosen.
            filteredQuestions2.addAll(questions2)
            adapter2.notifyDataSetChanged()
        } else {
            showSnackbar(result.message)
        }
    }

    private fun showTermsDialog() {
        termsDialog = Dialog(this@Register, R.style.ThemeDialogCustom)
        termsDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        termsDialog?.setContentView(R.layout.dialog_term_of_condition)
        termsDialog?.setCanceledOnTouchOutside(true)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(termsDialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        termsDialog?.window?.attributes = layoutParams
        termsDialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        termsDialog?.show()
    }

    /**
     * On API 23 and above, every permission not yet granted is gathered, and the request is made
     * only when no rationale is due for any of the three. If a rationale flag is true, nothing is
     * requested and the id and location are not read on this path. When all permissions are
     * already granted, or below API 23, the id is read and location updates start at once.
     */
    private fun requestPhoneState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsNeeded = ArrayList<String>()
            val phoneState =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            val accessFineLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            val accessCoarseLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (phoneState != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (accessFineLocation != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (permissionsNeeded.size > 0) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        permissionsNeeded.toTypedArray(),
                        PERMISSION_REQUEST_CODE
                    )
                }
            } else {
                // Any exception here also skips startLocationUpdates, because both calls share the
                // same try block.
                try {
                    tManager =
                        this@Register.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // API 26 and above read tManager.imei, while older versions use deviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = tManager.imei
                    } else
                        imei = tManager.deviceId
                    startLocationUpdates()
                } catch (e: Exception) {
                }
            }
        } else {
            try {
                tManager =
                    this@Register.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                imei = tManager.deviceId

                startLocationUpdates()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Only grantResults[0] is checked. Its order follows permissionsNeeded, so it is phone state
     * when that permission was missing, and otherwise fine location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {//request permission GPS & Phone Status
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {

                    // permission granted
                    tManager =
                        this@Register.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    // A SecurityException on the id read is caught on its own, so location updates
                    // still start afterwards.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            imei = tManager.imei
                        } else
                            imei = tManager.deviceId
                    } catch (e: SecurityException) {
                    }
                    startLocationUpdates()
                }
            }
        }
    }

    /**
     * Created on first use, which is the getQuestions call in onCreate.
     */
    private val service: ApiService by lazy {
        ApiService.create()
    }
    private val PERMISSION_REQUEST_CODE = 100

    /**
     * Same window setup as showTermsDialog, plus the title and body text from the arguments.
     */
    fun showInfoDialog(title: String, isi: String) {
        infoDialog = Dialog(this@Register, R.style.ThemeDialogCustom)
        infoDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        infoDialog?.setContentView(R.layout.dialog_info)
        infoDialog?.setCanceledOnTouchOutside(true)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(infoDialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        infoDialog?.findViewById<TextView>(R.id.tv_title)?.text = title
        infoDialog?.findViewById<TextView>(R.id.tv_body)?.text = isi
        infoDialog?.window?.attributes = layoutParams
        infoDialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        infoDialog?.show()
    }

    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * HTTP codes 500 through 511 get the server-error text. Every other HTTP code, and any
     * non-HTTP throwable such as an IO failure, gets the connection-error text. For example, a 404
     * shows the connection message.
     */
    fun showError(e: Throwable) {
        hideCover()
        var msg: String = ""
        if (e is HttpException) {
            if (e.code() in 500..511)
                msg = resources.getString(R.string.errorServerDetail)
            else msg = resources.getString(R.string.errorKoneksi)
        } else {
            msg = resources.getString(R.string.errorKoneksi)
        }
        showSnackbar(msg)
    }

    /**
     * cb2 requires an uppercase letter, cb3 a lowercase
     * letter, cb4 a digit, and cb1 at least 8 characters.
     */
    fun checkPasswordStrength(password: String) {

        val regexUpper = Pattern.compile("^(?=.*[A-Z]).+\$")
        val regexLower = Pattern.compile("^(?=.*[a-z]).+\$")
        val regexAngka = Pattern.compile("^(?=.*\\d).+\$")
        val regexSpeciallChar = Pattern.compile("^(?=.*[^A-Za-z0-9]).+\$")
        cb2.isChecked = regexUpper.matcher(password).matches()
        cb3.isChecked = regexLower.matcher(password).matches()
        cb4.isChecked = regexAngka.matcher(password).matches()
        cb1.isChecked = password.length > 7

        updateSubmitButton()
    }

    fun showCover() {
        cover.visibility = View.VISIBLE
        anim.start()
    }

    fun hideCover() {
        cover.visibility = View.GONE
        anim.stop()
    }

    /**
     * Enabled only when all four password checks pass and the name has at least 3 characters, so
     * "Al" with a strong password still leaves the button grey. The colors are set on both paths
     * so the look always matches isEnabled.
     */
    fun updateSubmitButton() {
        var enable = false
        if (cb1.isChecked) {
            if (cb2.isChecked) {
                if (cb3.isChecked) {
                    if (cb4.isChecked) {
                        if ((etNama.text?.length ?: 0) > 2) {
                            btMasuk.setBackgroundResource(R.color.colorBlue)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                btMasuk.setTextColor(resources.getColor(android.R.color.white, null))
                            } else {
                                @Suppress("DEPRECATION")
                                btMasuk.setTextColor(resources.getColor(android.R.color.white))
                            }
                            enable = true
                        }
                    }
                }
            }
        }
        if (!enable) {
            btMasuk.setBackgroundResource(R.color.grey)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btMasuk.setTextColor(resources.getColor(R.color.textColorPrimary, null))
            } else {
                @Suppress("DEPRECATION")
                btMasuk.setTextColor(resources.getColor(R.color.textColorPrimary))
            }
        }
        btMasuk.isEnabled = enable
    }

    /**
     * Providers are tried in the order network, then GPS, then passive, and the method returns
     * without registering if none exists. Updates come at most every 5000 ms and after at least 5
     * m of movement, and are delivered to onLocationChanged.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        try {
            locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var locationProvider = ""
            if (locationManager?.allProviders?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                locationProvider = LocationManager.NETWORK_PROVIDER

            } else if (locationManager?.allProviders?.contains(LocationManager.GPS_PROVIDER) == true) {
                locationProvider = LocationManager.GPS_PROVIDER
            } else if (locationManager?.allProviders?.contains(LocationManager.PASSIVE_PROVIDER) == true) {
                locationProvider = LocationManager.PASSIVE_PROVIDER
            } else {
                return
            }
            locationManager?.requestLocationUpdates(
                locationProvider,
                5000L,
                5f,
                this
            )
        } catch (e: SecurityException) {

            e.printStackTrace()
        }
    }

    /**
     * A null location stores the string "null" in both fields, because toString on a nullable
     * Double gives that text.
     */
    override fun onLocationChanged(location: Location?) {
        latitude = location?.latitude.toString()
        longitude = location?.longitude.toString()
    }

    override fun onProviderDisabled(provider: String?) {
        showSnackbar("Please Enable GPS and Internet")
    }

    override fun onProviderEnabled(provider: String?) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * The form is read here as plain strings. The spinner positions are read later, in
     * validateAndRegister and submitSecurityAnswers.
     */
    override fun onClick(v: View?) {
        when (v) {
            btMasuk -> {
                val password: String = etPassword.text.toString()
                val nama : String = etNama.text.toString()
                val promo : String = etPromo.text.toString()
                val pertanyaan1 = etPertanyaan1.text.toString()
                val pertanyaan2 = etPertanyaan2.text.toString()
                val jawaban1 = etJawaban1.text.toString()
                val jawaban2 = etJawaban2.text.toString()
                validateAndRegister(password, nama, promo, pertanyaan1,
                        pertanyaan2, jawaban1, jawaban2
                )
            }

            iv_promo -> {
                showInfoDialog("Kode Promo", getString(R.string.info_promo))
            }

            tvSyarat -> {
                showTermsDialog()
            }
        }
    }

    private fun validateAndRegister(password: String, nama: String, promo: String,
                                    pertanyaan1 : String, pertanyaan2 : String,
                                    jawaban1 : String, jawaban2 : String) {
        // Shows at most one snackbar. It appears only if a check failed, because the network
        // branch leaves error empty.
        var error = ""
        if (password.isNotEmpty() && nama.isNotEmpty()
                && jawaban1.isNotEmpty() && jawaban2.isNotEmpty()
        ) {
            // Fails when either spinner is still on its placeholder, or when a custom entry is
            // chosen but its question text is empty. For example, choosing index 3 of a four-item
            // filteredQuestions2 with a blank etPertanyaan2 fails.
            if (spPertanyaan1.selectedItemPosition == 0
                    || spPertanyaan2.selectedItemPosition == 0
                    || (spPertanyaan1.selectedItemPosition == questions1.size -1 && pertanyaan1.isEmpty())
                    || (spPertanyaan2.selectedItemPosition == filteredQuestions2.size -1 && pertanyaan2.isEmpty())
            ) {
                error = resources.getString(R.string.silahkan_lengkapi_data)
            } else if (password.length < 8) {
                error = "Password minimal 8 digit"
            } else {
                // This starts the chain register, login, saveSecurityQuestion, getProfile. No step
                // hides the cover on success, so it stays up from here until a failure or the
                // final screen change.
                subscription = service.register(
                        phoneNumber ?: "",
                        password,
                        nama,
                        promo
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            showCover()
                        }
                        .subscribe({
                            handleLoginResult(it, password)
                        }, {
                            showError(it)
                        })
            }
        } else {
            error = resources.getString(R.string.silahkan_lengkapi_data)
        }

        if (error.isNotEmpty()) showSnackbar(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        anim.stop()
        subscription?.dispose()
        locationManager?.removeUpdates(this)
    }

    /**
     * Handles the register response: code 200 moves on to the login call with the same password,
     * and any other code hides the cover and shows the message.
     */
    private fun handleLoginResult(result: OrderResponse, password: String) {
        if (result.code == 200) {
            submitRegistration(password)
        } else {
            hideCover()
            showSnackbar(result.message)
        }
    }

    /**
     * A missing package leaves version empty, and the login call is still sent.
     */
    private fun submitRegistration(password: String) {
        var version = ""
        try {
            val pInfo = packageManager?.getPackageInfo(packageName, 0)
            version = pInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        subscription = service.login(
                phoneNumber?:"",
                password,
                session.idLogin ?: "",
                imei ?: "",
                device.brand,
                device.model,
                device.osVersion,
                device.sdkVersion,
                device.serialNumber,
                "",
                "",
                "2",
                version
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showCover()
                }
                .subscribe({
                    handleRegisterResult(it)
                }, {
                    showError(it)
                })
    }

    /**
     * Handles the login response: 200 or 203 stores result.data as the login id. That same value
     * is then passed on as the parameter for the next two calls.
     */
    private fun handleRegisterResult(result: OrderResponse) {
        if (result.code==200 || result.code == 203) {
            session.saveIdLogin(result.data)
            submitSecurityAnswers(result.data)
        } else {
            hideCover()
            showSnackbar(result.message)
        }
    }

    /**
     * A preset question is sent as its id in text form, while a custom one is sent as the typed
     * text. For example, picking id 7 sends "7", and picking the last entry sends etPertanyaan1's
     * text.
     */
    private fun submitSecurityAnswers(password: String) {
        var q1 = questions1[spPertanyaan1.selectedItemPosition].id.toString()
        if (spPertanyaan1.selectedItemPosition == questions1.size - 1) {
            q1 = etPertanyaan1.text.toString()
        }
        var q2 = filteredQuestions2[spPertanyaan2.selectedItemPosition].id.toString()
        if (spPertanyaan2.selectedItemPosition == filteredQuestions2.size - 1) {
            q2 = etPertanyaan2.text.toString()
        }
        val a1 = etJawaban1.text.toString()
        val a2 = etJawaban2.text.toString()
        subscription = service.saveSecurityQuestion(password,
                q1, a1, q2, a2
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showCover()
                }
                .subscribe({
                    handleSecurityResult(it, password)
                }, {
                    showError(it)
                })
    }

    /**
     * Accepts 200 or 203 like the login step and passes on the value from the login response.
     */
    private fun handleSecurityResult(result: OrderResponse, password: String) {
        if (result.code == 200 || result.code == 203) {
            completeLogin(password)
        } else{
            hideCover()
            showSnackbar(result.message)
        }
    }

    /**
     * The success branch does not check the response code. It creates the login session and maps
     * the profile flags to booleans, where only active 1, verified 1 and accountStatus "1" count
     * as true.
     */
    private fun completeLogin(password: String) {
        subscription = service.getProfile(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showCover()
                }
                .subscribe({
                    session.createLoginSession()
                    if (it.data?.setting?.active == 1) {
                        session.setSettingActive(true)
                    } else {
                        session.setSettingActive(false)
                    }
                    if (it.data?.verified == 1) {
                        session.setVerified(true)
                    } else {
                        session.setVerified(false)
                    }
                    if (it.data?.accountStatus == "1") {
                        session.setAccountStatus(true)
                    } else {
                        session.setAccountStatus(false)
                    }
                    // A name counts only when it has at least 6 characters; shorter or null names
                    // set hasNama to false and are not saved.
                    if ((it.data?.nama?.length ?: 0) >= 6) {
                        it.data?.nama?.let { nama ->
                            session.setHasNama(true)
                            session.saveNama(nama)
                        }
                    } else
                        session.setHasNama(false)

                    val nextIntent: Intent
                    nextIntent = Intent(this@Register, MainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK clears the back stack, so MainActivity
                    // becomes the root and back cannot return here; finish also ends this screen.
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(nextIntent)
                    finish()
                }, {
                    showError(it)
                })
    }
}
