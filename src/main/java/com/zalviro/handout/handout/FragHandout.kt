/*
 * A donation ("Sedekah") entry screen. It keeps the chosen amount as a raw digit string in
 * `digit`, while the edit field shows the same amount formatted through `rupiah`. Preset radio
 * buttons, a bottom-sheet keypad with backspace, and the delete icon all write to both. Every text
 * change restyles the field and re-checks the main and keypad buttons against a minimum read from
 * config. Submitting navigates to PIN entry. The PIN comes back as the "resultHandout" fragment
 * result, which calls `viewModel.handout`; the `HandoutListener` callbacks then either open the
 * status screen or show a failure dialog.
 */
package com.zalviro.handout.handout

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.utils.RadioGroupGrid
import com.zalviro.app.utils.rupiah
import com.zalviro.handout.di.DaggerHandoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Acts as its own click listener for every tappable view and as the `HandoutListener` that the
 * view model reports back to.
 */
class FragHandout : Fragment(), View.OnClickListener, HandoutListener {

    /**
     * Injected in `onAttach`, which runs before `onCreate` registers the result listener and
     * before `onViewCreated` reads config, so both can use it.
     */
    @Inject
    lateinit var viewModel: HandoutViewModel

    private var input: String = ""
    private var dialog: BottomSheetDialog? = null
    private var button: Button? = null
    private var img_delete_nominal_pengisian: ImageView? = null
    private var edittext_admin_fee: EditText? = null
    private var button_process: Button? = null
    /**
     * Unformatted amount digits, for example "25000". It is the value sent to `handout` and to the
     * status screen, and it is restored from saved state; "" means no amount has been entered yet.
     */
    private var digit = ""
    /**
     * Default minimum amount, replaced in `onViewCreated` by the "min_handout_ui" config value
     * when one exists.
     */
    private var min_handout = 1000.0
    private var linearlayout_admin_fee: RadioGroupGrid? = null
    private var textview_admin_fee_1: RadioButton? = null
    private var textview_admin_fee_2: RadioButton? = null
    private var textview_admin_fee_3: RadioButton? = null
    private var textview_admin_fee_4: RadioButton? = null
    private var textview_admin_fee_5: RadioButton? = null
    private var textview_admin_fee_6: RadioButton? = null
    private var textview_admin_fee: TextView? = null
    private var img_back: ImageView? = null
    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var textview_handout_limit_desc: TextView? = null
    private var fragHelper: FragmentHelper? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        img_delete_nominal_pengisian =
            v.findViewById<ImageView>(com.zalviro.app.R.id.img_delete_nominal_pengisian)
        edittext_admin_fee = v.findViewById<EditText>(com.zalviro.app.R.id.edittext_admin_fee)
        button = v.findViewById<Button>(com.zalviro.handout.R.id.button)
        textview_title = v.findViewById<TextView>(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById<ImageView>(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById<ImageView>(com.zalviro.app.R.id.img_back)
        textview_admin_fee_1 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_1)
        textview_admin_fee_2 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_2)
        textview_admin_fee_3 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_3)
        textview_admin_fee_4 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_4)
        textview_admin_fee_5 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_5)
        textview_admin_fee_6 = v.findViewById<RadioButton>(com.zalviro.app.R.id.textview_admin_fee_6)
        linearlayout_admin_fee = v.findViewById<RadioGroupGrid>(com.zalviro.app.R.id.linearlayout_admin_fee)
        textview_handout_limit_desc =
            v.findViewById<TextView>(com.zalviro.handout.R.id.textview_handout_limit_desc)
        textview_admin_fee = v.findViewById<TextView>(com.zalviro.app.R.id.textview_admin_fee)

        // Falls back to 1000.0 when either the config entry or its value is null.
        min_handout =
            viewModel.getConfig("min_handout_ui")?.value?.toDouble() ?: 1000.0
        // `FROM_HTML_MODE_COMPACT` and the two-argument `fromHtml` need API 24 (N); older devices
        // use the single-argument overload.
        textview_handout_limit_desc?.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    getString(
                        com.zalviro.handout.R.string.subtitle_handout,
                        rupiah(min_handout, true)
                    ), Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(
                    getString(
                        com.zalviro.handout.R.string.subtitle_handout,
                        rupiah(min_handout, true)
                    )
                )
            }

        // The hint is also copied into `textview_admin_fee` so the label starts with the same
        // text.
        edittext_admin_fee?.hint = "Nominal Sedekah"
        textview_admin_fee?.text = edittext_admin_fee?.hint.toString()

        // Also fires for programmatic `setText` and `clear` calls from presets, keypad, backspace
        // and delete, so all of those paths re-check the buttons. `button_process` stays null
        // until the keypad is first opened, so before that only the main button and the field
        // style change.
        edittext_admin_fee?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    enableButton(button)
                    enableButton(button_process)
                    fragHelper?.setEditTextPlaceholder(textview_admin_fee, it.toString())
                }
        }

        // The presets get their labels here, before the selection listener that parses those
        // labels is attached.
        initNominalPengisian()
        nominalPengisianItemClick()

        img_back?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    com.zalviro.app.R.drawable.ic_close_black
                )
            }
        )
        img_customized?.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    com.zalviro.app.R.drawable.ic_help_black
                )
            })
        textview_title?.text = "Sedekah"

        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button?.setOnClickListener(this)
        edittext_admin_fee?.setOnClickListener(this)
        img_delete_nominal_pengisian?.setOnClickListener(this)
    }

    /**
     * Styles the field by whether its text is empty: not activated, regular font and grey border
     * when empty; activated, bold font and blue border otherwise. It then enables `btn` only for a
     * non-blank field whose `digit` is at least `min_handout`. For example, with a minimum of
     * 1000, "500" leaves it disabled and "1000" enables it.
     */
    fun enableButton(btn: Button?) {
        val input = edittext_admin_fee?.text.toString()
        if (input.isEmpty()) {
            edittext_admin_fee?.isActivated = false
            edittext_admin_fee?.typeface =
                context?.let { ResourcesCompat.getFont(it, com.zalviro.app.R.font.dmsansregular) }
            edittext_admin_fee?.background = ResourcesCompat.getDrawable(
                resources,
                com.zalviro.app.R.drawable.bg_rounded_border_grey,
                null
            )
        } else {
            edittext_admin_fee?.isActivated = true
            edittext_admin_fee?.typeface =
                context?.let { ResourcesCompat.getFont(it, com.zalviro.app.R.font.dmsansbold) }
            edittext_admin_fee?.background = ResourcesCompat.getDrawable(
                resources,
                com.zalviro.app.R.drawable.bg_rounded_border_blue,
                null
            )
        }

        // Because `&&` short-circuits, `digit` is only parsed when the field text is not blank.
        btn?.isEnabled = !input.isBlank() && digit.toDouble() >= min_handout
    }

    /**
     * Six fixed preset amounts, formatted with `rupiah(..., false)`; the edit field uses
     * `rupiah(..., true)`.
     */
    private fun initNominalPengisian() {
        textview_admin_fee_1?.text = rupiah(1000.0, false)
        textview_admin_fee_2?.text = rupiah(5000.0, false)
        textview_admin_fee_3?.text = rupiah(10000.0, false)
        textview_admin_fee_4?.text = rupiah(25000.0, false)
        textview_admin_fee_5?.text = rupiah(50000.0, false)
        textview_admin_fee_6?.text = rupiah(100000.0, false)
    }

    private fun nominalPengisianItemClick() {
        linearlayout_admin_fee?.setOnSelectedRadioButton(object : RadioGroupGrid.RadioGroupItemClick {
            override fun setOnSelectedRadioButton(textRadioButton: String) {
                // Strips every non-digit character from the label, so a label like "25.000"
                // becomes "25000". The result is then shown formatted and stored as `digit`.
                val number = textRadioButton.replace("[^0-9]".toRegex(), "")
                edittext_admin_fee?.setText(rupiah(number.toDouble(), true))
                digit = number
            }
        })
    }

    /**
     * Appends the pressed key's text while `digit` has fewer than 8 characters, which caps amounts
     * at 99,999,999. Presses beyond the cap still vibrate but change nothing. With `digit` "12",
     * pressing "3" gives "123"; with `digit` "0", pressing "5" gives "5".
     */
    private fun clickKeyboard(v: View) {
        fragHelper?.vibrate()
        if (digit.length < 8) {
            // A lone leading zero is replaced instead of appended to
            val i = if (digit.length == 1 && digit == "0") {
                (v as TextView).text.toString()
            } else digit + (v as TextView).text.toString()

            digit = i
            edittext_admin_fee?.setText(rupiah(i.toDouble(), true))
        }
    }

    /**
     * Builds a new bottom sheet on every tap of the field and stores it in `dialog`, replacing any
     * earlier reference. Keys 1–9 and 11 are digit keys, key 10 closes the sheet, and key 12 is
     * backspace.
     */
    private fun showKeyboard(view: View) {
        dialog = BottomSheetDialog(
            requireActivity(),
            com.zalviro.app.R.style.SheetDialogRemoveShadow
        ).apply {
            setContentView(com.zalviro.app.R.layout.view_keyboard_donate)
        }

        val view = dialog?.findViewById<View>(com.zalviro.app.R.id.view_keyboard)
        val textview_1 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_1)
        val textview_2 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_2)
        val textview_3 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_3)
        val textview_4 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_4)
        val textview_5 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_5)
        val textview_6 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_6)
        val textview_7 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_7)
        val textview_8 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_8)
        val textview_9 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_9)
        val textview_10 = view?.findViewById<ImageView>(com.zalviro.app.R.id.textview_10)
        val textview_11 = view?.findViewById<TextView>(com.zalviro.app.R.id.textview_11)
        val textview_12 = view?.findViewById<ImageView>(com.zalviro.app.R.id.textview_12)

        button_process = dialog?.findViewById(com.zalviro.app.R.id.button_process_keyboard)
        // Runs immediately so the keypad's button reflects the amount already entered.
        enableButton(button_process)

        textview_1?.setOnClickListener { clickKeyboard(it) }
        textview_2?.setOnClickListener { clickKeyboard(it) }
        textview_3?.setOnClickListener { clickKeyboard(it) }
        textview_4?.setOnClickListener { clickKeyboard(it) }
        textview_5?.setOnClickListener { clickKeyboard(it) }
        textview_6?.setOnClickListener { clickKeyboard(it) }
        textview_7?.setOnClickListener { clickKeyboard(it) }
        textview_8?.setOnClickListener { clickKeyboard(it) }
        textview_9?.setOnClickListener { clickKeyboard(it) }
        textview_11?.setOnClickListener { clickKeyboard(it) }
        textview_10?.setOnClickListener { dialog?.dismiss() }
        button_process?.text = "Tambah Sekarang"
        // Backspace: drops the last digit, falling back to "0"
        textview_12?.setOnClickListener {
            // For example, "1234" becomes "123", and "5" becomes "0". The field then shows a
            // formatted zero, which fails any positive minimum.
            val i =
                if (digit.length > 1) digit.substring(0, digit.length - 1) else "0"
            digit = i
            edittext_admin_fee?.setText(rupiah(i.toDouble(), true))
        }
        // The keypad button shares `onClick` with the main button, so both submit the same way.
        button_process?.setOnClickListener(this)
        dialog?.show()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Clearing the text also triggers the text-change subscriber; the blank-text check
            // disables the buttons before `digit` is parsed.
            img_delete_nominal_pengisian -> {
                edittext_admin_fee?.text?.clear()
                digit = ""
            }
            edittext_admin_fee -> v?.let { showKeyboard(it) }
            img_back -> findNavController().popBackStack()
            // The cast requires the hosting activity to be `MainApp`.
            img_customized -> (activity as MainApp).showFaq(
                PanduanTag.PenggunaanLainnya
            )
            // Dismisses the keypad if it is open, then opens PIN entry tagged with from=handout.
            // The entered PIN returns through the "resultHandout" listener registered in
            // `onCreate`.
            button, button_process -> {
                dialog?.dismiss()
                val bundle = Bundle().apply { putString("from", "handout") }
                findNavController().navigate(com.zalviro.app.R.id.fragInputPin, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears `FLAG_ALT_FOCUSABLE_IM` on the host window, and `digit` is restored from saved
        // state when the fragment is recreated.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        fragHelper = FragmentHelper(this)
        digit = savedInstanceState?.getString("digit") ?: digit

        // Acts only on results whose "from" is "pin". It shows a loading dialog and submits the
        // PIN and current `digit`, passing this fragment as the listener for the outcome.
        setFragmentResultListener("resultHandout") { key, bundle ->
            if (bundle.getString("from") == "pin") {
                val pin = bundle.getString("pin", "")
                fragHelper?.showDialogLoading()
                viewModel.handout(pin, digit, this)
            }
        }
    }

    /**
     * The result bundle is built before `digit` is reset, so "nominal" carries the submitted
     * amount. "responseCode" is added only when it is non-null. Navigation goes through the parent
     * fragment's controller.
     */
    override fun onSuccessHandout(responseTitle: String, responseDescription: String, responseCode: Int?) {
        super.onSuccessHandout(responseTitle, responseDescription, responseCode)
        fragHelper?.dismissDialogLoading()
        val bundle = Bundle().apply {
            responseCode?.let { putInt("responseCode", it) }
            putString("from", "sedekah")
            putString("nominal", digit)
        }
        parentFragment?.findNavController()?.navigate(
            com.zalviro.app.R.id.fragStatusTransaksi,
            bundle
        )

        edittext_admin_fee?.text?.clear()
        digit = ""
    }

    /**
     * Only `digit` is saved here, and `onCreate` reads it back under the same "digit" key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("digit", digit)
    }

    /**
     * Leaves the field and `digit` unchanged, so the same amount can be submitted again after the
     * failure dialog.
     */
    override fun onFailedHandout(responseTitle: String, responseDescription: String) {
        super.onFailedHandout(responseTitle, responseDescription)
        fragHelper?.dismissDialogLoading()
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerHandoutComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Only inflates the layout; all view lookups and wiring happen in `onViewCreated`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zalviro.handout.R.layout.fragment_handout, container, false)
    }
}
