/*
 * Drives a postpaid bill screen for a fragment. bind wires the views and loads the billers, select
 * sets the biller, and check requests the balance and the bill check together. Both answers are
 * kept, and showBill waits for the bill and, for a found bill, the balance too. It then opens a
 * sheet with amount, fee and total, where paying is enabled only when the balance covers the
 * total. pay sends the biller's pay code, the bill's ref_id and its total to the PIN pad. bind
 * must run first, since root is set only there.
 */
package com.zalviro.transaction.main_transaction

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.data.entities.Bill
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.utils.rupiah
import com.zalviro.transaction.R
import com.zalviro.transaction.general.showOperatorSheet
import com.zalviro.transaction.listener.TransactionListener

/**
 * What the postpaid screens share, on top of [FragPascabayarViewModel]: the biller (one provider,
 * or one picked from the list), the bill check for the customer number, the bill's sheet (amount,
 * fee, total against the balance), and the payment through the PIN pad.
 */
class PascabayarBill(
    private val fragment: Fragment,
    private val viewModel: FragPascabayarViewModel,
    private val productId: String,
    private val productName: String
) : TransactionListener {

    private val fragHelper = FragmentHelper(fragment)
    private val session get() = App.coreComponent(fragment.requireContext()).getSession()
    private var root: View? = null
    private var providers: List<Provider> = emptyList()
    /**
     * Public. When it is already set, bind's single-biller auto-select leaves it alone.
     */
    var provider: Provider? = null
    private var balance: Double? = null
    private var bill: BaseResponseObject<Bill>? = null
    private var target = ""

    /** Wires [view]'s number field, biller row and check button, and loads the billers. */
    fun bind(view: View) {
        root = view
        view.findViewById<View>(R.id.button_select)?.setOnClickListener {
            fragment.showOperatorSheet(providers, provider?.id_provider) { select(it) }
        }
        view.findViewById<View>(R.id.button_bill_check)?.setOnClickListener { check() }
        viewModel.dataOperator.observe(fragment.viewLifecycleOwner) {
            providers = it.data.orEmpty()
            // With exactly one biller and none chosen, that one is chosen at once; with several,
            // the user picks from the sheet.
            if (provider == null && providers.size == 1) select(providers[0])
        }
        viewModel.dataBalance.observe(fragment.viewLifecycleOwner) {
            balance = it.data.balance
            showBill()
        }
        // This object is the listener, so failures reach its onFailed.
        viewModel.getDataOperator(session.token, session.device_id, productId, "pascabayar", this)
    }

    fun select(selected: Provider) {
        provider = selected
        root?.findViewById<TextView>(R.id.textview_operator)?.text = selected.name
        root?.findViewById<ImageView>(R.id.img_operator)?.let {
            Glide.with(fragment).load(selected.icon).placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground).into(it)
        }
    }

    private fun check() {
        target = root?.findViewById<EditText>(R.id.edittext_phone_number)?.text?.toString()?.trim().orEmpty()
        val biller = provider
        // A missing number or a missing biller gets the same refusal dialog.
        if (target.isEmpty() || biller == null) {
            fragHelper.dialogStatus("gagal", fragment.getString(R.string.number_empty_title), fragment.getString(R.string.bill_empty_desc))
            return
        }
        fragHelper.showDialogLoading()
        // Both are cleared so showBill cannot pair this check with a balance or bill from an
        // earlier one.
        balance = null
        bill = null
        viewModel.getBalance(session.token, session.device_id)
        viewModel.getDidBillCheck(session.token, session.device_id, target, biller.code_check_ppob, this)
    }

    override fun mGetTransactionBillCheck(data: BaseResponseObject<Bill>) {
        bill = data
        showBill()
    }

    /** The checked bill's sheet, once the balance asked for with it is in too (a bill not found needs none). */
    private fun showBill() {
        val data = bill ?: return
        // A found bill waits for the balance, and whichever answer comes last opens the sheet. A
        // bill that was not found is shown at once.
        if (data.responseCode == 1000 && balance == null) return
        // Cleared so a later balance update does not open the same sheet again.
        bill = null
        fragHelper.dismissDialogLoading()
        if (data.responseCode != 1000) {
            fragHelper.dialogStatus("gagal", fragment.getString(R.string.bill_not_found), data.responseDescription.orEmpty())
            return
        }
        val bill = data.data
        val v = fragment.layoutInflater.inflate(R.layout.view_detail_tagihan, null)
        // Nulls count as 0. For example, amount 150,000, fee 2,500 and total 152,500 show those
        // figures, and paying needs a balance of at least 152,500.
        val total = (bill.total ?: 0).toDouble()
        v.findViewById<TextView>(R.id.textview_title).text = productName
        v.findViewById<TextView>(R.id.textview_name_value).text = bill.name
        v.findViewById<TextView>(R.id.textview_phone).text = bill.target ?: target
        v.findViewById<TextView>(R.id.textview_nominal_harga_value).text = (bill.amount ?: 0).toDouble().rupiah(true)
        v.findViewById<TextView>(R.id.textview_admin_fee_value).text = (bill.fee ?: 0).toDouble().rupiah(true)
        v.findViewById<TextView>(R.id.textview_total_value).text = total.rupiah(true)
        // For a found bill the balance is already set here, because showBill returned until it
        // arrived.
        val enough = (balance ?: 0.0) >= total
        v.findViewById<View>(R.id.textview_message_saldo).visibility = if (enough) View.GONE else View.VISIBLE
        val sheet = BottomSheetDialog(fragment.requireContext()).apply { setContentView(v) }
        v.findViewById<Button>(R.id.button_pay).apply {
            isEnabled = enough
            setOnClickListener {
                sheet.dismiss()
                pay(bill)
            }
        }
        sheet.show()
    }

    private fun pay(bill: Bill) {
        // code is the current biller's code_bayar_ppob, and target is the number from the last
        // check. nominal_tagihan is the total as a string, "0" when it is absent.
        fragment.requireActivity().findNavController(com.zalviro.app.R.id.container_main_app).navigate(
            com.zalviro.app.R.id.fragInputPin, bundleOf(
                "code" to provider?.code_bayar_ppob,
                "target" to target,
                "optional_target" to "",
                "product_id" to productId,
                "product_name" to productName,
                "from" to "transaksi",
                "prabayar" to false,
                "ref_id" to bill.ref_id,
                "nominal_tagihan" to (bill.total ?: 0).toString()
            )
        )
    }

    override fun onFailed(status: String, responseTitle: String, responseDescription: String) {
        fragHelper.dismissDialogLoading()
        fragHelper.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
