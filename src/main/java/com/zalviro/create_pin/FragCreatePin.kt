/*
 * Lets the user enter a six-digit PIN on a bottom-sheet keypad and then moves to a confirmation
 * screen. When the view is created it reads phone, code and activity from the arguments, reads the
 * device's ANDROID_ID and asks the view model for a key order through getPinPhone. The reply comes
 * back through mSetPinListener, which stores the order and opens the keypad. Each accepted key
 * press appends the visible digit to digit, which decides what the six boxes show, and appends
 * that digit's position in order to pin; a delete removes the last character of both. The create
 * button forwards phone, order, pin, code and activity once six digits are entered.
 */
package com.zalviro.create_pin

import android.content.ContentValues.TAG
import android.os.Bundle
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.utils.showSnacbar
import com.zalviro.app.utils.showToast
import com.zalviro.create_pin.databinding.FragmentCreatePinBinding
import com.zalviro.create_pin.di.DaggerCreatePinComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FragCreatePin: BaseFragment<FragmentCreatePinBinding, FragCreatePinViewModel>(R.layout.fragment_create_pin),
    CreatePinListener {
    private var img_back: ImageView ?= null
    private var img_customized: ImageButton ?= null
    /**
     * Subscriptions to the six boxes' text changes; each one restyles its own box.
     */
    var rxEdit1: Disposable ?= null
    var rxEdit2: Disposable ?= null
    var rxEdit3: Disposable ?= null
    var rxEdit4: Disposable ?= null
    var rxEdit5: Disposable ?= null
    var rxEdit6: Disposable ?= null
    private var edittext_input_pin1: EditText ?= null
    private var edittext_input_pin2: EditText ?= null
    private var edittext_input_pin3: EditText ?= null
    private var edittext_input_pin4: EditText ?= null
    private var edittext_input_pin5: EditText ?= null
    private var edittext_input_pin6: EditText ?= null
    private var imageview_show_password: ImageView ?= null
    private var textview_show_password: TextView ?= null
    private var constraintlayout_createpin: ConstraintLayout ?= null
    /**
     * Value of the "activity" argument, passed on unchanged to the confirmation screen.
     */
    private var from = ""
    private lateinit var dialog: BottomSheetDialog
    private var fragHelper: FragmentHelper?= null
    /**
     * When true, empty boxes get the red border instead of the grey one.
     */
    private var failed = false
    /**
     * Visible digits typed so far, at most six characters. Its length decides which box a key
     * press fills and which box a delete clears.
     */
    private var digit = ""
    private var input = ""
    private var phone = ""
    /**
     * For each pressed key, the tag of that key (its digit's index in order), joined together.
     * This is what is sent on as "pin", not the digits the user sees.
     */
    private var pin = ""
    private var code = ""
    /**
     * Key order string from the server. It stays empty until mSetPinListener receives code 1000.
     */
    private var order = ""
    /**
     * Device ANDROID_ID, sent with phone when the key order is requested.
     */
    private var id_perangkat = ""
    /**
     * True while the boxes are masked, so the next toggle unmasks them.
     */
    private var isShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        // These are cleared on every view creation, so a recreated view starts with no entered
        // digits and fetches a new key order through getPin below.
        digit = ""
        pin = ""
        order = ""
        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        edittext_input_pin1 = view.findViewById(R.id.edittext_input_pin1)
        edittext_input_pin2 = view.findViewById(R.id.edittext_input_pin2)
        edittext_input_pin3 = view.findViewById(R.id.edittext_input_pin3)
        edittext_input_pin4 = view.findViewById(R.id.edittext_input_pin4)
        edittext_input_pin5 = view.findViewById(R.id.edittext_input_pin5)
        edittext_input_pin6 = view.findViewById(R.id.edittext_input_pin6)
        imageview_show_password = view.findViewById(R.id.imageview_show_password)
        textview_show_password = view.findViewById(R.id.textview_show_password)
        constraintlayout_createpin = view.findViewById(R.id.constraintlayout_createpin)
        // The device identifier goes to getPinPhone together with phone.
        id_perangkat = Settings.Secure.getString(lifecycleActivity?.contentResolver, Settings.Secure.ANDROID_ID)

        arguments?.apply {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", not an empty string.
            phone = getString("phone").toString()
            code = getString("code").toString()
            from = getString("activity").toString()
        }

        edittext_input_pin1?.apply {
            // RxTextView.textChanges emits the current text as soon as it is subscribed, so each
            // box gets its border straight away and again on every change.
            rxEdit1 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        edittext_input_pin2?.apply {
            rxEdit2 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        edittext_input_pin3?.apply {
            rxEdit3 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        edittext_input_pin4?.apply {
            rxEdit4 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        edittext_input_pin5?.apply {
            rxEdit5 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        edittext_input_pin6?.apply {
            rxEdit6 = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(this)
                }
        }
        img_back?.setImageResource(com.zalviro.app.R.drawable.ic_close_black)

        // This first request is what eventually opens the keypad, through mSetPinListener.
        getPin()

        // Reopening the keypad keeps digit and pin, so entry continues from the current box.
        edittext_input_pin1?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        edittext_input_pin2?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        edittext_input_pin3?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        edittext_input_pin4?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        edittext_input_pin5?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        edittext_input_pin6?.setOnClickListener { if (order.isEmpty()) getPin() else showKeyboard(order) }
        imageview_show_password?.setOnClickListener { showHidePassword() }
        textview_show_password?.setOnClickListener { showHidePassword() }
        img_back?.setOnClickListener { lifecycleActivity?.onBackPressed() }
        // This cast requires the host activity to be MainApp; otherwise it throws.
        img_customized?.setOnClickListener { (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanLogin) }
    }

    private fun getPin() {
        Log.e(TAG, "order: $order")
        // Passes this fragment as the listener, so the view model's answer arrives in
        // mSetPinListener.
        viewModel.getPinPhone(phone ,id_perangkat,this@FragCreatePin)
    }

    override fun onInitDependencyInjection() {
        // Builds the module's Dagger component on top of the app's core component, then injects
        // this fragment's fields.
        DaggerCreatePinComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build().inject(this)
    }

    override fun onInitDataBinding() {
        // Exposes the view model to the layout's data-binding variable.
        viewBinding.viewmodelCreatepin = viewModel
    }

    override fun onDetach() {
        super.onDetach()
        // The keyboard dialog only exists once it has been opened
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    /**
     * Handles the key-order reply: code 1000 stores the order and opens the keypad, and any other
     * code shows the server's description in a snackbar.
     */
    override fun mSetPinListener(orders: BaseResponseObject<Order>) {
        when (orders.responseCode) {
            1000 -> {
                // The key order comes from the server. Until it arrives, order is empty, and a box
                // tap requests it again instead of opening the keyboard.
                order = orders.data.order.toString()
                showKeyboard(order)
            }
            else -> {
                // Both !! require a non-null description and a bound root layout; a null in either
                // one throws.
                lifecycleActivity?.showSnacbar(orders.responseDescription!!, constraintlayout_createpin!!)
            }
        }
    }

    override fun mPostPinVerifyListener(baseResponse: BaseResponse) {
        //Ignore
    }

    /**
     * Picks the border for one box: red if it is blank and failed is set, grey if it is blank
     * otherwise, and blue once it holds a character.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        val text = editText.text.toString()
        if (text.isBlank() && failed) {
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
        } else {
            if (text.isBlank()) {
                editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
            } else {
                editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
            }
        }
    }

    /**
     * Each call builds a new BottomSheetDialog and assigns it to dialog, so onDetach and
     * postAuthPin act on the most recently opened keypad. The order parameter shadows the field of
     * the same name.
     */
    private fun showKeyboard(order: String) {
        lifecycleActivity?.let { activity ->
            dialog = BottomSheetDialog(activity, com.zalviro.app.R.style.SheetDialogRemoveShadow)
            dialog.setContentView(R.layout.view_keyboard_protection_with_button)

            val layout_keyboard = dialog.findViewById<View>(R.id.view_keyboard)
            val textview_1 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_1)
            val textview_2 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_2)
            val textview_3 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_3)
            val textview_4 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_4)
            val textview_5 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_5)
            val textview_6 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_6)
            val textview_7 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_7)
            val textview_8 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_8)
            val textview_9 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_9)
            val textview_10 = layout_keyboard?.findViewById<ImageView>(com.zalviro.app.R.id.textview_10)
            val textview_11 = layout_keyboard?.findViewById<TextView>(com.zalviro.app.R.id.textview_11)
            val textview_12 = layout_keyboard?.findViewById<ImageView>(com.zalviro.app.R.id.textview_12)
            val button_create = dialog.findViewById<Button>(R.id.button_create)

            // Each key's tag is the zero-based index of its digit in order. For example, with
            // order "5820194637", key 1 gets tag "4" and key 0 (textview_11) gets tag "3".
            textview_1?.tag = order.indexOf('1').toString()
            textview_2?.tag = order.indexOf('2').toString()
            textview_3?.tag = order.indexOf('3').toString()
            textview_4?.tag = order.indexOf('4').toString()
            textview_5?.tag = order.indexOf('5').toString()
            textview_6?.tag = order.indexOf('6').toString()
            textview_7?.tag = order.indexOf('7').toString()
            textview_8?.tag = order.indexOf('8').toString()
            textview_9?.tag = order.indexOf('9').toString()
            textview_11?.tag = order.indexOf('0').toString()

            // The create button is enabled only when the sixth box holds text, so it starts
            // enabled if the keypad is reopened after a full entry.
            button_create?.isEnabled = edittext_input_pin6?.text.toString() != ""

            textview_1?.setOnClickListener { clickNumber(it, button_create) }
            textview_2?.setOnClickListener { clickNumber(it, button_create) }
            textview_3?.setOnClickListener { clickNumber(it, button_create) }
            textview_4?.setOnClickListener { clickNumber(it, button_create) }
            textview_5?.setOnClickListener { clickNumber(it, button_create) }
            textview_6?.setOnClickListener { clickNumber(it, button_create) }
            textview_7?.setOnClickListener { clickNumber(it, button_create) }
            textview_8?.setOnClickListener { clickNumber(it, button_create) }
            textview_9?.setOnClickListener { clickNumber(it, button_create) }
            // Closing the keypad keeps digit and pin as they are.
            textview_10?.setOnClickListener { dialog.dismiss() }
            textview_11?.setOnClickListener { clickNumber(it, button_create) }
            textview_12?.setOnClickListener {
                fragHelper?.vibrate()
                // deletePin gets the length before trimming, so it clears the box of the last
                // digit. For example, digit "472" clears box 3 and then becomes "47".
                deletePin(digit, button_create)
                digit = if (digit.length > 1) digit.substring(0, digit.length - 1) else ""
            }
            button_create?.setOnClickListener {
                Log.e(TAG, "showKeyboard: ${digit.length}")
                // Checks the length a second time, in case the button is tapped while fewer than
                // six digits are entered.
                if (digit.length < 6) {
                    fragHelper?.dialogStatus("gagal", "Gagal Membuat PIN","Silakan lengkapi PIN Anda!")
                } else {
                    postAuthPin(dialog, order)
                }
            }

            dialog.show()
        }
    }

    /**
     * Removes the last character of pin and empties the box that matches digits.length. With an
     * empty digits it only shows a toast, because pin is then already empty.
     */
    private fun deletePin(digits: String, button_create: Button?) {
        pin = if (pin.length > 1) pin.substring(0, pin.length - 1) else ""
        when (digits.length) {
            1 -> edittext_input_pin1?.setText("")
            2 -> edittext_input_pin2?.setText("")
            3 -> edittext_input_pin3?.setText("")
            4 -> edittext_input_pin4?.setText("")
            5 -> edittext_input_pin5?.setText("")
            6 -> edittext_input_pin6?.setText("")
            else -> lifecycleActivity?.showToast("Silakan masukan pin!")
        }

        // Turns the create button off as soon as the sixth box has been emptied.
        button_create?.isEnabled = edittext_input_pin6?.text.toString() != ""
    }

    /**
     * Called after digit has been extended, so digits.length is the number of the box to fill and
     * digits[length-1] is the new character.
     */
    private fun inputPin(digits: String, text: TextView, button_create: Button?) {
        // The tag, not the visible text, goes into pin. With the order above, pressing 1 appends
        // "4".
        pin += text.tag
        when (digits.length) {
            1 -> edittext_input_pin1?.setText(digits[0].toString())
            2 -> edittext_input_pin2?.setText(digits[1].toString())
            3 -> edittext_input_pin3?.setText(digits[2].toString())
            4 -> edittext_input_pin4?.setText(digits[3].toString())
            5 -> edittext_input_pin5?.setText(digits[4].toString())
            6 -> edittext_input_pin6?.setText(digits[5].toString())
        }

        button_create?.isEnabled = edittext_input_pin6?.text.toString() != ""
    }

    /**
     * Every press vibrates, but once six digits are entered the press adds nothing to digit or
     * pin.
     */
    private fun clickNumber(v: View, button_create: Button?) {
        fragHelper?.vibrate()
        if (digit.length < 6) {
            val text = v as TextView
            // The key's own label is the digit shown in the box. Its position in order reaches pin
            // separately, through the tag.
            input = text.text.toString()
            digit += input
            inputPin(digit, text, button_create)
        }
    }

    /**
     * Switches all six boxes between plain text (HideReturnsTransformationMethod) and masked dots
     * (PasswordTransformationMethod), and sets the matching icon and label.
     */
    private fun showHidePassword() {
        if (isShow) {
            imageview_show_password?.setImageResource(com.zalviro.app.R.drawable.ic_show)
            textview_show_password?.text = "Sembunyikan"
            val method = HideReturnsTransformationMethod.getInstance()
            showEdittext(method)
            isShow = false
        } else {
            imageview_show_password?.setImageResource(com.zalviro.app.R.drawable.ic_hide_password)
            textview_show_password?.text = "Perlihatkan"
            val method = PasswordTransformationMethod.getInstance()
            showEdittext(method)
            isShow = true
        }
    }

    /**
     * The !! calls require all six boxes to have been found in onViewCreated; any missing box
     * throws.
     */
    private fun showEdittext(method: TransformationMethod) {
        val listEdittext = mutableListOf(
            edittext_input_pin1!!,
            edittext_input_pin2!!,
            edittext_input_pin3!!,
            edittext_input_pin4!!,
            edittext_input_pin5!!,
            edittext_input_pin6!!
        )

        listEdittext.forEach { edittext ->
            edittext.transformationMethod = method
        }
    }

    /**
     * Passes phone, order, pin, code and activity to the confirmation screen through the
     * navigation bundle.
     */
    private fun postAuthPin(dialog: BottomSheetDialog, order: String) {
        findNavController().navigate(com.zalviro.app.R.id.action_fragCreatePin_to_fragConfirmasiPin, Bundle().apply {
            putString("phone", phone)
            putString("order", order)
            putString("pin", pin)
            putString("code", code)
            putString("activity", from)
        })
        // The dialog is dismissed after navigation has been requested, so the keypad does not
        // remain over the next screen.
        dialog.dismiss()
    }
}
