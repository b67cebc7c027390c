/*
 * Shows a bottom sheet that displays the donor name, contact and amount passed in its arguments,
 * and collects a free-text note. Each time the dialog is shown, it is forced into the expanded
 * state. Views are looked up and labelled once the layout is inflated. Tapping the button pops
 * this destination off the navigation back stack and posts the note as a fragment result under the
 * key resultDonate. Arguments are read by the keys nama, wa and total, and the result carries from
 * set to note so a receiver can tell which sheet produced it.
 */
package com.zalviro.donation.donate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.R

class DialogDonateNote : BottomSheetDialogFragment() {


    /**
     * View references start as null and are filled in onViewCreated; every later use goes through
     * a safe call, so an id missing from the layout leaves that text or listener unset instead of
     * throwing.
     */
    private var textview_title: TextView? = null
    private var textview_account_name: TextView? = null
    private var textview_account_name_value: TextView? = null
    private var textview_phone_number: TextView? = null
    private var textview_phone_number_value: TextView? = null
    private var edittext_admin_fee: EditText? = null
    private var textview_nominal_transfer: TextView? = null
    private var textview_nominal_transfer_value: TextView? = null
    private var button_transfer: Button? = null


    override fun getTheme() = R.style.SheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the bottom sheet base class returning a BottomSheetDialog from its
        // own onCreateDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            // The lookup runs inside the show listener, after the dialog content is attached; the
            // non-null assertion throws if the sheet container is not found.
            val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet as View)
            // Opens the sheet fully rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_detail_penerima, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)


        textview_title = v.findViewById(R.id.textview_cara_isi_saldo)
        textview_account_name = v.findViewById(R.id.textview_account_name)
        textview_account_name_value = v.findViewById(R.id.textview_account_name_value)
        textview_phone_number = v.findViewById(R.id.textview_phone_number)
        textview_phone_number_value = v.findViewById(R.id.textview_phone_number_value)
        // This field is bound to the message input, and its text is what the button sends back as
        // the note.
        edittext_admin_fee = v.findViewById(R.id.edittext_message)
        textview_nominal_transfer = v.findViewById(R.id.textview_nominal_transfer)
        textview_nominal_transfer_value = v.findViewById(R.id.textview_nominal_transfer_value)
        button_transfer = v.findViewById(R.id.button_transfer)

        button_transfer?.text = "Donasi Sekarang"
        textview_title?.text = "Detail Donasi"
        textview_account_name?.text = "Nama Lengkap"
        // A missing arguments bundle or a missing key both show an empty string.
        textview_account_name_value?.text = arguments?.getString("nama") ?: ""
        textview_phone_number?.text = "No. WA / Email"
        textview_phone_number_value?.text = arguments?.getString("wa") ?: ""
        textview_nominal_transfer?.text = "Nominal Donasi"
        textview_nominal_transfer_value?.text = arguments?.getString("total") ?: ""

        // The back stack is popped first, and the result is posted afterwards in the same click
        // handler.
        button_transfer?.setOnClickListener {
            findNavController().popBackStack()
            // The note value is null when the input view was not found; a receiver reads it under
            // the key note.
            setFragmentResult("resultDonate", bundleOf(
                "from" to "note",
                "note" to edittext_admin_fee?.text?.toString()
            ))
        }



    }



}
