/*
 * Shows a bottom-sheet amount entry with its own numeric keypad and hands the typed amount back to
 * the caller as a fragment result. Each keypad press edits the raw digit string `digit`, and the
 * whole string is re-formatted with `rupiah` into the edit text after each change. A text-change
 * stream on that field switches its border and text style and updates the placeholder. The Submit
 * button dismisses the sheet and then posts the unformatted digits under the key "resultPrint".
 */
package com.zalviro.receipt

import android.app.Dialog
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
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R.id as Id
import com.zalviro.app.utils.rupiah
import io.reactivex.android.schedulers.AndroidSchedulers

class DialogTagihan : BottomSheetDialogFragment(){

    private lateinit var fragHelper: FragmentHelper
    /**
     * Raw, unformatted amount digits. This is the single source for both the displayed text and
     * the returned nominal. An empty value means nothing has been entered yet.
     */
    private var digit = ""
    /**
     * Last key label appended by clickNumber. It is cleared together with `digit` by the delete
     * icon.
     */
    private var input = ""
    private var edittext: EditText? = null
    private var textview_placeholder: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val img_delete = view?.findViewById<ImageView>(R.id.img_delete)
        val view_keyboard = view?.findViewById<View>(R.id.view_keyboard)

        // Keys are looked up inside the keypad container. Keys 10 and 12 are ImageViews, so they
        // are not routed through clickNumber, which casts its view to TextView.
        val textview_1 = view_keyboard?.findViewById<TextView>(Id.textview_1)
        val textview_2 = view_keyboard?.findViewById<TextView>(Id.textview_2)
        val textview_3 = view_keyboard?.findViewById<TextView>(Id.textview_3)
        val textview_4 = view_keyboard?.findViewById<TextView>(Id.textview_4)
        val textview_5 = view_keyboard?.findViewById<TextView>(Id.textview_5)
        val textview_6 = view_keyboard?.findViewById<TextView>(Id.textview_6)
        val textview_7 = view_keyboard?.findViewById<TextView>(Id.textview_7)
        val textview_8 = view_keyboard?.findViewById<TextView>(Id.textview_8)
        val textview_9 = view_keyboard?.findViewById<TextView>(Id.textview_9)
        val textview_10 = view_keyboard?.findViewById<ImageView>(Id.textview_10)
        val textview_11 = view_keyboard?.findViewById<TextView>(Id.textview_11)
        val textview_12 = view_keyboard?.findViewById<ImageView>(Id.textview_12)

        val button = view?.findViewById<Button>(R.id.button)
        edittext = view?.findViewById(R.id.edittext)
        textview_placeholder = view?.findViewById(R.id.textview_placeholder)

        arguments?.getString("tagihan")?.let {
            digit = it
            if(digit.isNotBlank()) {
                edittext?.setText(rupiah(digit.toDouble(), true))
            }
        }

        arguments?.getString("text")?.let {
            edittext?.hint = it
            textview_placeholder?.text = it
        }

        textview_1?.setOnClickListener { clickNumber(it) }
        textview_2?.setOnClickListener { clickNumber(it) }
        textview_3?.setOnClickListener { clickNumber(it) }
        textview_4?.setOnClickListener { clickNumber(it) }
        textview_5?.setOnClickListener { clickNumber(it) }
        textview_6?.setOnClickListener { clickNumber(it) }
        textview_7?.setOnClickListener { clickNumber(it) }
        textview_8?.setOnClickListener { clickNumber(it) }
        textview_9?.setOnClickListener { clickNumber(it) }
        // keypad key 10 closes the sheet
        textview_10?.setOnClickListener { it -> dialog?.dismiss() }
        textview_11?.setOnClickListener { clickNumber(it) }
        // keypad key 12 removes the last digit
        textview_12?.setOnClickListener {
            fragHelper.vibrate()
            if(edittext?.text?.length!! > 0) {
                digit = if (digit.length > 1) {
                    digit.substring(0, digit.length - 1)
                } else {
                    "0"
                }
                edittext?.setText(rupiah(digit.toDouble(), true))
            }
        }
        button?.setOnClickListener {

            // The result carries the raw `digit` string, not the formatted text. If nothing was
            // entered it is an empty string.
            dialog?.dismiss()
            setFragmentResult("resultPrint", bundleOf(
                "from" to "dialog_tagihan",
                "nominal" to digit)
            )
        }
        img_delete?.setOnClickListener {
            // Resets `digit` to empty, so the next key starts a new amount instead of appending to
            // the old one.
            edittext?.setText("")
            digit = ""
            input = ""
        }

        edittext?.let { edittext_ ->

            RxTextView.textChanges(edittext_ as EditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    run {
                        // Runs on every text change, including changes made by setText from the
                        // keypad, so the style always follows the current content.
                        toogleEditTextStyle(edittext_)
                        fragHelper.setEditTextPlaceholder(textview_placeholder, it.toString())
                    }
                }

        }
    }

    /**
     * A blank field gets the grey border and regular style. Any text gets the blue border and bold
     * style. The API 23 split exists because the single-argument setTextAppearance is only
     * available from M onward.
     */
    private fun toogleEditTextStyle(edittext: EditText){

        if(edittext.text.toString().isBlank()){

            edittext.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_grey, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                edittext.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            else {
                edittext.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
            }

        }
        else {

            edittext.background = ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_blue, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                edittext.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            else {
                edittext.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
            }

        }
    }

    private fun clickNumber(v: View) {
        fragHelper.vibrate()
        // Caps the amount at 8 digits, and further presses are ignored. A leading "0", such as the
        // one left by backspace, is dropped before appending. For example, "0" plus "7" gives "7",
        // while "12" plus "3" gives "123".
        if(digit.length < 8){
            input = (v as TextView).text.toString()
            if(digit.startsWith("0")) {
                digit = digit.substring(1, digit.length)
            }
            digit += input
            edittext?.setText(rupiah(digit.toDouble(), true))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.view_tagihan, container, false)

        // Leaves the window unchanged when a soft keyboard appears, since input comes from the
        // sheet's own keypad.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return v
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(Id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Opens the sheet fully expanded each time it is shown, so the whole keypad is visible
            // without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }


}
