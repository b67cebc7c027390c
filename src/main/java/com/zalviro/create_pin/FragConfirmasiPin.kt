/*
 * Confirms a six-digit PIN typed on an on-screen keypad whose keys carry positions from a shuffled
 * digit order, then submits it through the view model. onViewCreated reads the phone, the order,
 * the first PIN, a code and the caller from the arguments, then opens the keypad. Key presses go
 * through clickNumber and inputPin, which fill the six boxes and build pin from the keys' tags,
 * and the delete key goes through deletePin. Confirming compares pin with the first PIN, then
 * postAuthPinVerify calls postPin and, on code 1000, postPinVerify. The answer to postPinVerify
 * arrives in mPostPinVerifyListener, which shows a status dialog or navigates on, depending on the
 * caller.
 */
package com.zalviro.create_pin

import android.app.Dialog
import android.content.ContentValues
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
import com.zalviro.app.utils.showToast
import com.zalviro.create_pin.databinding.FragmentConfirmasiPinBinding
import com.zalviro.create_pin.di.DaggerCreatePinComponent
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements CreatePinListener so that postPinVerify can report its result back through
 * mPostPinVerifyListener.
 */
class FragConfirmasiPin :
    BaseFragment<FragmentConfirmasiPinBinding, FragConfirmasiPinViewModel>(R.layout.fragment_confirmasi_pin),
    CreatePinListener {

    /**
     * The six PIN boxes, filled one digit each in order; onViewCreated looks them up and
     * showEdittext requires all six to be present.
     */
    private var edittext_input_pin1: EditText? = null
    private var edittext_input_pin2: EditText? = null
    private var edittext_input_pin3: EditText? = null
    private var edittext_input_pin4: EditText? = null
    private var edittext_input_pin5: EditText? = null
    private var edittext_input_pin6: EditText? = null

    private var img_back: ImageView? = null
    private var img_customized: ImageButton? = null

    /**
     * A new keypad sheet is created on every showKeyboard call, and the key handlers and
     * mPostPinVerifyListener act on whichever one is current.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var dialogStatus: Dialog

    private lateinit var fragHelper: FragmentHelper

    /**
     * Caller name from the "activity" argument; it picks the outcome in mPostPinVerifyListener
     * after a successful verify.
     */
    private var from: String = ""

    /**
     * digit holds the key labels as shown, capped at six, and decides which box is written; pin
     * holds the keys' position tags and is what gets compared and sent.
     */
    private var digit: String = ""
    private var input: String = ""
    private var phone: String = ""
    private var pin: String = ""
    /**
     * PIN from the previous step; confirmation goes ahead only when pin equals it exactly.
     */
    private var firstPin: String = ""
    private var code: String = ""
    /**
     * The digit order; the index of each digit in this string becomes the tag of that digit's key.
     */
    private var order: String = ""

    /**
     * Subscriptions that restyle each box whenever its text changes.
     */
    var rxEdit1: Disposable? = null
    var rxEdit2: Disposable? = null
    var rxEdit3: Disposable? = null
    var rxEdit4: Disposable? = null
    var rxEdit5: Disposable? = null
    var rxEdit6: Disposable? = null

    /**
     * When true, empty boxes are drawn with the red border in toogleEditTextStyle.
     */
    private var failed: Boolean = false

    private var imageview_show_password: ImageView? = null
    private var textview_show_password: TextView? = null

    /**
     * True means the next show/hide tap switches the boxes to plain digits; false means it
     * switches them back to masked.
     */
    private var isShow: Boolean = true

    /**
     * The device's Settings.Secure.ANDROID_ID, sent with both postPin and postPinVerify.
     */
    private var id_perangkat = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so vibration, loading and status dialogs are ready before any view
        // callback uses them.
        fragHelper = FragmentHelper(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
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

        id_perangkat = Settings.Secure.getString(lifecycleActivity?.contentResolver, Settings.Secure.ANDROID_ID)

        // The string template turns a missing key into the text "null"; with no arguments at all
        // the fields keep their empty defaults.
        arguments?.let {
            phone = "${it.getString("phone")}"
            order = "${it.getString("order")}"
            firstPin = "${it.getString("pin")}"
            code = "${it.getString("code")}"
            from = "${it.getString("activity")}"
        }

        // RxTextView.textChanges emits the current text on subscribe, so each box is styled once
        // right away and again on every later change.
        edittext_input_pin1?.let { edittext ->
            rxEdit1 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        edittext_input_pin2?.let { edittext ->
            rxEdit2 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        edittext_input_pin3?.let { edittext ->
            rxEdit3 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        edittext_input_pin4?.let { edittext ->
            rxEdit4 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        edittext_input_pin5?.let { edittext ->
            rxEdit5 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        edittext_input_pin6?.let { edittext ->
            rxEdit6 = RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                }
        }

        Log.e(ContentValues.TAG, "order confirmasi: $order")
        // The keypad opens at once; tapping any box reopens it, and digit and pin carry over
        // between sheets because they are fields.
        showKeyboard(order)

        edittext_input_pin1?.setOnClickListener { showKeyboard(order) }
        edittext_input_pin2?.setOnClickListener { showKeyboard(order) }
        edittext_input_pin3?.setOnClickListener { showKeyboard(order) }
        edittext_input_pin4?.setOnClickListener { showKeyboard(order) }
        edittext_input_pin5?.setOnClickListener { showKeyboard(order) }
        edittext_input_pin6?.setOnClickListener { showKeyboard(order) }

        imageview_show_password?.setOnClickListener {
            showHidePassword()
        }

        textview_show_password?.setOnClickListener {
            showHidePassword()
        }

        img_back?.setOnClickListener {
            lifecycleActivity?.onBackPressed()
        }

        img_customized?.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanLogin)
        }
    }

    /**
     * Vibrates on every press, but a seventh digit is ignored. The key's visible text is appended
     * to digit, then inputPin writes it into the box whose number equals the new length.
     */
    private fun clickNumber(v: View, button_create: Button?) {
        fragHelper.vibrate()
        if (digit.length < 6) {
            input = (v as TextView).text.toString()
            digit += input
            inputPin(digit, v, button_create)
        }
    }

    private fun showKeyboard(order: String) {
        dialog = BottomSheetDialog(requireActivity(), com.zalviro.app.R.style.SheetDialogRemoveShadow)
        dialog.setContentView(R.layout.view_keyboard_protection_with_button)

        val view = dialog.findViewById<View>(R.id.view_keyboard)

        val textview_1 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_1)
        val textview_2 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_2)
        val textview_3 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_3)
        val textview_4 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_4)
        val textview_5 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_5)
        val textview_6 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_6)
        val textview_7 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_7)
        val textview_8 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_8)
        val textview_9 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_9)
        // Keys 10 and 12 are images: 10 closes the sheet and 12 deletes the last digit.
        val textview_10 = view?.findViewById<ImageView>(com.zalviro.app.R.id.textview_10)
        val textview_11 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_11)
        val textview_12 = view?.findViewById<ImageView>(com.zalviro.app.R.id.textview_12)

        val button_create: Button? = dialog.findViewById(R.id.button_create)

        // Each key's tag holds the position of its digit in the shuffled order
        textview_1?.tag = order.indexOf('1').toString()
        textview_2?.tag = order.indexOf('2').toString()
        textview_3?.tag = order.indexOf('3').toString()
        textview_4?.tag = order.indexOf('4').toString()
        textview_5?.tag = order.indexOf('5').toString()
        textview_6?.tag = order.indexOf('6').toString()
        textview_7?.tag = order.indexOf('7').toString()
        textview_8?.tag = order.indexOf('8').toString()
        textview_9?.tag = order.indexOf('9').toString()
        // Key 11 carries 0, so ten keys get tags. Example: with order "3918274650" the key for 1
        // gets tag "2" and the key for 0 gets "9"; a digit missing from order gets "-1".
        textview_11?.tag = order.indexOf('0').toString()

        button_create?.text = "Konfirmasi"
        // Enabled only once the sixth box is filled, which also holds when the sheet is reopened
        // after a full entry.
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
        textview_10?.setOnClickListener { dialog.dismiss() }
        textview_11?.setOnClickListener { clickNumber(it, button_create) }
        textview_12?.setOnClickListener {
            fragHelper.vibrate()
            // deletePin runs before digit is shortened, so it sees the old length and clears the
            // last filled box.
            deletePin(digit, button_create)
            digit = if (digit.length > 1) digit.substring(0, digit.length - 1) else ""
        }
        button_create?.setOnClickListener {
            // Fewer than six digits shows a failure status; six digits whose pin differs from
            // firstPin only shows a toast and leaves the sheet open for editing.
            when (digit.length) {
                6 -> {
                    if (pin == firstPin) {
                        fragHelper.showDialogLoading()
                        postAuthPinVerify(dialog)
                    } else {
                        lifecycleActivity?.let { showToast(it, "PIN tidak sesuai") }
                    }
                }
                else -> fragHelper.dialogStatus("gagal", "Gagal Membuat PIN", "Silakan lengkapi PIN Anda!")
            }
        }

        dialog.show()
    }

    /**
     * Flips all six boxes between plain and masked digits and swaps the icon and label so that
     * they offer the opposite action next time.
     */
    private fun showHidePassword() {
        if (isShow) {
            imageview_show_password?.setImageResource(com.zalviro.app.R.drawable.ic_show)

            textview_show_password?.text = "Sembunyikan"

            showEdittext(HideReturnsTransformationMethod.getInstance())

            isShow = false
        } else {
            imageview_show_password?.setImageResource(com.zalviro.app.R.drawable.ic_hide_password)

            textview_show_password?.text = "Perlihatkan"

            showEdittext(PasswordTransformationMethod.getInstance())

            isShow = true
        }
    }

    /**
     * Requires all six boxes to have been found in onViewCreated; a missing one throws
     * NullPointerException.
     */
    private fun showEdittext(instance: TransformationMethod) {
        listOf(
                edittext_input_pin1!!,
                edittext_input_pin2!!,
                edittext_input_pin3!!,
                edittext_input_pin4!!,
                edittext_input_pin5!!,
                edittext_input_pin6!!
        ).onEach {
            it.transformationMethod = instance
        }
    }

    /**
     * Runs in two steps: postPin first, and only a 1000 response leads to postPinVerify, whose
     * reply comes to mPostPinVerifyListener. On any other code the loading dialog is closed and
     * the server's description is shown.
     */
    private fun postAuthPinVerify(dialog: BottomSheetDialog) {
        Log.e(ContentValues.TAG, "postPin")
        // Captured before postPin so that the identity check below can tell the reply to this
        // request apart from the value LiveData replays to a new observer.
        val previous = viewModel.dataPostPin.value
        viewModel.postPin(phone, pin, code, id_perangkat)
        // The earlier observer is removed on every confirm press, and the value held from before
        // this request is skipped.
        viewModel.dataPostPin.removeObservers(viewLifecycleOwner)
        viewModel.dataPostPin.observe(viewLifecycleOwner) {
            if (it === previous) return@observe
            when (it.responseCode) {
                1000 -> {
                    viewModel.postPinVerify(pin, phone, id_perangkat, this)
                }
                else -> {
                    fragHelper.dismissDialogLoading()
                    fragHelper.dialogStatus("gagal", "Gagal", "${it.responseDescription}")
                }
            }
        }
    }

    /**
     * Builds a full-screen status dialog. Closing it by the close icon, by the button or by back
     * always navigates to the check-account screen, while the custom icon opens the account guide.
     */
    private fun showStatus(titleMessage: String) {
        dialogStatus = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        dialogStatus.setContentView(R.layout.view_status_create_pin)
        val img_close = dialogStatus.findViewById<ImageView>(R.id.img_close)
        val img_custom = dialogStatus.findViewById<ImageView>(R.id.img_custom)
        val button_mengerti = dialogStatus.findViewById<Button>(R.id.button_mengerti)
        val title = dialogStatus.findViewById<TextView>(R.id.textview_title)

        title.text = titleMessage

        img_close.setOnClickListener {
            findNavController().navigate(com.zalviro.app.R.id.action_fragConfirmasiPin_to_fragCheckAccount)
            dialogStatus.dismiss()
        }

        img_custom.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        }

        button_mengerti.setOnClickListener {
            findNavController().navigate(com.zalviro.app.R.id.action_fragConfirmasiPin_to_fragCheckAccount)
            dialogStatus.dismiss()
        }

        dialogStatus.setOnCancelListener {
            findNavController().navigate(com.zalviro.app.R.id.action_fragConfirmasiPin_to_fragCheckAccount)
            dialogStatus.dismiss()
        }
        dialogStatus.show()
    }

    /**
     * Drops the last character of pin and clears the box numbered by digits.length; an empty entry
     * only shows a toast. Example: digits "482" clears box 3, and the button is disabled again
     * because box 6 is empty.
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
            else -> lifecycleActivity?.let { showToast(it, "Silahkan masukan pin!") }
        }

        button_create?.isEnabled = edittext_input_pin6?.text.toString() != ""
    }

    /**
     * Appends the pressed key's tag to pin and writes only the newest digit into its box. Example:
     * digits "47" puts '7' into box 2 and leaves box 1 as it was.
     */
    private fun inputPin(digits: String, text: TextView, button_create: Button?) {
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
     * Builds this module's Dagger component on top of the app's core component and injects this
     * fragment.
     */
    override fun onInitDependencyInjection() {
        DaggerCreatePinComponent
            .builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectConfirmasiPin(this)
    }

    /**
     * Hands the view model to the layout's data binding.
     */
    override fun onInitDataBinding() {
        viewBinding.setViewmodelConfirmasipin(viewModel)
    }

    /**
     * On 1000 it closes the loading dialog and the keypad. "forgot_pin" and any unlisted caller
     * then get a status dialog with their own title, while "register" navigates straight to
     * check-account. Any other code pops this screen and shows the description as a toast.
     */
    override fun mPostPinVerifyListener(baseResponse: BaseResponse) {
        when (baseResponse.responseCode) {
            1000 -> {
                fragHelper.dismissDialogLoading()
                dialog.dismiss()

                when(from) {
                    "forgot_pin" -> showStatus("Atur Ulang Sukses")
                    "register" -> findNavController().navigate(com.zalviro.app.R.id.action_fragConfirmasiPin_to_fragCheckAccount)
                    else -> showStatus("Ubah PIN Sukses")
                }
            }
            else -> {
                findNavController().popBackStack()
                lifecycleActivity?.let { showToast(it, baseResponse.responseDescription!!) }
            }
        }
    }

    /**
     * Uses the red border for an empty box once failed is set, blue for a filled box and grey
     * otherwise; because isBlank is used, a box holding only spaces counts as empty.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if (editText.text.toString().isBlank() && failed) {
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
        } else if (!editText.text.toString().isBlank()) {
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_blue)
        } else {
            editText.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_grey)
        }
    }

    override fun mSetPinListener(order: BaseResponseObject<Order>) {

    }
}
