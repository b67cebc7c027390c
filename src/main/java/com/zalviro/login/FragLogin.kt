/*
 * Runs the PIN login screen: a bottom-sheet keypad fills six boxes, and the PIN is sent not as its
 * digits but as each digit's position in an order string from the arguments or getPin. Typed
 * labels collect in digit and their positions in pin; the sixth press calls postLogin, answered
 * through onSuccessLogin or onFailedLogin. Success rewrites the session with the new token and
 * plain digits; code 2048 or 2049 keeps the digits and opens verification, whose result leads to
 * getPin and autoLogin, re-encoding the stored digits against the new order. A forgot-PIN sheet
 * offers WhatsApp or SMS according to dataCheckOtp counts.
 */
package com.zalviro.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.graphics.PorterDuff

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Device
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.Token
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.showToast
import com.zalviro.login.databinding.FragmentLoginBinding
import com.zalviro.login.di.DaggerLoginComponent

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own AuthLoginListener: initViewModel and postLogin pass this to the view model, so
 * getPin and postAuthLogin results come back through the on... overrides below.
 */
class FragLogin :
    BaseFragment<FragmentLoginBinding, FragLoginViewModel>(R.layout.fragment_login),
    AuthLoginListener {

    /**
     * Created in onCreate; shows and hides the loading dialog around a login and shows status
     * dialogs for failures.
     */
    private var fragHelper: FragmentHelper? = null

    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var edittext_input_pin1: EditText? = null
    private var edittext_input_pin2: EditText? = null
    private var edittext_input_pin3: EditText? = null
    private var edittext_input_pin4: EditText? = null
    private var edittext_input_pin5: EditText? = null
    private var edittext_input_pin6: EditText? = null

    /**
     * Kept so onDestroy can dispose the six text-change subscriptions made in onViewCreated.
     */
    var rxEdit1: Disposable? = null
    var rxEdit2: Disposable? = null
    var rxEdit3: Disposable? = null
    var rxEdit4: Disposable? = null
    var rxEdit5: Disposable? = null
    var rxEdit6: Disposable? = null

    private var textview_forget_password: TextView? = null
    private var vibe: Vibrator? = null
    /**
     * Labels of the keys pressed so far, at most six; its length decides which box inputPin fills
     * or deletePin clears.
     */
    private var digit = ""
    /**
     * Label of the most recently pressed key.
     */
    private var input = ""
    /**
     * Key layout string: the position of a digit in it becomes that key's tag. It starts from the
     * "order" argument and is replaced by onSuccessGetPin.
     */
    private var order: String? = ""
    /**
     * Tags of the pressed keys, so the positions of the digits in order rather than the digits
     * themselves; this is what postAuthLogin receives.
     */
    private var pin = ""
    private var phone = ""
    private var firebase = ""
    private var mime = ""
    /**
     * Settings.Secure.ANDROID_ID, read in onViewCreated and sent with getPin, dataCheckOtp and the
     * login request.
     */
    private var id_perangkat = ""
    private val REQUEST_CODE_READ_PHONE_STATE = 103

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var sessionManager : SessionManager

    private var constraintlayout_keyboard_keyboard_protection: ConstraintLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Filled by getOTP from dataCheckOtp; a count equal to 0 greys out and disables that option,
     * while a null count does not equal 0 and leaves it enabled.
     */
    private var sms_count: Int? = 0
    private var wa_count: Int? = 0
    private var firebase_count: Int? = 0
    /**
     * Package versionName read in onCreate and sent with the login request; stays empty if the
     * lookup fails.
     */
    var versiAplikasi: String = ""

    /**
     * Holds whichever sheet was opened last, keypad or forgot-PIN, so the login callbacks and
     * getOTP can dismiss it; each showKeyboard or showSelectMetode call replaces the reference.
     */
    private var dialog: BottomSheetDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Firebase is initialised here so the FirebaseMessaging call below has an app to work
        // with.
        FirebaseApp.initializeApp(requireContext())

        fragHelper = FragmentHelper(this)

        // The token is fetched only when the session has none; on success it is handed to
        // Freshchat and saved, a failed task is only logged, and exceptions from the call are
        // swallowed.
        if (sessionManager.firebase_id.isNullOrEmpty()) {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.exception)
                            return@OnCompleteListener
                        }
                        // The callback can arrive after the fragment is detached; context is then
                        // null and nothing is saved.
                        context?.let {
                            // Get new FCM registration token
                            val token = task.result

                            Freshchat.getInstance(it).setPushRegistrationToken(token.toString())
                            sessionManager.setFirebaseId(token.toString())
                        }
                    }
                )
            }catch (e: Exception){

            }

        }

        // Used by vibrate for key-press feedback.
        vibe = lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Reads versionName for versiAplikasi; a missing package is logged and leaves the value
        // empty.
        try {
            val packageName = lifecycleActivity?.packageName
            val packageManager = lifecycleActivity?.packageManager
            val packageInfo = if (packageName != null) packageManager?.getPackageInfo(packageName, 0) else null

            versiAplikasi = packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Records that the login page was shown, with an empty parameter bundle.
        firebaseAnalytics.logEvent(
            "login_page_load",
            ParametersBuilder().bundle
        )
    }

    /**
     * Finds the views, styles the PIN boxes as their text changes, reads phone and order from the
     * arguments, wires the clicks and registers for the verification result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        edittext_input_pin1 = view.findViewById(R.id.edittext_input_pin1)
        edittext_input_pin2 = view.findViewById(R.id.edittext_input_pin2)
        edittext_input_pin3 = view.findViewById(R.id.edittext_input_pin3)
        edittext_input_pin4 = view.findViewById(R.id.edittext_input_pin4)
        edittext_input_pin5 = view.findViewById(R.id.edittext_input_pin5)
        edittext_input_pin6 = view.findViewById(R.id.edittext_input_pin6)
        textview_forget_password = view.findViewById(R.id.textview_forget_password)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)

        // textChanges emits the current text when subscribed and again on every change, so each
        // box is styled once at start and again whenever inputPin, deletePin or clearPin sets its
        // text.
        edittext_input_pin1?.let { editText ->
            rxEdit1 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        edittext_input_pin2?.let { editText ->
            rxEdit2 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        edittext_input_pin3?.let { editText ->
            rxEdit3 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        edittext_input_pin4?.let { editText ->
            rxEdit4 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        edittext_input_pin5?.let { editText ->
            rxEdit5 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        edittext_input_pin6?.let { editText ->
            rxEdit6 = RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(editText)
                }
        }

        // The device id sent with every request made from this screen.
        id_perangkat = Settings.Secure.getString(
            lifecycleActivity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        firebase = sessionManager.firebase_id.toString()

        // Number entered on the previous screen; used in getPin, dataCheckOtp, login and the
        // verification bundles.
        phone = arguments?.getString("phone").toString()
        order = arguments?.getString("order")

        // With an order already supplied the keypad opens at once; without one the user must tap a
        // box.
        if (!order.isNullOrEmpty()) {
            showKeyboard(order)
        }

        // Tapping any box builds a new keypad sheet with the current order.
        edittext_input_pin1?.setOnClickListener {
            showKeyboard(order)
        }
        edittext_input_pin2?.setOnClickListener {
            showKeyboard(order)
        }
        edittext_input_pin3?.setOnClickListener {
            showKeyboard(order)
        }
        edittext_input_pin4?.setOnClickListener {
            showKeyboard(order)
        }
        edittext_input_pin5?.setOnClickListener {
            showKeyboard(order)
        }
        edittext_input_pin6?.setOnClickListener {
            showKeyboard(order)
        }

        // Opens the forgot-PIN sheet that leads to WhatsApp or SMS verification.
        textview_forget_password?.setOnClickListener {
            showSelectMetode()
        }

        img_back?.setOnClickListener {
            lifecycleActivity?.onBackPressed()
        }

        // Shows the help screen tagged for login use.
        img_customized?.setOnClickListener {
            (getLifecycleActivity() as MainApp).showFaq(PanduanTag.PenggunaanLogin)
        }

        // The verification screen reports back under "resultVerification". The code defaults to 0,
        // so a bundle without one takes the else branch. On 200, initViewModel requests a new
        // order and onSuccessGetPin logs in with the PIN that onFailedLogin stored.
        setFragmentResultListener("resultVerification") { requestKey, result ->
            val responseCode = result.getInt("code", 0)
            if (responseCode == 200) {
                Log.e("ContentValues", "resultVerification: ${result}")

                initViewModel()
            } else {
                lifecycleActivity?.let {
                    // The toast shows the whole result bundle as text.
                    it.showToast(result.toString())
                }
                Log.e("ContentValues", "resultVerification: ${result}")
            }
        }
    }

    /**
     * Asks for a new key order; the answer arrives in onSuccessGetPin or onFailedGetPin.
     */
    private fun initViewModel() {
        getViewModel().getPin(phone, id_perangkat, this)
    }

    /**
     * Builds the login Dagger component on top of the app's core component and fills
     * firebaseAnalytics and sessionManager; onCreate reads sessionManager, so this must have run
     * before it.
     */
    override fun onInitDependencyInjection() {
        DaggerLoginComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Exposes the view model to the layout's data binding.
     */
    override fun onInitDataBinding() {
        viewBinding.viewmodelLogin = getViewModel()

    }

    /**
     * Builds a fresh keypad sheet; digit and pin are not reset here, so reopening continues the
     * entry in progress.
     */
    private fun showKeyboard(order: String?) {
        Log.e("ContentValues", "showKeyboard order: ${order}")

        dialog = BottomSheetDialog(requireActivity(), com.zalviro.app.R.style.SheetDialogRemoveShadow)
        dialog?.setContentView(com.zalviro.app.R.layout.view_keyboard_protection)

        val keyboard = dialog?.findViewById<View>(com.zalviro.app.R.id.view_keyboard)

        val textview1 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_1)
        val textview2 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_2)
        val textview3 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_3)
        val textview4 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_4)
        val textview5 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_5)
        val textview6 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_6)
        val textview7 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_7)
        val textview8 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_8)
        val textview9 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_9)
        val textview10 = keyboard?.findViewById<ImageView>(com.zalviro.app.R.id.textview_10)
        val textview11 = keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_11)
        val textview12 = keyboard?.findViewById<ImageView>(com.zalviro.app.R.id.textview_12)
        val keyboardLayout = dialog?.findViewById<ConstraintLayout>(com.zalviro.app.R.id.constraintlayout_keyboard_keyboard_protection)
        // design_bottom_sheet is the container BottomSheetDialog puts its content in; forcing
        // STATE_EXPANDED shows the whole keypad rather than a partly collapsed sheet.
        val bottomSheet = dialog?.findViewById<View>(com.zalviro.app.R.id.design_bottom_sheet)!!

        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED

        // WRAP_CONTENT lets the keypad layout size itself to its keys.
        val layoutParams = keyboardLayout?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        keyboardLayout?.requestLayout()


        // Each key's tag is the position of its digit in order. With order "7302948156", key 1
        // gets "7", key 2 gets "3" and key 0 gets "2"; a digit absent from order gets "-1".
        textview1?.tag = order?.indexOf('1').toString()
        textview2?.tag = order?.indexOf('2').toString()
        textview3?.tag = order?.indexOf('3').toString()
        textview4?.tag = order?.indexOf('4').toString()
        textview5?.tag = order?.indexOf('5').toString()
        textview6?.tag = order?.indexOf('6').toString()
        textview7?.tag = order?.indexOf('7').toString()
        textview8?.tag = order?.indexOf('8').toString()
        textview9?.tag = order?.indexOf('9').toString()
        // textview11 is the 0 key; textview10 and textview12 are image buttons for close and
        // delete.
        textview11?.tag = order?.indexOf('0').toString()

        textview1?.setOnClickListener {
            clickNumber(it)
        }
        textview2?.setOnClickListener {
            clickNumber(it)
        }
        textview3?.setOnClickListener {
            clickNumber(it)
        }
        textview4?.setOnClickListener {
            clickNumber(it)
        }
        textview5?.setOnClickListener {
            clickNumber(it)
        }
        textview6?.setOnClickListener {
            clickNumber(it)
        }
        textview7?.setOnClickListener {
            clickNumber(it)
        }
        textview8?.setOnClickListener {
            clickNumber(it)
        }
        textview9?.setOnClickListener {
            clickNumber(it)
        }

        textview11?.setOnClickListener {
            clickNumber(it)
        }

        // Closes the keypad and leaves the entered digits in place.
        textview10?.setOnClickListener {
            vibrate()
            dialog?.dismiss()
        }

        // deletePin runs first because it needs the length before trimming: with digit "120" it
        // clears box 3, then digit becomes "12".
        textview12?.setOnClickListener {
            vibrate()
            deletePin(digit)
            digit = if (digit.length > 1)
                digit.substring(0, digit.length - 1)
            else ""
        }

        dialog?.show()

    }

    /**
     * Short 50 ms buzz; on API 26 and up the amplitude is 50 on the 1 to 255 scale, older versions
     * take only a duration.
     */
    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe?.vibrate(VibrationEffect.createOneShot(50, 50))
        } else {
            vibe?.vibrate(50)
        }
    }

    /**
     * Adds the pressed key's label to digit and its tag to pin via inputPin; presses after the
     * sixth are ignored.
     */
    private fun clickNumber(v: View?) {
        vibrate()
        if (digit.length < 6) {
            input = (v as TextView).text.toString()
            digit += input
            inputPin(digit, v)
        }
    }

    /**
     * Receives digit before it is trimmed, so its length names the box holding the last character.
     */
    private fun deletePin(digit: String) {
        // Drops one character from pin, which matches one key only while every tag is a single
        // character.
        pin = if (pin.length > 1)
            pin.substring(0, pin.length - 1)
        else ""

        when (digit.length) {
            1 -> {
                edittext_input_pin1?.setText("")
            }

            2 -> {
                edittext_input_pin2?.setText("")
            }

            3 -> {
                edittext_input_pin3?.setText("")
            }

            4 -> {
                edittext_input_pin4?.setText("")
            }

            5 -> {
                edittext_input_pin5?.setText("")
            }

            6 -> {
                edittext_input_pin6?.setText("")
            }

        }
    }

    /**
     * Appends the key's tag to pin and shows the newest label in the box numbered by digit's
     * length.
     */
    private fun inputPin(digit: String, text: TextView?) {
        // tag is an Any?, and string concatenation appends its text form.
        pin += text?.tag

        when (digit.length) {
            1 -> {
                edittext_input_pin1?.setText(digit[0].toString())
            }

            2 -> {
                edittext_input_pin2?.setText(digit[1].toString())
            }

            3 -> {
                edittext_input_pin3?.setText(digit[2].toString())
            }

            4 -> {
                edittext_input_pin4?.setText(digit[3].toString())
            }

            5 -> {
                edittext_input_pin5?.setText(digit[4].toString())
            }

            // The sixth character completes the entry and sends pin to postLogin.
            6 -> {
                edittext_input_pin6?.setText(digit[5].toString())

                postLogin(pin)

            }

        }
    }

    /**
     * Shows the loading dialog and sends the login request; Pin is a position string, either from
     * inputPin or from autoLogin.
     */
    fun postLogin(Pin: String) {
        fragHelper?.showDialogLoading()

            // force Fetching Token Firebase
            if (sessionManager.firebase_id.isNullOrBlank()) {
                // launch does not wait: the retry loop continues on its own in the fragment's
                // lifecycle scope and stops once an id is saved.
                lifecycleScope.launch(Dispatchers.Main) {
                    forceGetTokenFirebase()
                }
            }

        // The result comes back through onSuccessLogin or onFailedLogin on this fragment. Each
        // myDevice access builds a new Device from Build fields.
        getViewModel().postAuthLogin(
            phone,
            Pin,
            sessionManager.firebase_id,
            id_perangkat,
            myDevice.sdk,
            myDevice.brand,
            myDevice.device,
            myDevice.model,
            myDevice.product,
            "",
            "",
            "2",
            versiAplikasi,
            this
        )

    }

    /**
     * Makes up to ten token requests one second apart and returns as soon as the session holds a
     * non-blank id, so the longest wait is about ten seconds; listeners from earlier attempts can
     * still finish and save later.
     */
    suspend fun forceGetTokenFirebase() {
        repeat(10) {
            try {

                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w(
                                "ContentValues",
                                "Fetching FCM registration token failed",
                                task.exception
                            )
                            return@OnCompleteListener
                        }

                        // Get new FCM registration token
                        val token = task.result
                        Freshchat.getInstance(requireContext())
                            .setPushRegistrationToken(token.toString())
                        sessionManager.setFirebaseId(token.toString())
                    }
                )
            } catch (e: Exception) {

            }
            delay(1000)// Kalau gagal , Tunggu 1 Detik untuk Lanjut Ke loop Berikutnya
            if (!sessionManager.firebase_id.isNullOrBlank()) {
                // Kalau Berhasil , selesai
                return
            }
        }
    }

    /**
     * Builds the forgot-PIN sheet: getOTP fills the WhatsApp and SMS rows, and each enabled row
     * opens verification with its method.
     */
    private fun showSelectMetode() {

        dialog = BottomSheetDialog(requireActivity(), com.zalviro.app.R.style.SheetDialog)
        dialog?.setContentView(R.layout.view_select_metode)

        val shimmer_layout_wa = dialog?.findViewById<View>(R.id.shimmer_layout_wa)
        val shimmer_layout_sms = dialog?.findViewById<View>(R.id.shimmer_layout_sms)

        val imageview_help = dialog?.findViewById<ImageView>(R.id.imageview_help)
        val imageview_help2 = dialog?.findViewById<ImageView>(R.id.imageview_help2)
        val textview_not_available = dialog?.findViewById<TextView>(R.id.textview_not_available)
        val textview_not_available2 =
            dialog?.findViewById<TextView>(R.id.textview_not_available2)
        val textview_info_method = dialog?.findViewById<TextView>(R.id.textview_info_method)
        val textview_title_help = dialog?.findViewById<TextView>(R.id.textview_title_help)
        val textview_title_help2 =
            dialog?.findViewById<TextView>(R.id.textview_title_help2)
        val textview_description_help =
            dialog?.findViewById<TextView>(R.id.textview_description_help)
        val textview_description_help2 =
            dialog?.findViewById<TextView>(R.id.textview_description_help2)
        val imageview_next =
            dialog?.findViewById<ImageView>(R.id.imageview_next)
        val imageview_next2 =
            dialog?.findViewById<ImageView>(R.id.imageview_next2)
        val constraintlayout_wa =
            dialog?.findViewById<ConstraintLayout>(R.id.constraintlayout_wa)
        val constraintlayout_sms =
            dialog?.findViewById<ConstraintLayout>(R.id.constraintlayout_sms)

        // The rows show shimmer placeholders until the dataCheckOtp answer arrives.
        getOTP(
            textview_not_available, imageview_help, constraintlayout_wa,
            textview_not_available2, imageview_help2, constraintlayout_sms,
            textview_title_help, textview_title_help2,
            textview_description_help, textview_description_help2,
            shimmer_layout_wa, shimmer_layout_sms
        )

        // From API 24 fromHtml takes a mode flag; the older one-argument form is used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview_info_method?.text =
                Html.fromHtml(
                    "Untuk mengatur ulang <strong>Kode PIN</strong>, pilih salah satu metode yang tersedia saat ini.",
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            textview_info_method?.text =
                Html.fromHtml("Untuk mengatur ulang <strong>Kode PIN</strong>, pilih salah satu metode yang tersedia saat ini.")
        }

        // Passes the phone, "forgot_pin" and the method to the verification screen through the
        // activity's NavController for container_main_app.
        constraintlayout_wa?.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("phone", phone)
            bundle.putString("activity", "forgot_pin")
            bundle.putString("method", "wa")
            Navigation.findNavController(requireActivity(), com.zalviro.app.R.id.container_main_app)
                .navigate(
                    com.zalviro.app.R.id.action_fragLogin2_to_fragVerification,
                    bundle
                )
            dialog?.dismiss()
        }

        constraintlayout_sms?.setOnClickListener {
            // navigate throws IllegalArgumentException when the action is not available from the
            // current destination; that case is swallowed here and the sheet still closes.
            try {
                var bundle = Bundle()
                bundle.putString("phone", phone)
                bundle.putString("activity", "forgot_pin")
                bundle.putString("method", "sms")
                lifecycleActivity?.let { it1 ->
                    Navigation.findNavController(it1, com.zalviro.app.R.id.container_main_app)
                        .navigate(
                            com.zalviro.app.R.id.action_fragLogin2_to_fragVerification,
                            bundle
                        )
                }
            } catch (e: IllegalArgumentException) {

            }
            dialog?.dismiss()
        }
        dialog?.show()

    }

    /**
     * Requests the verification counts and updates the rows given to it when the answer arrives.
     */
    @SuppressLint("ResourceType")
    private fun getOTP(
        textview_not_available: TextView?, imageview_help: ImageView?,
        constraintlayout_wa: ConstraintLayout?, textview_not_available2: TextView?,
        imageview_help2: ImageView?, constraintlayout_sms: ConstraintLayout?,
        textview_title_help: TextView?, textview_title_help2: TextView?,
        textview_description_help: TextView?, textview_description_help2: TextView?,
        shimmer_layout_wa: View?, shimmer_layout_sms: View?
    ) {

        getViewModel().dataCheckOtp(phone, id_perangkat)
        // dataCheckOtp is read again as a property of the concrete view model to observe its
        // result.
        val result = (getViewModel() as FragLoginViewModel).dataCheckOtp
        // Observed with the view lifecycle, so updates stop when the view is destroyed; each call
        // of getOTP adds another observer.
        result.observe(viewLifecycleOwner) {
            if (it.responseCode == 1000) {
                shimmer_layout_wa?.visibility = View.GONE
                shimmer_layout_sms?.visibility = View.GONE

                sms_count = it.data.sms_count
                wa_count = it.data.wa_count
                firebase_count = it.data.firebase_count

                textview_title_help?.text = "WhatsApp"
                textview_description_help?.text = "Gunakan Kode Verifikasi yang akan dikirim melalui WhatsApp"

                textview_title_help2?.text = "SMS"
                textview_description_help2?.text = "Gunakan Kode Verifikasi yang akan dikirim melalui SMS"

                // No WhatsApp sends left: the row shows "not available", its icon turns grey, and
                // disabling it keeps its click listener from firing.
                if (wa_count == 0) {
                    textview_not_available?.visibility = View.VISIBLE
                    imageview_help?.background = ResourcesCompat.getDrawable(
                        resources,
                        com.zalviro.app.R.drawable.bg_circle_grey,
                        null
                    )
                    imageview_help?.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorBlack0),
                        PorterDuff.Mode.SRC_IN
                    )
                    constraintlayout_wa?.isEnabled = false
                }
                if (sms_count == 0) {
                    textview_not_available2?.visibility = View.VISIBLE
                    imageview_help2?.background = ResourcesCompat.getDrawable(
                        resources,
                        com.zalviro.app.R.drawable.bg_circle_grey,
                        null
                    )
                    imageview_help2?.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.zalviro.app.R.color.colorBlack0),
                        PorterDuff.Mode.SRC_IN
                    )
                    constraintlayout_sms?.isEnabled = false
                }
            } else {
                // Any response code other than 1000 closes the sheet and shows the server's
                // description.
                dialog?.dismiss()
                fragHelper?.dialogStatus("info", "Check OTP", it.responseDescription.toString())
            }
        }
    }

    /**
     * Builds the device description anew on every access; any exception yields a Device with all
     * fields empty.
     */
    val myDevice: Device
        get() {
            try {
                val os = System.getProperty("os.version") ?: ""
                val apiLevel = Build.VERSION.SDK_INT.toString()
                val brand = Build.BRAND.toString()
                val device = Build.DEVICE
                val model = Build.MODEL
                val product = Build.PRODUCT
                return Device(os, apiLevel, brand, device, model, product)
            } catch (e: Exception) {
                return Device("", "", "", "", "", "")
            }
        }

    /**
     * Saves the new session, clears the entry and moves to the main menu.
     */
    override fun onSuccessLogin(
        responseTitle: String,
        responseDescription: String,
        data: Token
    ) {
        super.onSuccessLogin(responseTitle, responseDescription, data)

        // On the autoLogin path no key was pressed, so digit is empty and the stored PIN is kept;
        // after typing 1,2,0,4,5,6 the digits "120456" are stored, not the positions.
        val pinnn = if (digit.isEmpty()) sessionManager.getPin() else digit
        // Started with the new token and device id before the session is rewritten.
        getViewModel().getPrefix(data.token ?: "", data.device_id ?: "")

        // logoutUser runs first so the setters that follow are the last values written to the
        // session.
        sessionManager.logoutUser()
        sessionManager.setToken(data.token)
        sessionManager.setDeviceId(data.device_id)
        sessionManager.setPhone(phone)
        sessionManager.setPIN(pinnn.toString())
        sessionManager.setLogin(true)
        sessionManager.setIsFirebaseId(data.isFirebaseId)

        // clearPin empties digit, which is why pinnn was taken before it.
        fragHelper?.dismissDialogLoading()
        clearPin()

        dialog?.dismiss()
        //subcribe topik
        FirebaseMessaging.getInstance().subscribeToTopic("all-v3")
        findNavController().navigate(com.zalviro.app.R.id.action_fragLogin2_to_fragMainMenu)
    }

    /**
     * Codes 2048 and 2049 keep the typed digits and open verification; any other code marks the
     * boxes as failed and shows the error.
     */
    override fun onFailedLogin(
        responseTitle: String,
        responseDescription: String,
        responseCode: Int
    ) {
        super.onFailedLogin(responseTitle, responseDescription, responseCode)
        if (responseCode == 2048 || responseCode == 2049) {
            fragHelper?.dismissDialogLoading()
            // Stored so that after verification autoLogin can re-encode these digits against the
            // new order.
            sessionManager.setPIN(digit.toString())
            Log.e("ContentValues", "onFailedLogin")
            clearPin()
            var bundle = Bundle()
            bundle.putString("phone", phone)
            // "verifikasi" tells the verification screen this run follows a failed login; the
            // result returns to the listener registered in onViewCreated.
            bundle.putString("activity", "verifikasi")
            bundle.putString("method", "wa")
            findNavController().navigate(
                com.zalviro.app.R.id.action_fragLogin2_to_fragVerification,
                bundle
            )
            dialog?.dismiss()
        } else {
            Log.e("ContentValues", "onFailedLogin: ${responseDescription}")
            // Set before clearPin: clearing fires the text-change subscriptions, and with failed
            // set every empty box is drawn with the red border.
            failed = true
            clearPin()
            fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
        }
    }

    /**
     * Disposes the text-change subscriptions before the fragment goes.
     */
    override fun onDestroy() {

        rxEdit1?.dispose()
        rxEdit2?.dispose()
        rxEdit3?.dispose()
        rxEdit4?.dispose()
        rxEdit5?.dispose()
        rxEdit6?.dispose()
        super.onDestroy()
    }

    /**
     * Empties the six boxes and resets digit and pin together so the next entry starts at box 1.
     */
    fun clearPin() {
        edittext_input_pin1?.text?.clear()
        edittext_input_pin2?.text?.clear()
        edittext_input_pin3?.text?.clear()
        edittext_input_pin4?.text?.clear()
        edittext_input_pin5?.text?.clear()
        edittext_input_pin6?.text?.clear()
        digit = ""
        pin = ""
    }

    /**
     * Takes the new key order and logs in straight away with the stored PIN; any exception on the
     * way is swallowed.
     */
    override fun onSuccessGetPin(
        responseTitle: String,
        responseDescription: String,
        data: Order
    ) {
        super.onSuccessGetPin(responseTitle, responseDescription, data)
        try {
            order = data.order
            Log.e("order", order.toString())
            autoLogin()
        } catch (e: Exception) {
        }
    }

    /**
     * Converts the stored digits into positions in order: with order "7302948156" and stored PIN
     * "120456" the result is "732598", the same string typing those keys would build.
     */
    fun autoLogin() {
        val pin = sessionManager.getPin().orEmpty()
        var indexes = ""
        for (char in pin) {
            val index = order?.indexOf(char)
            indexes += index
        }
        postLogin(indexes)
    }

    /**
     * Shows the server's title and description when no order could be fetched.
     */
    override fun onFailedGetPin(responseTitle: String, responseDescription: String) {
        super.onFailedGetPin(responseTitle, responseDescription)
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /**
     * Set by onFailedLogin; makes empty boxes draw red instead of grey.
     */
    private var failed = false
    /**
     * Red for an empty box after a failed login, grey for an empty box otherwise, blue once the
     * box holds a character.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        val text = editText.text.toString()
        if (text.isBlank() && failed) {
            editText?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
        } else {
            if (text.isBlank()) {
                editText?.background =
                    ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
            } else {
                editText?.background =
                    ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
            }
        }
    }


}
