/*
 * Collects a donation amount, donor name and WhatsApp number, then submits the donation through a
 * note step and a PIN step. The amount is built in `digit`, either from a bottom-sheet keypad or
 * from six preset radio buttons, and only a formatted copy goes into `edittext_admin_fee`.
 * Text-change streams on the three fields call `enableButton`, which enables submission once every
 * field is filled and `digit` reaches `min_donation`. Submitting opens the note dialog, and the
 * "resultDonate" fragment result then drives navigation to the PIN screen. The PIN result calls
 * `viewModel.donate` with this fragment as the `DonateListener` that receives success or failure.
 * `onAttach` must inject `viewModel` before `onCreate` and `onViewCreated` use it.
 */
package com.zalviro.donation.donate

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.utils.RadioGroupGrid
import com.zalviro.app.utils.rupiah
import com.zalviro.donation.di.DaggerDonationComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * All clickable views share the one `onClick`, which tells them apart by reference identity; as
 * `DonateListener` it receives the outcome of `viewModel.donate`.
 */
class FragDonate : Fragment(), View.OnClickListener, DonateListener {
    /**
     * Holds the keypad sheet so that `onClick` can dismiss it when the donation is submitted from
     * either button.
     */
    private var dialog: BottomSheetDialog? = null

    private var img_back: ImageView ?= null
    private var img_customized: ImageView? = null
    private var button: Button? = null
    private var button_process: Button? = null
    private var textview_title: TextView? = null
    private var textview_admin_fee_1: RadioButton? = null
    private var textview_admin_fee_2: RadioButton? = null
    private var textview_admin_fee_3: RadioButton? = null
    private var textview_admin_fee_4: RadioButton? = null
    private var textview_admin_fee_5: RadioButton? = null
    private var textview_admin_fee_6: RadioButton? = null
    private var img_delete: ImageView? = null
    private var img_delete_nominal_pengisian: ImageView? = null
    private var linearlayout_admin_fee: RadioGroupGrid? = null
    private var edittext_nama_lengkap: EditText? = null
    private var edittext_wa: EditText? = null
    private var textview_admin_fee: TextView? = null
    private var edittext_admin_fee: EditText? = null
    private var textview_donate_title: TextView? = null
    private var textview_donate_limit_desc: TextView? = null
    private var imageview_anonym: ImageView? = null
    private var textview_anonym: TextView? = null
    private var textview_title_nama_lengkap: TextView? = null
    private var textview_title_wa: TextView? = null

    /**
     * Unformatted amount digits; this value, not the field text, is sent to `donate`, checked
     * against the minimum and passed on as "nominal". It is empty after a clear or a successful
     * donation.
     */
    private var digit: String = ""
    /**
     * Kept as 0 or 1 only; toggled in `onClick` and passed as an Int to `donate`.
     */
    private var isAnonym: Int = 0
    /**
     * Replaced in `onViewCreated` by the "min_donation_ui" config value when one exists.
     */
    private var min_donation: Double = 10000.0
    /**
     * Filled by the "note" result and read later when the "pin" result arrives.
     */
    private var donateNote: String = ""
    private var fragHelper: FragmentHelper? = null
    @Inject
    lateinit var viewModel: DonateViewModel

    /**
     * Appends the tapped key's text to `digit`, up to 8 digits (at most 99999999), and a lone "0"
     * is replaced rather than extended. Example: "0" then tap 5 gives "5"; "12" then tap 3 gives
     * "123"; at 8 digits further taps are ignored.
     */
    private fun clickKeyboard(v: View) {
        fragHelper?.vibrate()
        if (digit.length < 8) {
            val text = (v as TextView).text.toString()
            digit = if (digit.length == 1 && digit == "0") text else "$digit$text"
            edittext_admin_fee?.setText(rupiah(digit.toDouble(), true))
        }
    }

    /**
     * Builds a new sheet on every call. Keys 1–9 and 0 share `clickKeyboard`, textview_10 closes
     * the sheet and textview_12 deletes a digit.
     */
    private fun showKeyboard(v: View) {
        dialog = BottomSheetDialog(requireActivity(), R.style.SheetDialogRemoveShadow)
        dialog?.setContentView(R.layout.view_keyboard_donate)
        val keyboardView = dialog?.findViewById<View>(R.id.view_keyboard)
        val keyboard_1 = keyboardView?.findViewById<TextView>(R.id.textview_1)
        val keyboard_2 = keyboardView?.findViewById<TextView>(R.id.textview_2)
        val keyboard_3 = keyboardView?.findViewById<TextView>(R.id.textview_3)
        val keyboard_4 = keyboardView?.findViewById<TextView>(R.id.textview_4)
        val keyboard_5 = keyboardView?.findViewById<TextView>(R.id.textview_5)
        val keyboard_6 = keyboardView?.findViewById<TextView>(R.id.textview_6)
        val keyboard_7 = keyboardView?.findViewById<TextView>(R.id.textview_7)
        val keyboard_8 = keyboardView?.findViewById<TextView>(R.id.textview_8)
        val keyboard_9 = keyboardView?.findViewById<TextView>(R.id.textview_9)
        val keyboard_dismis = keyboardView?.findViewById<ImageView>(R.id.textview_10)
        val keyboard_0 = keyboardView?.findViewById<TextView>(R.id.textview_11)
        val keyboard_delete = keyboardView?.findViewById<ImageView>(R.id.textview_12)

        // `button_process` now points at this sheet's button, so the amount-field listener keeps
        // its enabled state in sync, and it is evaluated at once against the current inputs.
        button_process = dialog?.findViewById<Button>(R.id.button_process_keyboard)
        enableButton(button_process)

        keyboard_1?.setOnClickListener { clickKeyboard(it) }
        keyboard_2?.setOnClickListener { clickKeyboard(it) }
        keyboard_3?.setOnClickListener { clickKeyboard(it) }
        keyboard_4?.setOnClickListener { clickKeyboard(it) }
        keyboard_5?.setOnClickListener { clickKeyboard(it) }
        keyboard_6?.setOnClickListener { clickKeyboard(it) }
        keyboard_7?.setOnClickListener { clickKeyboard(it) }
        keyboard_8?.setOnClickListener { clickKeyboard(it) }
        keyboard_9?.setOnClickListener { clickKeyboard(it) }
        keyboard_0?.setOnClickListener { clickKeyboard(it) }
        keyboard_dismis?.setOnClickListener { dialog?.dismiss() }

        button_process?.text = "Donasi Sekarang"

        // Drops the last digit. With one digit or none left it falls back to "0", so "123" becomes
        // "12" and "7" becomes "0", which is then shown formatted.
        keyboard_delete?.setOnClickListener {
            digit = if (digit.length > 1) digit.substring(0, digit.length - 1) else "0"
            edittext_admin_fee?.setText(rupiah(digit.toDouble(), true))
        }

        // Routed to the same `onClick` branch as the main button.
        button_process?.setOnClickListener(this)

        dialog?.show()
    }

    override fun onClick(v: View?) {
        // Clearing the text fires the amount listener, which re-styles the field and disables the
        // buttons.
        if (v === img_delete_nominal_pengisian) {
            edittext_admin_fee?.text?.clear()
            digit = ""
        } else if (v === edittext_admin_fee) {
            if (v != null) showKeyboard(v)
        } else if (v === img_back) {
            findNavController().popBackStack()
        } else if (v === img_customized) {
            (activity as MainApp).showFaq(PanduanTag.PenggunaanLainnya)
        } else if (v === button || v === button_process) {
            // Passes the formatted field text as "total", not `digit`. The note dialog is expected
            // to answer through "resultDonate".
            dialog?.dismiss()
            val bundle = bundleOf("nama" to edittext_nama_lengkap?.text.toString(),"wa" to edittext_wa?.text.toString(),"total" to edittext_admin_fee?.text.toString())
            findNavController().navigate(com.zalviro.donation.R.id.action_fragDonate_to_dialogHandoutNote, bundle)
        } else if (v === textview_anonym || v === imageview_anonym) {
            // Flips between 0 and 1, and `checkAnonym` redraws the indicator.
            isAnonym = if (isAnonym != 0) 0 else 1
            checkAnonym()
        }
    }

    /**
     * Uses regular text while the field is blank and bold once it has content. API 23+ takes the
     * overload without a context.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if(editText.text.toString().isBlank()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) editText.setTextAppearance(R.style.textview17RegularBlack) else editText.setTextAppearance(context,
                R.style.textview17RegularBlack)
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) editText.setTextAppearance(R.style.textview17BoldBlack) else editText.setTextAppearance(context,
                R.style.textview17BoldBlack)
        }
    }
    
    /**
     * Binds the views, wires the text streams, loads the minimum, and fills the presets before the
     * click listeners are attached.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        edittext_admin_fee = v.findViewById(R.id.edittext_admin_fee)
        button = v.findViewById(com.zalviro.donation.R.id.button)
        textview_title = v.findViewById(R.id.textview_title)
        img_customized = v.findViewById(R.id.img_customized)
        img_back = v.findViewById(R.id.img_back)
        textview_admin_fee_1 = v.findViewById(R.id.textview_admin_fee_1)
        textview_admin_fee_2 = v.findViewById(R.id.textview_admin_fee_2)
        textview_admin_fee_3 = v.findViewById(R.id.textview_admin_fee_3)
        textview_admin_fee_4 = v.findViewById(R.id.textview_admin_fee_4)
        textview_admin_fee_5 = v.findViewById(R.id.textview_admin_fee_5)
        textview_admin_fee_6 = v.findViewById(R.id.textview_admin_fee_6)
        img_delete = v.findViewById(R.id.img_delete)
        img_delete_nominal_pengisian = v.findViewById(R.id.img_delete_nominal_pengisian)
        linearlayout_admin_fee = v.findViewById(R.id.linearlayout_admin_fee)
        edittext_nama_lengkap = v.findViewById(com.zalviro.donation.R.id.edittext_nama_lengkap)
        edittext_wa = v.findViewById(com.zalviro.donation.R.id.edittext_wa)
        imageview_anonym = v.findViewById(com.zalviro.donation.R.id.imageview_anonym)
        textview_donate_title = v.findViewById(com.zalviro.donation.R.id.textview_donate_title)
        textview_anonym = v.findViewById(com.zalviro.donation.R.id.textview_anonym)
        imageview_anonym = v.findViewById(com.zalviro.donation.R.id.imageview_anonym)
        textview_donate_limit_desc = v.findViewById(com.zalviro.donation.R.id.textview_donate_limit_desc)
        textview_title_nama_lengkap = v.findViewById(com.zalviro.donation.R.id.textview_title_nama_lengkap)
        textview_title_wa= v.findViewById(com.zalviro.donation.R.id.textview_title_wa)
        textview_admin_fee = v.findViewById(R.id.textview_admin_fee)

        edittext_admin_fee?.hint = "Nominal Donasi"

        // Amount changes re-evaluate both the main and keypad buttons and update the field's
        // placeholder label.
        edittext_admin_fee?.let { edittext ->
            RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    enableButton(button)
                    enableButton(button_process)
                    fragHelper?.setEditTextPlaceholder(textview_admin_fee, it.toString())
                }
        }

        // Name and number changes also switch the field between regular and bold text.
        edittext_nama_lengkap?.let { edittext ->
            RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                    enableButton(button)
                    fragHelper?.setEditTextPlaceholder(textview_title_nama_lengkap, it.toString())
                }
        }

        edittext_wa?.let { edittext ->
            RxTextView.textChanges(edittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toogleEditTextStyle(edittext)
                    enableButton(button)
                    fragHelper?.setEditTextPlaceholder(textview_title_wa, it.toString())
                }
        }

        // The fallback to 10000.0 applies when there is no config entry or its value is null.
        val data = viewModel.getConfig("min_donation_ui")
        min_donation = data?.value?.toDouble() ?: 10000.0
        // API 24+ uses the flags overload of `Html.fromHtml`; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textview_donate_limit_desc?.text = Html.fromHtml(getString(com.zalviro.donation.R.string.subtitle_donation, rupiah(min_donation, true)), Html.FROM_HTML_MODE_COMPACT)
        } else {
            textview_donate_limit_desc?.text = Html.fromHtml(getString(com.zalviro.donation.R.string.subtitle_donation, rupiah(min_donation, true)))
        }
        // Labels the presets, listens for a selection, then draws the anonymous indicator for the
        // current `isAnonym`.
        initNominalPengisian()
        nominalPengisianItemClick()
        checkAnonym()

        // The heading comes from the "title" argument, and is null when there is none.
        textview_donate_title?.text = arguments?.getString("title")

        img_back?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_close_black)
        })
        img_customized?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(it, R.drawable.ic_help_black)
        })
        textview_title?.text = "Donasi"

        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button?.setOnClickListener(this)
        edittext_admin_fee?.setOnClickListener(this)
        textview_anonym?.setOnClickListener(this)
        imageview_anonym?.setOnClickListener(this)
        img_delete_nominal_pengisian?.setOnClickListener(this)
    }

    /**
     * Preset labels are 10000, 20000, 50000, 100000, 150000 and 200000, formatted with `false`,
     * while the amount field uses `true`.
     */
    private fun initNominalPengisian() {
        textview_admin_fee_1?.text = rupiah(10000.0, false)
        textview_admin_fee_2?.text = rupiah(20000.0, false)
        textview_admin_fee_3?.text = rupiah(50000.0, false)
        textview_admin_fee_4?.text = rupiah(100000.0, false)
        textview_admin_fee_5?.text = rupiah(150000.0, false)
        textview_admin_fee_6?.text = rupiah(200000.0, false)
    }

    private fun nominalPengisianItemClick() {
        linearlayout_admin_fee?.setOnSelectedRadioButton(object : RadioGroupGrid.RadioGroupItemClick {
            override fun setOnSelectedRadioButton(textRadioButton: String) {
                // Strips every non-digit character from the selected label, so the number is
                // rebuilt from the label text. The plain digits become `digit`, and the field
                // shows them formatted like keypad input.
                val text = textRadioButton.replace("[^0-9]".toRegex(), "")
                edittext_admin_fee?.setText(rupiah(text.toDouble(), true))
                digit = text
            }
        })
    }

    /**
     * A value of 1 shows the success icon on a blue circle; any other value shows no icon on a
     * grey circle. It uses `requireContext`, so it must only run while attached.
     */
    fun checkAnonym() {
        if (isAnonym == 1) {
            imageview_anonym?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_success))
            imageview_anonym?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_blue)
        } else {
            imageview_anonym?.setImageDrawable(null)
            imageview_anonym?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_grey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears FLAG_ALT_FOCUSABLE_IM on the host activity's window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        fragHelper = FragmentHelper(this)

        // 0 is used when the "id" argument is missing.
        val id_donasi = arguments?.getInt("id") ?: 0

        // Handles two steps in order. "note" stores the note and opens the PIN screen tagged
        // "donate". "pin" reads the current name and number fields plus `digit`, shows the loading
        // dialog and calls `donate`. Any other "from" value is ignored.
        setFragmentResultListener("resultDonate") { requestKey, bundle ->
            when (bundle.getString("from")) {
                "note" -> {
                    donateNote = bundle.getString("note") ?: ""
                    findNavController().navigate(R.id.fragInputPin, bundleOf("from" to "donate"))
                }
                "pin" -> {
                    val pin = bundle.getString("pin") ?: ""
                    val nama = edittext_nama_lengkap?.text.toString()
                    val wa = edittext_wa?.text.toString()
                    fragHelper?.showDialogLoading()
                    viewModel.donate(id_donasi, nama, digit, wa, isAnonym, donateNote, pin, this)
                }
            }
        }
    }

    /**
     * Navigates through the parent fragment's controller to the status screen. "responseCode" is
     * added only when it is non-null, and "nominal" is `digit`, read before the form reset below
     * clears it.
     */
    override fun onSuccessDonate(responseTitle: String, data: BaseResponseObject<Transaction>) {
        super.onSuccessDonate(responseTitle, data)
        fragHelper?.dismissDialogLoading()
        val bundle = Bundle()
        data.responseCode?.let { bundle.putInt("responseCode", it) }
        bundle.putString("id_transaction", data.data.id_transaction.toString())
        bundle.putString("nominal", digit)
        bundle.putString("from", "donasi")
        parentFragment?.findNavController()?.navigate(R.id.fragStatusTransaksi, bundle)
        // Resets the form and the shared state so that a return to this screen starts empty.
        edittext_admin_fee?.text?.clear()
        edittext_nama_lengkap?.text?.clear()
        edittext_wa?.text?.clear()
        isAnonym = 0
        checkAnonym()
        digit = ""
    }

    /**
     * Shows the status dialog with "gagal" and the response texts. The form is left filled, so the
     * donation can be retried.
     */
    override fun onFailedDonate(responseTitle: String, responseDescription: String) {
        super.onFailedDonate(responseTitle, responseDescription)
        fragHelper?.dismissDialogLoading()
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /**
     * Styles the amount field by whether it is empty (regular font and grey border, or bold and
     * blue), then enables `btn` only when all three fields are non-blank and the amount is at
     * least the minimum. Example: with a minimum of 10000, a `digit` of "9500" disables the
     * button, and an empty `digit` counts as 0.0 and disables it too.
     */
    fun enableButton(btn: Button?) {
        val debit = edittext_admin_fee?.text.toString()
        val name = edittext_nama_lengkap?.text.toString()
        val wa = edittext_wa?.text.toString()
        if (debit.isEmpty()) {
            edittext_admin_fee?.isActivated = false
            edittext_admin_fee?.typeface = context?.let { ResourcesCompat.getFont(it, R.font.dmsansregular) }
            edittext_admin_fee?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_grey, null)
        } else {
            edittext_admin_fee?.isActivated = true
            edittext_admin_fee?.typeface = context?.let { ResourcesCompat.getFont(it, R.font.dmsansbold) }
            edittext_admin_fee?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_blue, null)
        }
        btn?.isEnabled = debit.isNotBlank() && name.isNotBlank() && wa.isNotBlank() && (digit.toDoubleOrNull() ?: 0.0) >= min_donation
    }

    /**
     * Builds the donation component on top of the app's core component and injects `viewModel`,
     * which must be ready before `onCreate` registers the result listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDonationComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Inflates the donation module's layout; view lookups happen in `onViewCreated`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.zalviro.donation.R.layout.fragment_donate, container, false)
    }
}
