/*
 * Bottom sheet for entering an admin fee. The amount is kept as a plain digit string in digit and
 * can come from an on-screen keypad, from a preset radio button, or from the admin argument. Each
 * change is shown in the edit text as formatted rupiah. Tapping the edit text reveals the keypad,
 * and an Rx text-change stream restyles the field and updates its placeholder. Pressing add pops
 * the sheet off the navigation stack and publishes digit as the resultPrint fragment result,
 * tagged with from = dialog_admin.
 */
package com.zalviro.receipt

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.FragmentHelper
import com.zalviro.app.utils.RadioGroupGrid
import com.zalviro.app.utils.rupiah
import io.reactivex.android.schedulers.AndroidSchedulers

class DialogBiayaAdmin : BottomSheetDialogFragment() {

    private var edittext_admin_fee : EditText? = null
    private var linearlayout_admin_fee : RadioGroupGrid? = null
    /**
     * Unformatted digits of the current fee, for example 2500. This value is what add sends, not
     * the edit text's formatted content. It may be empty after the clear icon, or "0" after
     * backspacing the last digit.
     */
    private var digit = ""
    private lateinit var fragHelper : FragmentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the listeners set up in onViewCreated, which runs later, can call
        // vibrate and the placeholder helper.
        fragHelper = FragmentHelper(this)
    }

    private var textview_admin_fee : TextView? = null
    /**
     * Label of the last keypad key pressed; the clear icon empties it together with digit.
     */
    private var input = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val img_delete = v.findViewById<ImageView>(R.id.img_delete)
        val textview_admin_fee_1 = v.findViewById<RadioButton>(R.id.textview_admin_fee_1)
        val textview_admin_fee_2 = v.findViewById<RadioButton>(R.id.textview_admin_fee_2)
        val textview_admin_fee_3 = v.findViewById<RadioButton>(R.id.textview_admin_fee_3)
        val textview_admin_fee_4 = v.findViewById<RadioButton>(R.id.textview_admin_fee_4)
        val textview_admin_fee_5 = v.findViewById<RadioButton>(R.id.textview_admin_fee_5)
        val textview_admin_fee_6 = v.findViewById<RadioButton>(R.id.textview_admin_fee_6)
        linearlayout_admin_fee  = v.findViewById(R.id.linearlayout_admin_fee)
        edittext_admin_fee  = v.findViewById(R.id.edittext_admin_fee)
        textview_admin_fee = v.findViewById(R.id.textview_admin_fee)
        val button_add = v.findViewById<Button>(R.id.button_add)

        // include
        val view_keyboard: View? = v.findViewById(R.id.view_keyboard)

        // The keypad keys live inside the included view_keyboard; if that view is absent, the safe
        // calls skip every keypad listener.
        val textview_1 = view_keyboard?.findViewById<TextView>(R.id.textview_1)
        val textview_2 = view_keyboard?.findViewById<TextView>(R.id.textview_2)
        val textview_3 = view_keyboard?.findViewById<TextView>(R.id.textview_3)
        val textview_4 = view_keyboard?.findViewById<TextView>(R.id.textview_4)
        val textview_5 = view_keyboard?.findViewById<TextView>(R.id.textview_5)
        val textview_6 = view_keyboard?.findViewById<TextView>(R.id.textview_6)
        val textview_7 = view_keyboard?.findViewById<TextView>(R.id.textview_7)
        val textview_8 = view_keyboard?.findViewById<TextView>(R.id.textview_8)
        val textview_9 = view_keyboard?.findViewById<TextView>(R.id.textview_9)
        val textview_10 = view_keyboard?.findViewById<ImageView>(R.id.textview_10)
        val textview_11 = view_keyboard?.findViewById<TextView>(R.id.textview_11)
        val textview_12 = view_keyboard?.findViewById<ImageView>(R.id.textview_12)

        // A non-blank admin argument seeds digit and is shown formatted, so the sheet can open
        // with a given fee; a missing or blank one leaves the field empty.
        val bundle = arguments
        if (bundle != null){
            val data_admin = bundle.getString("admin")
            if (data_admin != null){
                digit = data_admin
                if (digit.isNotBlank() && digit != ""){
                    edittext_admin_fee?.setText(digit.toDouble().rupiah(true))
                }
            }
        }

        textview_1?.setOnClickListener{
            clickNumber(it)
        }
        textview_2?.setOnClickListener{
            clickNumber(it)
        }
        textview_3?.setOnClickListener{
            clickNumber(it)
        }
        textview_4?.setOnClickListener{
            clickNumber(it)
        }
        textview_5?.setOnClickListener{
            clickNumber(it)
        }
        textview_6?.setOnClickListener{
            clickNumber(it)
        }
        textview_7?.setOnClickListener{
            clickNumber(it)
        }
        textview_8?.setOnClickListener{
            clickNumber(it)
        }
        textview_9?.setOnClickListener{
            clickNumber(it)
        }

        // This key closes the sheet without sending any result.
        textview_10?.setOnClickListener{
            this.dialog?.dismiss()
        }

        textview_11?.setOnClickListener{
            clickNumber(it)
        }
        // Backspace drops the last digit, and when only one digit is left it becomes "0" instead
        // of empty, so 250 goes to 25 and 5 goes to 0. Nothing changes while the field is empty.
        textview_12?.setOnClickListener{
            fragHelper.vibrate()

            val text_length = edittext_admin_fee?.text?.length
            if (text_length!! > 0){
                val digit_temp = if (digit.length > 1){
                    digit.substring(0, digit.length-1);
                }else{
                    "0"
                }

                digit = digit_temp
                edittext_admin_fee?.setText(digit_temp.toDouble().rupiah(true))
            }
        }


        // Preset amounts for the six radio buttons; the selection listener below parses their
        // labels back into numbers.
        textview_admin_fee_1?.text = 1000.0.rupiah(false)
        textview_admin_fee_2?.text = 2000.0.rupiah(false)
        textview_admin_fee_3?.text = 2500.0.rupiah(false)
        textview_admin_fee_4?.text = 5000.0.rupiah(false)
        textview_admin_fee_5?.text = 10000.0.rupiah(false)
        textview_admin_fee_6?.text = 15000.0.rupiah(false)

        linearlayout_admin_fee?.setOnSelectedRadioButton(object : RadioGroupGrid.RadioGroupItemClick {
            override fun setOnSelectedRadioButton(textRadioButton: String) {
                val new_data = textRadioButton.replace("[^0-9]".toRegex(),"")
                edittext_admin_fee?.setText(new_data.toDouble().rupiah(true))
            }
        })

        button_add?.setOnClickListener {
            // The sheet is popped before the result is set. The receiver identifies this source by
            // from and reads the raw digit string from nominal.
            findNavController().popBackStack()
            setFragmentResult("resultPrint",
                bundleOf("from" to "dialog_admin",
                    "nominal" to digit,
                )
            )
        }

        // Takes the selected preset's label and removes its dots, so a label 10.000 becomes 10000.
        // It shows that value formatted and stores it in digit, so add sends the preset amount.
        linearlayout_admin_fee?.setOnSelectedRadioButton(object : RadioGroupGrid.RadioGroupItemClick {
            override fun setOnSelectedRadioButton(textRadioButton: String) {
                val new_data = textRadioButton.replace(".","")
                edittext_admin_fee?.setText(new_data.toDouble().rupiah(true))
                digit = new_data
            }
        })

        // Clear icon: unchecks every preset and empties the field, digit and input.
        img_delete?.setOnClickListener {
            resetSelected()
            edittext_admin_fee?.setText("")
            digit = ""
            input = ""
        }

        // Tapping the field is what reveals the custom keypad view.
        edittext_admin_fee?.setOnClickListener {
            view_keyboard?.visibility = View.VISIBLE
        }

        // RxBinding's textChanges also emits the current text on subscription, so the style and
        // placeholder are applied once at start and again after every setText above.
        edittext_admin_fee?.let {
            val observableEditText = RxTextView.textChanges(it)
                .observeOn(AndroidSchedulers.mainThread())
            observableEditText.subscribe { text ->
                toogleEditTextStyle(it)

                fragHelper.setEditTextPlaceholder(textview_admin_fee, text.toString())
            }
        }


    }

    /**
     * Unchecks each RadioButton placed directly in a TableRow of the preset grid, skipping
     * children that are not TableRows. clickNumber calls it, so typing a digit deselects any
     * preset.
     */
    private fun resetSelected(){
        val countIndexParent = linearlayout_admin_fee?.childCount ?: 0
        var function: TableRow
        var childrenTableRow: View?
        var childTableRow: View?
        for (i in 0..countIndexParent-1){
            childrenTableRow = linearlayout_admin_fee?.getChildAt(i)
            if(childrenTableRow is TableRow) {
                function = childrenTableRow
                var i = 0
                val childCount = function.childCount
                // Visits children 0 to childCount-1. In an empty row, getChildAt(0) returns null,
                // which is not a RadioButton, and the loop then stops.
                while (true) {
                    val index = i + 1
                    childTableRow = function.getChildAt(i)
                    if(childTableRow is RadioButton){
                        childTableRow.isChecked = false
                    }

                    if (index >= childCount) {
                        break
                    }
                    i = index
                }
            }
        }
    }

    /**
     * Appends the pressed key's label to digit, capped at 8 digits. A single leading 0 is dropped
     * first, so after backspacing to "0", pressing 7 gives "7", while "12" plus 3 gives "123". It
     * clears the preset selection and vibrates on each press, including presses ignored by the
     * cap.
     */
    private fun clickNumber(v:View){
        resetSelected()
        fragHelper.vibrate()

        if (digit.length < 8){
            input = (v as TextView).text.toString()
            if (digit.startsWith("0")){
                digit = digit.substring(1, digit.length);
            }
            digit += input
            edittext_admin_fee?.setText(digit.toDouble().rupiah(true))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.view_biaya_admin, container, false)

        val dialog = dialog
        // DialogFragment has already created the dialog by the time onCreateView runs.
        // ADJUST_NOTHING stops the window from resizing or panning if the system keyboard appears.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the internal design_bottom_sheet container is forced to STATE_EXPANDED, so
        // the whole sheet and its keypad appear instead of only the peek height.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Blank text gets the grey border and regular style, and any other text the blue border and
     * bold style. API 23 and up use the single-argument setTextAppearance; older versions use the
     * overload that takes a Context.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        if (editText.text.toString().isBlank()){
            editText.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_grey, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                editText.setTextAppearance(R.style.textview17RegularBlack)
            }else{
                editText.setTextAppearance(requireContext(), R.style.textview17RegularBlack)
            }
        }else{
            editText.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_rounded_border_blue, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                editText.setTextAppearance(R.style.textview17BoldBlack)
            }else{
                editText.setTextAppearance(requireContext(), R.style.textview17BoldBlack)
            }
        }
    }

    /**
     * Applies the SheetDialog style to this bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.SheetDialog
    }

}
