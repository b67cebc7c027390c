/*
 * Collects a six-digit PIN on a keypad shown in a bottom sheet, then either submits a purchase or
 * balance transfer through the view model or returns the PIN to the calling screen as a fragment
 * result. onViewCreated reads the arguments and requests an order string. onSuccessGetPin stores
 * that string, then opens the keypad or, for a purchase by a user with no PIN, submits the stored
 * PIN at once. Each key press adds its text to digit and its tag, an index into order, to pin. At
 * six digits inputPin branches on from, and the listener callbacks below either navigate on or
 * reset the boxes.
 */
package com.zalviro.input_pin

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.input_pin.databinding.FragmentInputPinBinding
import com.zalviro.input_pin.di.DaggerInputPinComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Serves as the InputPinListener that the view model reports back to, and as the single click
 * listener for both the six boxes and the keypad keys; onClick tells them apart by which view was
 * clicked.
 */
class FragInputPin : BaseFragment<FragmentInputPinBinding, FragInputPinViewModel>(R.layout.fragment_input_pin),
    InputPinListener, View.OnClickListener {

    private lateinit var sessionManager: SessionManager
    private var fragHelper: FragmentHelper ?= null

    /**
     * The six boxes only display typed digits and take no keyboard input here; a tap on any of
     * them reopens the keypad sheet through onClick.
     */
    private var edittext_input_pin1: EditText ?= null
    private var edittext_input_pin2: EditText ?= null
    private var edittext_input_pin3: EditText ?= null
    private var edittext_input_pin4: EditText ?= null
    private var edittext_input_pin5: EditText ?= null
    private var edittext_input_pin6: EditText ?= null

    private var vibe: Vibrator ?= null
    private var loading: View ?= null
    private var imageView: ImageView ?= null

    /**
     * A new sheet replaces this one on every showKeyboard call, so the dismiss calls elsewhere
     * only reach the most recently built sheet.
     */
    private var dialog: BottomSheetDialog ?= null
    /**
     * Keypad digit keys, with text11 as the zero key; the back and delete keys stay local to
     * showKeyboard because they have their own listeners.
     */
    private var text1: TextView ?= null
    private var text2: TextView ?= null
    private var text3: TextView ?= null
    private var text4: TextView ?= null
    private var text5: TextView ?= null
    private var text6: TextView ?= null
    private var text7: TextView ?= null
    private var text8: TextView ?= null
    private var text9: TextView ?= null
    private var text11: TextView?= null

    /**
     * Plain characters as typed, never more than six; its length decides which box inputPin fills
     * and which box deletePin clears.
     */
    private var digit: String = ""
    private var input: String = ""
    /**
     * Filled from the getPin response; every keypad tag and the mapping in autoSetPin are indexes
     * into it, so it has to arrive before key tags mean anything.
     */
    private var order: String = ""
    private var hasil_acak: String = ""
    private var code: String = ""
    private var target: String = ""
    private var coupon: String = ""
    private var optional_target: String = ""
    private var product_id: String = ""
    private var product_name: String = ""
    private var phone: String = ""
    private var id_perangkat: String = ""
    private var token: String = ""
    private var device_id: String = ""
    private var note = ""
    private var from = ""
    /**
     * Built from key tags rather than key texts, so it holds positions within order; this is the
     * value sent with purchases and transfers and in most fragment results.
     */
    private var pin = ""
    private var nominal_transfer = ""
    private var status_service = 0

    /**
     * Read in mPostTransaction to get the analytics amount for a prepaid purchase.
     */
    private var dataClick: ProductDetail ?= null

    /**
     * Kept so the failure paths can stop the automatic box styling before they paint the boxes
     * red.
     */
    var rxEdit1: Disposable ?= null
    var rxEdit2: Disposable ?= null
    var rxEdit3: Disposable ?= null
    var rxEdit4: Disposable ?= null
    var rxEdit5: Disposable ?= null
    var rxEdit6: Disposable ?= null
    /**
     * Set by onInitDependencyInjection and read only by setFirebaseAnalytics.
     */
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onViewCreated, because that method reads getHasPin and the helper's
        // loading dialog straight away.
        sessionManager = SessionManager(requireActivity())
        fragHelper = FragmentHelper(this)
        vibe = lifecycleActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        Log.e(TAG, "onCreate: "+ sessionManager.getHasPin())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id_perangkat = Settings.Secure.getString(lifecycleActivity?.contentResolver, Settings.Secure.ANDROID_ID);
        val bundle = arguments

        if (bundle != null) {
            // A string template turns a missing key into the text "null", so phone, code, target
            // and the other templated fields become "null" when absent, while coupon and note fall
            // back to an empty string.
            phone =  "${bundle.getString("phone")}"
            code = "${bundle.getString("code")}"
            target = "${bundle.getString("target")}"
            coupon = bundle.getString("coupon")?: ""
            note = bundle.getString("note")?: ""
            optional_target = "${bundle.getString("optional_target")}"
            product_id = "${bundle.getString("product_id")}"
            product_name = "${bundle.getString("product_name")}"
            nominal_transfer = "${bundle.getString("nominal_transfer")}"
            from = "${bundle.getString("from")}"
            dataClick = bundle.getParcelable<ProductDetail>("data_click")
        }

        edittext_input_pin1 = view.findViewById(R.id.edittext_input_pin1)
        edittext_input_pin2 = view.findViewById(R.id.edittext_input_pin2)
        edittext_input_pin3 = view.findViewById(R.id.edittext_input_pin3)
        edittext_input_pin4 = view.findViewById(R.id.edittext_input_pin4)
        edittext_input_pin5 = view.findViewById(R.id.edittext_input_pin5)
        edittext_input_pin6 = view.findViewById(R.id.edittext_input_pin6)
        imageView = view.findViewById(R.id.imageView)
        loading = view.findViewById(R.id.loading)

        // A user without a PIN on a purchase never sees the keypad, because onSuccessGetPin
        // submits the stored PIN through autoSetPin; only the loading state is shown meanwhile.
        if(!sessionManager.getHasPin() && (from == "transaksi" || from == "flashsale")) {
            loading?.visibility = View.VISIBLE
            fragHelper?.showDialogLoading()
        }

        // Token and device id have to be read before initViewModel, which sends them with the
        // getPin request.
        token = sessionManager.token.toString()
        device_id = sessionManager.device_id.toString()
        // Requests the order string; the answer arrives in onSuccessGetPin or onFailedGetPin.
        initViewModel()

        // textChanges emits the current text on subscription, so each box gets its grey or blue
        // border at once and again after every change, including the clears done by clearPin.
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

        // All six boxes share onClick, which opens the keypad whichever box is tapped.
        edittext_input_pin1?.setOnClickListener(this)
        edittext_input_pin2?.setOnClickListener(this)
        edittext_input_pin3?.setOnClickListener(this)
        edittext_input_pin4?.setOnClickListener(this)
        edittext_input_pin5?.setOnClickListener(this)
        edittext_input_pin6?.setOnClickListener(this)
        imageView?.setOnClickListener {
        }

    }

    /**
     * Builds a fresh sheet from the shared keypad layout and binds its keys each time; it is
     * reached from onSuccessGetPin and from taps on the boxes.
     */
    private fun showKeyboard() {
        dialog = BottomSheetDialog(requireActivity(), com.zalviro.app.R.style.SheetDialogRemoveShadow)
        dialog?.setContentView(com.zalviro.app.R.layout.view_keyboard_protection)

        var layout = dialog?.findViewById<View>(com.zalviro.app.R.id.view_keyboard)

        text1 = layout?.findViewById(com.zalviro.app.R.id.textview_1)
        text2 = layout?.findViewById(com.zalviro.app.R.id.textview_2)
        text3 = layout?.findViewById(com.zalviro.app.R.id.textview_3)
        text4 = layout?.findViewById(com.zalviro.app.R.id.textview_4)
        text5 = layout?.findViewById(com.zalviro.app.R.id.textview_5)
        text6 = layout?.findViewById(com.zalviro.app.R.id.textview_6)
        text7 = layout?.findViewById(com.zalviro.app.R.id.textview_7)
        text8 =  layout?.findViewById(com.zalviro.app.R.id.textview_8)
        text9 = layout?.findViewById(com.zalviro.app.R.id.textview_9)
        val text10: ImageView? = layout?.findViewById(com.zalviro.app.R.id.textview_10)
        text11 = layout?.findViewById(com.zalviro.app.R.id.textview_11)
        val text12: ImageView? =   layout?.findViewById(com.zalviro.app.R.id.textview_12)
        // Each tag is the position of that key's digit in order, as text. Example: with order
        // "9876543210", the key showing 1 gets tag "8" and the zero key gets "9". A digit missing
        // from order, or an empty order, gives "-1".
        text1?.tag = order.indexOf('1').toString()
        text2?.tag = order.indexOf('2').toString()
        text3?.tag = order.indexOf('3').toString()
        text4?.tag = order.indexOf('4').toString()
        text5?.tag = order.indexOf('5').toString()
        text6?.tag = order.indexOf('6').toString()
        text7?.tag = order.indexOf('7').toString()
        text8?.tag = order.indexOf('8').toString()
        text9?.tag = order.indexOf('9').toString()
        text11?.tag = order.indexOf('0').toString()

        text1?.setOnClickListener(this)
        text2?.setOnClickListener(this)
        text3?.setOnClickListener(this)
        text4?.setOnClickListener(this)
        text5?.setOnClickListener(this)
        text6?.setOnClickListener(this)
        text7?.setOnClickListener(this)
        text8?.setOnClickListener(this)
        text9?.setOnClickListener(this)
        text11?.setOnClickListener(this)
        // The back key only closes the sheet; digit and pin are kept, so reopening the sheet
        // continues from where the user stopped.
        text10?.setOnClickListener {
            vibrate()
            dialog?.dismiss()
        }
        // deletePin receives digit before it is shortened, so a length of 3 clears the third box;
        // with an empty digit it shows the PIN-required dialog and digit stays empty.
        text12?.setOnClickListener {
            vibrate()
            deletePin(digit)
            digit = if (digit.length>1) {
                digit.substring(0, digit.length-1)
            } else {
                ""
            }
        }
        dialog?.show()
    }

    /**
     * Drops the last character of pin and clears the box whose position equals the length of
     * digits, so it expects the untrimmed value; any length outside one to six only shows a
     * dialog.
     */
    private fun deletePin(digits: String) {
        pin = if (pin.length > 1) {
            pin.substring(0, pin.length-1)
        } else {
            ""
        }
        when(digits.length) {

            1-> {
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
            else -> {
                fragHelper?.dialogStatus("", "Pin Dibutuhkan","Silakan masukkan pin!")
            }
        }
    }

    /**
     * Runs after clickNumber has appended the key, so digits.length is the one-based index of the
     * box to fill. Example: pressing 4, 1 and 7 fills boxes one, two and three in turn. The sixth
     * press also acts on from, the argument that picks the flow.
     */
    private fun inputPin(digits: String,text: TextView?) {
        pin += text?.tag
        when(digits.length) {
            1 -> {
                edittext_input_pin1?.setText(digits[0].toString())
            }
            2 -> {
                edittext_input_pin2?.setText(digits[1].toString())
            }
            3 -> {
                edittext_input_pin3?.setText(digits[2].toString())
            }
            4 -> {
                edittext_input_pin4?.setText(digits[3].toString())
            }
            5 -> {
                edittext_input_pin5?.setText(digits[4].toString())
            }
            6 -> {
                edittext_input_pin6?.setText(digits[5].toString())
                val getBoolean = arguments?.getBoolean("prabayar", true)
                Log.e(TAG, "inputPin: ${getBoolean}")

                // Purchases go to the view model, which replies through mPostTransaction; prabayar
                // defaults to true when the argument is absent.
                if(from == "transaksi" || from == "flashsale") {
                    fragHelper?.showDialogLoading()
                    postTransaction(
                        token,
                        device_id,
                        code,
                        target,
                        pin,
                        coupon,
                        optional_target,
                        arguments?.getBoolean("prabayar", true) == true
                    )
                } else if (from == "transfer_saldo") {
                    // nominal_transfer must hold an integer string, since toInt throws
                    // NumberFormatException otherwise; the reply arrives in
                    // mDepositTransferSaldoListener.
                    fragHelper?.showDialogLoading()
                    postTransactionDeposit(
                        token,
                        device_id,
                        "Transfer saldo",
                        nominal_transfer.toInt(),
                        "transfer_saldo",
                        null,
                        pin,
                        note,
                        phone,
                        null
                    )
                } else if (from == "phone_change") {

                    // The check below compares the typed digits with the stored PIN on the device,
                    // while the bundle carries pin, the order-index form.
                    val mBundle = Bundle()
                    mBundle.putString("from", "pin")
                    mBundle.putString("pin", pin)

                    //validasi pin
                    if (digits == sessionManager.getPin()) {


                        //melempar hasil lewat fragment result
                        setFragmentResult("resultEditPhone", mBundle)
                        // navigateUp returns to the caller, which picks up the "resultEditPhone"
                        // result.
                        findNavController().navigateUp()

                    } else {
                        //dispose rxjava subscription
                        rxEdit1?.dispose()
                        rxEdit2?.dispose()
                        rxEdit3?.dispose()
                        rxEdit4?.dispose()
                        rxEdit5?.dispose()
                        rxEdit6?.dispose()

                        edittext_input_pin1?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                        edittext_input_pin2?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                        edittext_input_pin3?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                        edittext_input_pin4?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                        edittext_input_pin5?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                        edittext_input_pin6?.background =
                            ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)

                        clearPin()

                        fragHelper?.dialogStatus(
                            "gagal",
                            "Akses Gagal",
                            "Masukkan kode PIN yang tepat"
                        )

                    }
                    // Runs on both outcomes, so after a wrong PIN the user reopens the keypad by
                    // tapping a box.
                    dialog?.dismiss()

                } else if (from == "switch_pin") {
                    // Unlike the other flows, this one puts the typed digits in the bundle instead
                    // of pin.
                    val mBundle = Bundle()
                    mBundle.putString("from", "pin")
                    mBundle.putString("pin", digits)

                    Log.e(TAG, "inputPin: switch_pin")

                    //validasi pin
                    if (digits == sessionManager.getPin()) {

                        //melempar hasil lewat fragment result
                        setFragmentResult("resultProfilePin", mBundle)
                        findNavController().navigateUp()
                    } else {
                        // The subscriptions are still live here, so clearing the boxes returns
                        // them to the grey border.
                        clearPin()
                        fragHelper?.dialogStatus(
                            "gagal",
                            "Akses Gagal",
                            "Masukkan kode PIN yang tepat"
                        )

                    }
                    dialog?.dismiss()

                } else if (from == "withdraw_dowline") {
                    // Downline, handout and donate do no check on the device; each passes pin to
                    // the caller under its own result key.
                    val mBundle = Bundle()
                    mBundle.putString("from", "pin")
                    mBundle.putString("pin", pin)

                    setFragmentResult("resultDownline", mBundle)
                    findNavController().navigateUp()

                    dialog?.dismiss()


                } else if (from == "handout") {
                    val mBundle = Bundle()
                    mBundle.putString("from", "pin")
                    mBundle.putString("pin", pin)

                    setFragmentResult("resultHandout", mBundle)
                    findNavController().navigateUp()

                    dialog?.dismiss()


                } else if (from == "donate") {
                    val mBundle = Bundle()
                    mBundle.putString("from", "pin")
                    mBundle.putString("pin", pin)

                    setFragmentResult("resultDonate", mBundle)
                    findNavController().navigateUp()

                    dialog?.dismiss()

                } else {
                    // Any other from value, including "null" when the argument was missing, ends
                    // here and sends only pin under the "transfer_saldo" key, with no "from"
                    // entry.
                    val mBundle = Bundle()
                    mBundle.putString("pin", pin)

                    setFragmentResult("transfer_saldo", mBundle)
                    findNavController().navigateUp()

                    dialog?.dismiss()

                }
            }
        }
    }

    /**
     * Passes everything to the view model with this fragment as listener; the only caller passes
     * null for code_voucher and status_service.
     */
    private fun postTransactionDeposit(
        token: String,
        deviceId: String,
        code: String,
        transfer_amount: Int?,
        type: String,
        code_voucher: String?,
        pin: String,
        note: String,
        phone: String,
        status_service: Int?
    ) {
        getViewModel().postDepositTransferSaldo(token,deviceId,code,transfer_amount,type,code_voucher,pin,note,phone,status_service, this)
    }

    private fun initViewModel() {
        getViewModel().getPin(token, device_id, this)
    }

    /**
     * ref_id is read from the arguments and defaults to empty; the view model reports back through
     * mPostTransaction or onGenericErrorTransaction.
     */
    private fun postTransaction(
        token: String,
        device_id: String,
        code: String,
        target: String,
        pin: String,
        coupon: String,
        optional_target: String,
        prabayar: Boolean
    ) {
        val ref_id = arguments?.getString("ref_id") ?: ""
        getViewModel().postTransaction(token, device_id, code, target, pin,coupon, optional_target, this, prabayar,ref_id)
    }

    /**
     * Empties the boxes and resets digit and pin together, so the next key press fills the first
     * box again.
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
     * Must run before firebaseAnalytics is read, because reading a lateinit field before it is set
     * throws.
     */
    override fun onInitDependencyInjection() {
        DaggerInputPinComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build().inject(this)
    }

    override fun onInitDataBinding() {
        getViewBinding().viemwodelInputpin = getViewModel()
    }

    /**
     * Gives a 50 ms buzz with amplitude 50 through VibrationEffect from API 26 on, and falls back
     * to the duration-only call on older versions.
     */
    private fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe?.vibrate(VibrationEffect.createOneShot(50, 50));
        } else {
            vibe?.vibrate(50)
        }
    }

    /**
     * Presses after the sixth digit only vibrate and are ignored. The key's visible text is
     * appended to digit, and inputPin then appends the same key's tag to pin.
     */
    private fun clickNumber(v: View) {
        vibrate()
        if (digit.length < 6) {
            v as TextView
            input= v.text.toString()
            digit += input

            inputPin(digit,v)
        }
    }

    /**
     * Any previous sheet is dismissed before showKeyboard builds a new one. An exception raised
     * while storing order or opening the keypad is swallowed, which leaves the screen without a
     * keypad.
     */
    override fun onSuccessGetPin(responseTitle: String, responseDescription: String, data: Order) {
        super.onSuccessGetPin(responseTitle, responseDescription, data)
        try {
            order = data.order?: ""
            dialog?.dismiss()
            if(!sessionManager.getHasPin() && (from == "transaksi" || from == "flashsale")) {
                autoSetPin()
            } else {
                showKeyboard()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Leaves the screen first, then shows the failure dialog with the server's title and
     * description.
     */
    override fun onFailedGetPin(responseTitle: String, responseDescription: String) {
        super.onFailedGetPin(responseTitle, responseDescription)
        findNavController().popBackStack()

        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /**
     * Any responseCode other than 1000 counts as failure: the boxes turn red and the PIN is
     * cleared for another try. On 1000 the transaction ids go on to the status screen.
     */
    override fun mDepositTransferSaldoListener(responseObject: BaseResponseObject<Transaction>) {
        fragHelper?.dismissDialogLoading()
        var responseCode =  responseObject.responseCode
        if (responseCode != 1000) {
            edittext_input_pin1?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin2?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin3?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin4?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin5?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin6?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)

            clearPin()
            fragHelper?.dialogStatus("gagal", "Permintaan Gagal", responseObject.responseDescription.toString())


        } else {
            val id_transaction = responseObject.data.id_transaction
            val id_transaction_receive = responseObject.data.id_transaction_receive
            val mBundle = Bundle()
            mBundle.putString("id_transaction", id_transaction.toString())
            mBundle.putString("id_transaction_receive", id_transaction_receive.toString())
            mBundle.putString("nominal_transfer", nominal_transfer)
            mBundle.putString("from", from)
            // responseCode equals 1000 in this branch, so the non-null assertion always holds.
            mBundle.putInt("responseCode", responseObject.responseCode!!)

            findNavController().navigate(com.zalviro.app.R.id.action_fragInputPin_to_fragStatusTransaksi, mBundle)
            dialog?.dismiss()

        }
    }


    /**
     * Failure handling depends on how the PIN was entered: with no PIN set, the request came from
     * autoSetPin, so the screen is left at once; otherwise the boxes turn red and the user types
     * again.
     */
    override fun mPostTransaction(responseObject: BaseResponseObject<Transaction>) {
        fragHelper?.dismissDialogLoading()
        var responseCode =  responseObject.responseCode
        if (responseCode != 1000) {
            if (!sessionManager.getHasPin()) {
                fragHelper?.dialogStatus("gagal", "Permintaan Gagal", responseObject.responseDescription.toString())
                findNavController().popBackStack()
            } else {
                edittext_input_pin1?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                edittext_input_pin2?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                edittext_input_pin3?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                edittext_input_pin4?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                edittext_input_pin5?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
                edittext_input_pin6?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)

                fragHelper?.dialogStatus("gagal", "Permintaan Gagal", responseObject.responseDescription.toString())

                clearPin()
            }

        } else {
            // This local copy shadows the field with the same value; this.product_name below reads
            // the field itself.
            var product_name = product_name
            var nominal = 0.0
            // Postpaid purchases (prabayar false) log the bill amount from nominal_tagihan,
            // prepaid ones log the product price, and both fall back to 0.0 when the value is
            // missing.
            if (arguments?.getBoolean("prabayar", true) == false) {
                nominal = arguments?.getString("nominal_tagihan")?.toDouble() ?: 0.0
            } else {
                nominal = dataClick?.price?.toDouble() ?: 0.0
            }
            setFirebaseAnalytics("purchase", product_name, nominal)
            getViewModel().deleteKuponDetail()
            val id_transaction = responseObject.data.id_transaction
            val mBundle = Bundle()
            mBundle.putString("id_transaction", id_transaction.toString())
            mBundle.putString("product_id", product_id)
            mBundle.putString("product_name", this.product_name)
            mBundle.putString("from", from)

            // navigate throws IllegalArgumentException when the current destination has no such
            // action, for instance after the fragment has already moved on; that case is ignored
            // and the sheet is still dismissed.
            try {
                findNavController().navigate(com.zalviro.app.R.id.action_fragInputPin_to_fragStatusTransaksi, mBundle)
            } catch (e: IllegalArgumentException) {
            }

            dialog?.dismiss()

        }
    }

    /**
     * Logs one event carrying the product name, user id, the helper's timestamp, a fixed checkout
     * label, currency IDR and the amount as value.
     */
    private fun setFirebaseAnalytics(event: String, product_name: String, nominal: Double) {
        val analytics = firebaseAnalytics
        val builder = ParametersBuilder()
        builder.param("product_name", product_name)
        builder.param("user_id", sessionManager.getUserID().toString())
        builder.param("time_stamp", fragHelper?.currentTimeStamp().toString())
        builder.param("checkout", "checkout_payment_now_click")
        builder.param("currency", "IDR")
        builder.param("value", nominal)

        analytics.logEvent(event, builder.bundle)
    }

    /**
     * Handles generic errors from both transaction requests; the loading dialog and the sheet are
     * closed before either branch runs.
     */
    override fun onGenericErrorTransaction(responseTitle: String, responseDescription: String) {
        super.onGenericErrorTransaction(responseTitle, responseDescription)
        fragHelper?.dismissDialogLoading()
        dialog?.dismiss()

        // "gagal_internet" shows a connection dialog whose first callback leaves the screen and
        // posts "networkError" for the caller, while the second does nothing. "gagal" leaves at
        // once and shows the no-data dialog; other titles only close the dialogs.
        if(responseTitle == "gagal_internet") {
            val activity = lifecycleActivity
            if (activity != null) {
                fragHelper?.dialogBadConnection(
                    activity.getString(com.zalviro.app.R.string.error_no_internet_title),
                    activity.getString(com.zalviro.app.R.string.error_no_internet_desc),
                    { view ->
                            dialog?.dismiss()
                            fragHelper?.dismissDialogLoading()
                            findNavController().popBackStack()
                            setFragmentResult("networkError", bundleOf("error" to "error"))

                    },
                    {
                    }
                )
            }
        } else if (responseTitle == "gagal") {
            findNavController().popBackStack()

            val activity = lifecycleActivity
                if (activity != null) {
                    val errorTitle = activity.getString(com.zalviro.app.R.string.error_no_data_title)

                    if (errorTitle != null) {
                        fragHelper?.dialogStatus("gagal",errorTitle, requireActivity().getString(com.zalviro.app.R.string.error_no_data_desc))
                    }
                }

        }

    }

    /**
     * Converts the stored PIN to order-index form the same way the keypad tags do, then submits a
     * purchase. Example: with order "9876543210" and stored PIN "1234", the indexes 8, 7, 6 and 5
     * give "8765". An empty stored PIN submits an empty pin.
     */
    fun autoSetPin() {
        val pinUser: String = sessionManager.getPin()?: ""
        var pinFinal =""
        // map each stored digit to its position in the server-provided order
        for (digit in pinUser) {
            pinFinal += order.indexOf(digit)
        }
        postTransaction(token, device_id, code, target, pinFinal, coupon, optional_target, arguments?.getBoolean("prabayar", true) == true)

    }

    /**
     * Blank boxes get the grey border and filled ones the blue border; called only from the six
     * text-change subscriptions.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if (editText.text.toString().isBlank()) {
            editText.background = ContextCompat.getDrawable(
                requireContext(),
                com.zalviro.app.R.drawable.bg_rounded_border_grey
            )
        } else {
            editText.background = ContextCompat.getDrawable(requireContext(),
                com.zalviro.app.R.drawable.bg_rounded_border_blue
            )
        }
    }

    /**
     * when compares with equals, which views inherit from Object as identity, so one listener can
     * tell boxes from keys; a keypad field that is still null never matches the non-null v.
     */
    override fun onClick(v: View) {
        when(v) {
            edittext_input_pin1, edittext_input_pin2, edittext_input_pin3, edittext_input_pin4, edittext_input_pin5, edittext_input_pin6 -> {
                showKeyboard()
            }
            text1,text2,text3,text4,text5,text6,text7,text8,text9,text11 -> {
                clickNumber(v)
            }
        }
    }

    /**
     * In the phone_change flow, response code 2233 is handled like success and hands pin to the
     * caller; every other failure stops the styling, paints the boxes red, clears the PIN and
     * shows the message.
     */
    override fun onFailedRequestOTP(responseTitle: String, responseDescription: String,responseCode:Int) {
        super.onFailedRequestOTP(responseTitle, responseDescription,responseCode)
        fragHelper?.dismissDialogLoading()

        //pindah langsung ke edit no hp screen
        if (from == "phone_change" && responseCode == 2233) {
            val mBundle = Bundle()
            mBundle.putString("from", "pin")
            mBundle.putString("pin", pin)

            //melempar hasil lewat fragment result
            setFragmentResult("resultEditPhone", mBundle)
            findNavController().navigateUp()

            dialog?.dismiss()

        } else {
            //disable rxjava subscriber
            rxEdit1?.dispose()
            rxEdit2?.dispose()
            rxEdit3?.dispose()
            rxEdit4?.dispose()
            rxEdit5?.dispose()
            rxEdit6?.dispose()

            edittext_input_pin1?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin2?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin3?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin4?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin5?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)
            edittext_input_pin6?.background =
                ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_border_red)

            clearPin()

            fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
        }
    }

    /**
     * Only the phone_change flow acts here; for any other flow the loading dialog is closed and
     * nothing else happens.
     */
    override fun onSuccessRequestOTP(responseTitle: String, responseDescription: String) {
        super.onSuccessRequestOTP(responseTitle, responseDescription)
        fragHelper?.dismissDialogLoading()

        if (from == "phone_change") {
            val mBundle = Bundle()
            mBundle.putString("from", "pin")
            mBundle.putString("pin", pin)

            //melempar hasil lewat fragment result
            setFragmentResult("resultEditPhone", mBundle)
            findNavController().navigateUp()

            dialog?.dismiss()

        }
    }

}
