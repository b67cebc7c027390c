/*
 * Runs the phone-number entry screen that starts sign-in: the user types digits on a custom
 * bottom-sheet keypad, the number is checked and normalised, then sent to the view model as an
 * account check whose result picks the next screen. The field digit holds the number being typed,
 * and the screen's text watchers and the keypad handlers keep it matched with both the main field
 * and the keypad sheet's field. checkNumber stores the normalised number in phones, and the
 * success callbacks copy it into phone before navigating with it. The injected session manager
 * supplies the login state and the stored push token, and the token is fetched and saved on first
 * view when it is missing.
 */
package com.zalviro.check_account

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.entities.Device
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.check_account.databinding.FragmentCheckAccountBinding
import com.zalviro.check_account.di.DaggerCheckAccountComponent
import javax.inject.Inject

/**
 * Passes itself as the CheckAccountListener to each view model request, so the account-check,
 * registration-check and PIN results come back through the overrides below.
 */
class FragCheckAccount : BaseFragment<FragmentCheckAccountBinding, FragCheckAccountViewModel>(R.layout.fragment_check_account),CheckAccountListener {
    var edittext_phone_number_main: EditText? = null
    /**
     * Field inside the keypad sheet; showKeyboard reassigns it each time it builds a new sheet, so
     * it is null until the sheet has been opened once.
     */
    var edittext_phone_number: EditText? = null
    var button_start: Button? = null
    /**
     * The sheet's submit button, reassigned by showKeyboard along with the sheet's field.
     */
    var button_process: Button? = null
    private var vibe: Vibrator? = null
    /**
     * Current number text and the single value both fields are rewritten from; every text watcher
     * overwrites it with its field's text, and the keypad handlers edit it directly.
     */
    private var digit = ""
    /**
     * Text of the last keypad key pressed, set in clickNumber.
     */
    private var input = ""
    /**
     * Copied from phones in the success callbacks and used as the navigation argument.
     */
    private var phone = ""
    /**
     * Normalised number set by checkNumber just before the request, so the callbacks use the
     * 0-prefixed form rather than what was typed.
     */
    private var phones = ""
    /**
     * Device ANDROID_ID, sent with the account-check, PIN and registration requests.
     */
    private var id_perangkat = ""
    private lateinit var dialog: BottomSheetDialog
    private var fragHelper: FragmentHelper? = null
    var img_delete: ImageView? = null
    var constrainlayout_check_account: ConstraintLayout? = null
    var text_phone_number_check_account: TextView? = null

    /**
     * Filled by onInitDependencyInjection through the Dagger component before the view code reads
     * login state or the push token.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    private val REQUEST_CODE_READ_PHONE_STATE = 103

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialises Firebase before onViewCreated calls FirebaseMessaging.getInstance.
        lifecycleActivity?.applicationContext?.let { FirebaseApp.initializeApp(it) }
        fragHelper = FragmentHelper(this)
        // Vibrator used by vibrate for key-press feedback.
        vibe = lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconWhite(true)
        edittext_phone_number_main = v.findViewById(R.id.edittext_phone_number)
        button_start = v.findViewById(R.id.button_start)
        img_delete = v.findViewById(R.id.img_delete)
        constrainlayout_check_account = v.findViewById(R.id.constrainlayout_check_account)
        text_phone_number_check_account = v.findViewById(R.id.text_phone_number_check_account)

        // Only when no token is stored: fetch the FCM token, hand it to Freshchat for push, and
        // save it so later views skip this step.
        if (sessionManager.firebase_id.isNullOrEmpty()){
            lifecycleActivity?.let { activity ->
                try {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                            return@addOnCompleteListener
                        }
                        Log.d(TAG,"token received")
                        lifecycleActivity?.applicationContext?.let {
                            Freshchat.getInstance(it).setPushRegistrationToken(task.result.toString())
                        }
                        sessionManager.setFirebaseId(task.result.toString())
                    }.addOnFailureListener{

                    }.addOnCanceledListener {

                    }
                }catch (e: Exception){

                }
            }
        }
        id_perangkat = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)

        // A logged-in user skips this screen; navigate throws IllegalArgumentException when the
        // action is not valid from the current destination, and that case is ignored so the screen
        // stays.
        if (sessionManager.isLoggedIn()) {
            try {
                findNavController().navigate(com.zalviro.app.R.id.action_fragCheckAccount_to_fragMainMenu)
            }catch (ex: IllegalArgumentException){

            }
        }

        // Mirrors the main field into digit, enables the start button once there are ten or more
        // characters, and switches the field's style between empty and filled.
        edittext_phone_number_main?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                digit = s.toString()
                Log.e(TAG, "beforeTextChanged: $digit" )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digit = s.toString()
                Log.e(TAG, "onTextChanged: $digit" )
                // Only enables; disabling below ten characters is left to selectionNumber, so a
                // shorter edit through this watcher leaves the button as it was.
                if (s.toString().length >= 10){
                    button_start?.isEnabled = true
                }
                // Empty field: not activated, regular font, grey border; any text: activated, bold
                // font, blue border. The sheet's field uses the same rule.
                if (digit.isEmpty()){
                    edittext_phone_number_main?.isActivated = false
                    edittext_phone_number_main?.typeface = context?.let {
                        ResourcesCompat.getFont(
                            it,
                            com.zalviro.app.R.font.dmsansregular
                        )
                    }
                    edittext_phone_number_main?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_grey, null)
                }else{
                    edittext_phone_number_main?.isActivated = true
                    edittext_phone_number_main?.typeface = context?.let {
                        ResourcesCompat.getFont(
                            it,
                            com.zalviro.app.R.font.dmsansbold
                        )
                    }
                    edittext_phone_number_main?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_blue, null)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                digit = s.toString()
                Log.e(TAG, "afterTextChanged: $digit" )
                if (s.toString().length >= 10){
                    button_start?.isEnabled = true
                }
                // Passes the current digits to the helper so the label beside the field follows
                // the typed number.
                fragHelper?.setEditTextPlaceholder(text_phone_number_check_account, digit)
            }
        })

        // Tapping the field opens the custom keypad sheet in place of the system keyboard.
        edittext_phone_number_main?.setOnClickListener {
            showKeyboard()
        }
        // Clears the field and digit, then passes the start button as both arguments so
        // selectionNumber disables it, since digit is now empty.
        img_delete?.setOnClickListener {
            edittext_phone_number_main?.text?.clear()
            digit = ""
            button_start?.let { button ->
                selectionNumber(button, button)
            }
        }
        // Stays disabled until the watcher sees at least ten characters.
        button_start?.isEnabled = false
        button_start?.setOnClickListener {
            // Uses the field's text rather than digit; the empty check shows an error dialog
            // before checkNumber is reached.
            val phone = edittext_phone_number_main?.text?.toString() ?: ""
            if (TextUtils.isEmpty(edittext_phone_number_main?.text)){
                fragHelper?.dialogStatus("gagal","Permintaan Gagal","Silakan Masukkan Nomor Ponsel Anda!")
            }else{
                checkNumber(phone)
            }
        }

        // API 21 and up can stop the soft keyboard on focus directly; older versions fall back to
        // a raw text input type plus selectable text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edittext_phone_number_main?.setShowSoftInputOnFocus(false)
        } else {
            edittext_phone_number_main!!.setRawInputType(InputType.TYPE_CLASS_TEXT)
            edittext_phone_number_main!!.setTextIsSelectable(true)
        }
        // Gives the field focus at start so the focus listener below hides any system keyboard.
        edittext_phone_number_main?.requestFocus()
        // Keep the system keyboard hidden; digits come from the custom keypad
        edittext_phone_number_main?.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b){
                (lifecycleActivity?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edittext_phone_number_main?.windowToken, 0)
            }
        }
    }

    /**
     * Builds a new bottom-sheet keypad on every call, seeds its field from digit, and wires the
     * number keys, backspace, close, clear and submit handlers to edit digit and copy it back to
     * the main field.
     */
    private fun showKeyboard() {
        dialog = BottomSheetDialog(requireActivity(), com.zalviro.app.R.style.SheetDialogRemoveShadow)
        dialog.setContentView(R.layout.view_keyboard_check_number)
        val view: View? = dialog.findViewById(R.id.view_keyboard)
        // Keys 1 to 9 and 11 are text keys whose label is the character inserted; keys 10 and 12
        // are images with their own actions.
        val textview1: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_1)
        val textview2: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_2)
        val textview3: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_3)
        val textview4: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_4)
        val textview5: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_5)
        val textview6: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_6)
        val textview7: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_7)
        val textview8: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_8)
        val textview9: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_9)
        val textview10: ImageView? = view?.findViewById(com.zalviro.app.R.id.textview_10)
        val textview11: TextView? = view?.findViewById(com.zalviro.app.R.id.textview_11)
        val textview12: ImageView? = view?.findViewById(com.zalviro.app.R.id.textview_12)
        button_process = dialog.findViewById(R.id.button_start)
        edittext_phone_number = dialog.findViewById(R.id.edittext_phone_number_check)
        val img_delete_dialog: ImageView? = dialog.findViewById(R.id.img_delete)
        val text_phone_number_check_account: TextView? = dialog.findViewById(R.id.text_phone_number_check)
        val constrainlayout: ConstraintLayout? = dialog.findViewById(R.id.constraintlayout_keyboard_check_number)
        // design_bottom_sheet is the Material container inside the dialog; expanding it and
        // stretching the keypad layout to full height opens the sheet fully instead of at its peek
        // height.
        val bottomSheetChatNotification: View = dialog.findViewById(com.zalviro.app.R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheetChatNotification).state = BottomSheetBehavior.STATE_EXPANDED

        constrainlayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        constrainlayout?.requestLayout()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edittext_phone_number?.setShowSoftInputOnFocus(false)
        } else {
            edittext_phone_number!!.setRawInputType(InputType.TYPE_CLASS_TEXT)
            edittext_phone_number!!.setTextIsSelectable(true)
        }

        // Both fields are rewritten from digit and the sheet's cursor is placed at the end, so
        // typing resumes where the number left off.
        edittext_phone_number_main?.setText(digit)
        edittext_phone_number?.setText(digit)
        edittext_phone_number?.setSelection(edittext_phone_number!!.length())
        if (digit.isEmpty()){
            edittext_phone_number?.isActivated = false
            edittext_phone_number?.typeface = context?.let {
                ResourcesCompat.getFont(
                    it,
                    com.zalviro.app.R.font.dmsansregular
                )
            }
            edittext_phone_number?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_grey, null)
        }else{
            edittext_phone_number?.isActivated = true
            edittext_phone_number?.typeface = context?.let {
                ResourcesCompat.getFont(
                    it,
                    com.zalviro.app.R.font.dmsansbold
                )
            }
            edittext_phone_number?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_blue, null)
            fragHelper?.setEditTextPlaceholder(text_phone_number_check_account, digit)
        }

        // Matches both buttons to the current digit length before any key is pressed.
        button_start?.let { selectionNumber(button_process!!, it) }

        textview1?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview2?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview3?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview4?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview5?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview6?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview7?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview8?.setOnClickListener { view ->
            clickNumber(view)
        }
        textview9?.setOnClickListener { view ->
            clickNumber(view)
        }
        // Close key: writes digit back to the main field and dismisses the sheet without checking
        // the number.
        textview10?.setOnClickListener{
            vibrate()
            edittext_phone_number_main?.setText(digit)
            dialog.dismiss()
        }
        textview11?.setOnClickListener { view ->
            clickNumber(view)
        }

        // Backspace: removes the digit before the cursor
        textview12?.setOnClickListener {
            vibrate()
            // Cursor position in the sheet's field; the character just before it is removed.
            // Example: digit "0812" with the cursor at 4 becomes "081" with the cursor at 3.
            val start = edittext_phone_number?.selectionStart
            if (edittext_phone_number?.text!!.isNotEmpty()) {
                try {
                    // A one-character number is cleared outright instead of being cut around the
                    // cursor.
                    digit = if (digit.length > 1) {
                        digit.substring(0, start!! - 1) + digit.substring(
                            start,
                            digit.length
                        )
                    } else {
                        ""
                    }
                    // Both fields are updated here because the sheet watcher only writes back to
                    // digit, not to the main field.
                    edittext_phone_number?.setText(digit)
                    edittext_phone_number_main?.setText(digit)
                    edittext_phone_number?.setSelection(start!! - 1)
                    edittext_phone_number_main?.setSelection(start!! - 1)
                }catch (e: Exception){

                }
            }
            // Rechecks the ten-character rule so both buttons turn off once backspace drops below
            // it.
            button_start?.let { selectionNumber(button_process!!, it) }
        }

        // Same job as the main field's watcher, but for the sheet's field, and it enables the
        // sheet's submit button at ten or more characters.
        edittext_phone_number?.addTextChangedListener(object : TextWatcher {
            var prevlength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                prevlength = s.toString().length
                digit = s.toString()
                Log.e(TAG, "beforeTextChanged 2: $digit" )
                if (s.toString().length >= 10){
                    button_process?.isEnabled = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digit = s.toString()
                Log.e(TAG, "onTextChanged 2: $digit" )
                if (s.toString().length >= 10){
                    button_process?.isEnabled = true
                }

                if (digit.isEmpty()){
                    edittext_phone_number?.isActivated = false
                    edittext_phone_number?.typeface = context?.let {
                        ResourcesCompat.getFont(
                            it,
                            com.zalviro.app.R.font.dmsansregular
                        )
                    }
                    edittext_phone_number?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_grey, null)
                }else{
                    edittext_phone_number?.isActivated = true
                    edittext_phone_number?.typeface = context?.let {
                        ResourcesCompat.getFont(
                            it,
                            com.zalviro.app.R.font.dmsansbold
                        )
                    }
                    edittext_phone_number?.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_blue, null)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                digit = s.toString()
                Log.e(TAG, "afterTextChanged 2: $digit" )
                if (s.toString().length >= 10){
                    button_process?.isEnabled = true
                }
                fragHelper?.setEditTextPlaceholder(text_phone_number_check_account, digit)
            }
        })

        // Back press or tapping outside the sheet still copies digit to the main field, so typed
        // digits are kept.
        dialog.setOnCancelListener {
            edittext_phone_number_main?.setText(digit)
        }

        // Submit dismisses the sheet, copies digit to the main field and checks digit directly.
        button_process?.setOnClickListener {
            dialog.dismiss()
            edittext_phone_number_main?.setText(digit)
            checkNumber(digit)
        }

        // Clears both fields and digit, then disables both buttons since the length is now zero.
        img_delete_dialog?.setOnClickListener {
            edittext_phone_number?.text?.clear()
            edittext_phone_number_main?.text?.clear()
            digit = ""
            button_process?.let { button ->
                button_start?.let {
                    selectionNumber(button,
                        it
                    )
                }
            }
        }
        // The handlers above are attached before the sheet is shown.
        dialog.show()
    }

    /**
     * A 50 ms pulse; on API 26 and up it also sets amplitude 50 on the 1 to 255 scale, while older
     * versions use the duration-only call.
     */
    private fun vibrate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe?.vibrate(VibrationEffect.createOneShot(50,50))
        } else {
            vibe?.vibrate(50)
        }
    }

    /**
     * With the cursor at the end, the key's text is appended; otherwise it is inserted at the
     * cursor. Example: digit "0812" with the cursor at 2 and key "5" gives "08512" with the cursor
     * at 3. Only the insert path also rewrites the main field; appended digits reach it when the
     * sheet is closed, cancelled or submitted.
     */
    private fun clickNumber(v: View){
        vibrate()
        val start = edittext_phone_number?.selectionStart
        if (start == edittext_phone_number!!.text.length){
            // Numbers are capped at 16 characters; further key presses are ignored.
            if (digit.length < 16) {
                input = (v as TextView).text.toString()
                digit += input
                edittext_phone_number?.setText(digit)

                edittext_phone_number?.text.let { text ->
                    val position = text?.length
                    position?.let { edittext_phone_number?.setSelection(it) }
                }
            }
        }else {
            // Insert the digit at the cursor position
            if (digit.length < 16) {
                input = (v as TextView).text.toString()
                digit = digit.substring(0, start!!) + input + digit.substring(start, digit.length)
                edittext_phone_number?.setText(digit)
                edittext_phone_number_main?.setText(digit)
                edittext_phone_number?.setSelection(start + 1)
            }
        }

    }

    /**
     * Ten or more characters enable both buttons; fewer disable both. Example: nine digits disable
     * them, a tenth enables them.
     */
    private fun selectionNumber(button_process : Button, button_start: Button){
        if (digit.length >= 10) {
            button_process.isEnabled = true
            button_start.isEnabled = true
        } else {
            button_process.isEnabled = false
            button_start.isEnabled = false
        }
    }

    /**
     * Shows the loading dialog, rejects a number starting with 00 or not starting with 0 or 62,
     * rewrites a 62 prefix to 0, then sends the account check. Example: "628123456789" becomes
     * "08123456789".
     */
    private fun checkNumber(phone : String){
        // Re-reads ANDROID_ID so the request carries it even if onViewCreated's value was not set.
        id_perangkat = Settings.Secure.getString(lifecycleActivity?.contentResolver, Settings.Secure.ANDROID_ID)
        fragHelper?.showDialogLoading()
        var phoneNumber = phone
        val first = phone.substring(0,8)
        Log.e(TAG, "checkNumber: $first,${phone.length}" )
        if (phone.startsWith("00")){
            fragHelper?.dialogStatus("gagal","Permintaan Gagal","Format nomor ponsel tidak tepat")
        }else{
            if (phone.substring(0,1) != "0" && phone.substring(0,2) != "62"){
                fragHelper?.dialogStatus("gagal","Permintaan Gagal","Format nomor ponsel tidak tepat")
            }else {
                // Turn a 62-prefixed number into the local 0 prefix
                if (phone.substring(0,2) == "62"){
                    phoneNumber = "0" + phone.substring(2, phone.length)
                }

                // Kept in phones so the callbacks navigate with the normalised number, not the raw
                // input.
                phones = phoneNumber
                Log.e(TAG, "checkNumber: $phones")
                // Passing this as the listener routes the reply to onSuccessCheckAccount or
                // onFailedCheckAccount.
                viewModel.postCheckAccount(
                    phones,
                    sessionManager.firebase_id ?: "",
                    "",
                    getMyDevice().sdk, getMyDevice().brand,
                    getMyDevice().device, getMyDevice().model,
                    getMyDevice().product, "", "", "2", id_perangkat,
                    this
                )
            }
        }
    }

    override fun onInitDependencyInjection() {
        // Builds the module's Dagger component on the app's core component and injects
        // sessionManager.
        DaggerCheckAccountComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        // Binds the view model into the layout's data-binding variable.
        viewBinding.viewmodelCheckAccount = viewModel
    }

    override fun onFailedCheckAccount(responseTitle: String, responseDescription: String) {
        super.onFailedCheckAccount(responseTitle, responseDescription)
        // Shows the server's title and description in a status dialog.
        fragHelper?.dialogStatus("gagal",responseTitle,responseDescription)
    }

    /**
     * Chooses the next step from the account and pin flags: both true fetches the PIN and goes to
     * login, account without pin sends the registration check, and neither offers registration.
     */
    override fun onSuccessCheckAccount(
        responseTitle: String,
        responseDescription: String,
        data: CheckAccount
    ) {
        super.onSuccessCheckAccount(responseTitle, responseDescription, data)
        phone = phones
        val firebaseId = sessionManager.firebase_id ?: ""
        val sdk = getMyDevice().sdk
        val brand = getMyDevice().brand
        val device = getMyDevice().device
        val model = getMyDevice().model
        val product = getMyDevice().product
        val account = data.account
        val pin = data.pin
        if (account!! && pin!!){
            try {
                // The value held before the request is remembered so the observer ignores the
                // value LiveData hands to a new observer and reacts only to a newly posted result.
                val previousPin = viewModel.dataPin.value
                viewModel.getPin(phone,id_perangkat,this)
                // Old observers are removed first so repeated checks do not stack several
                // observers that would each navigate.
                viewModel.dataPin.removeObservers(viewLifecycleOwner)
                viewModel.dataPin.observe(viewLifecycleOwner){
                    if (it === previousPin) return@observe
                    fragHelper?.dismissDialogLoading()
                    // Response code 1000 goes to the login screen with the phone and the returned
                    // order; any other code shows its description.
                    if (it.responseCode == 1000){
                        findNavController().navigate(
                            com.zalviro.app.R.id.action_fragCheckAcoount_to_fragLogin2,
                            bundleOf("phone" to phone,"order" to it.data.order)
                        )
                    }else{
                        fragHelper?.dialogStatus("gagal","Permintaan Gagal",it.responseDescription.toString())
                    }
                }
            }catch (e: IllegalArgumentException){

            }
        }else if (account==true && pin==false){
            fragHelper?.dismissDialogLoading()
            // The reply comes back through onSuccessCheckAccountRegister, which moves to
            // verification.
            viewModel.postCheckAccountRegister(
                phone,
                firebaseId,
                "",
                sdk,
                brand,
                device,
                model,
                product,
                "",
                "",
                "2",
                id_perangkat,
                this
            )

        }else if (account==false && pin==false){
            fragHelper?.dismissDialogLoading()
            // The message is the text_register string formatted with the phone; the lambda opens
            // registration with the phone and then clears the main field.
            fragHelper?.dialogYesNo(HtmlCompat.fromHtml( getString(R.string.text_register,phone), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS),"Nanti","Daftar"){
                val bundle = Bundle()
                fragHelper?.dismissDialogLoading()
                bundle.putString("phone", phone)
                try {
                    findNavController().navigate(com.zalviro.app.R.id.action_fragCheckAcoount_to_fragRegister,bundle)
                }catch (ex : IllegalArgumentException){

                }
                edittext_phone_number_main?.text?.clear()
            }
        }
    }

    /**
     * Sends the normalised phone and method "wa" to the verification screen; a navigation action
     * not valid from the current destination is ignored.
     */
    override fun onSuccessCheckAccountRegister(
        responseTitle: String,
        responseDescription: String,
        data: CheckAccount
    ) {
        super.onSuccessCheckAccountRegister(responseTitle, responseDescription, data)
        phone = phones
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("method", "wa")
        try {
            findNavController().navigate(com.zalviro.app.R.id.action_fragCheckAccount_to_fragVerification,bundle)
        }catch (ex : IllegalArgumentException){

        }
    }

    /**
     * Adds nothing beyond the listener's default handling.
     */
    override fun onSuccessGetPin(pin: String?, phone: String?, order: Order?) {
        super.onSuccessGetPin(pin, phone, order)
    }

    /**
     * Builds a new Device from the OS version, SDK level, brand, device, model and product on each
     * call; if any read throws, every field falls back to an empty string.
     */
    fun getMyDevice(): Device {
        var myDevice = Device("","","","","","")
        try {
            myDevice = Device(
                System.getProperty("os.version") ?: "", Build.VERSION.SDK_INT.toString(),
                Build.BRAND.toString(), Build.DEVICE, Build.MODEL, Build.PRODUCT )
        } catch (e: Exception){}
        return myDevice
    }

    override fun onStop() {
        super.onStop()
        // Logs each time the fragment stops.
        Log.e(TAG, "onStop FragCheckAccount" )
    }

    override fun onResume() {
        super.onResume()
    }
}
