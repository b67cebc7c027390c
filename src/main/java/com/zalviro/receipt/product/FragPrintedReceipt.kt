/*
 * Values live in PrintedReceiptViewModel. show copies them into the text views once the view
 * exists and again after each "resultPrint" result. share reads back what the text views display,
 * not the model. The arguments seed nominal and shop name only while those fields are empty, so
 * edited values are not overwritten if onViewCreated runs again with the same model.
 */
package com.zalviro.receipt.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.base.BaseFragment_MembersInjector
import com.zalviro.app.utils.rupiah
import com.zalviro.receipt.GlobalPermissionHelper
import com.zalviro.receipt.R
import com.zalviro.receipt.databinding.FragmentPrintedReceiptBinding
import kotlinx.coroutines.launch

/**
 * The printed receipt of a purchase, opened with product_name, id_transaction (its reference),
 * created_at, nominal and shop_name. The admin-fee and bill-amount sheets and the profile's shop
 * editor hand their values back as "resultPrint"; the receipt is printed or shared through the
 * apps that take it.
 */
class FragPrintedReceipt : BaseFragment<FragmentPrintedReceiptBinding, PrintedReceiptViewModel>(R.layout.fragment_printed_receipt) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = viewBinding
        arguments?.let {
            if (viewModel.nominal.isEmpty()) viewModel.nominal = it.getString("nominal").orEmpty()
            if (viewModel.shopName.isEmpty()) viewModel.shopName = it.getString("shop_name").orEmpty()
            // Title, date and reference go straight onto the views and are not kept in the model,
            // so show never changes them.
            b.textviewTitleReceipt.text = it.getString("product_name")
            b.textviewSubtitleReceipt.text = it.getString("created_at")
            b.textviewReferensiValue.text = it.getString("id_transaction")
        }
        // Runs after the arguments are applied, so the first render already includes them.
        show()
        b.toolbar.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        b.imgEditAdmin.setOnClickListener {
            findNavController().navigate(com.zalviro.app.R.id.dialogBiayaAdmin, bundleOf("admin" to viewModel.admin))
        }
        b.imgEditTagihan.setOnClickListener {
            findNavController().navigate(com.zalviro.app.R.id.dialogTagihan,
                bundleOf("tagihan" to viewModel.nominal, "text" to getString(R.string.tagihan)))
        }
        // The shop editor edits the account's shop (name, address, picture): it is asked for first.
        b.imgEditShopName.setOnClickListener {
            val core = App.coreComponent(requireContext())
            val session = core.getSession()
            // Tied to the view's lifecycle, so leaving the screen before the reply arrives cancels
            // the navigation.
            viewLifecycleOwner.lifecycleScope.launch {
                // Any exception from the request becomes null, and the editor then opens with a
                // null "kios" rather than not at all.
                val shop = runCatching { core.generalService().getUser(session.token, session.device_id, null).data.kios }.getOrNull()
                findNavController().navigate(com.zalviro.app.R.id.profile_graph, bundleOf("from" to "receipt", "kios" to shop))
            }
        }
        b.imgHideZalviro.setOnClickListener {
            // INVISIBLE rather than GONE keeps the image's space, so the rest of the receipt does
            // not shift.
            b.imgZalviro.visibility = if (b.imgZalviro.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        b.buttonSave.setOnClickListener { share() }
        b.buttonPrint.setOnClickListener {
            // With the Bluetooth permissions held, this shares the text just as Save does.
            // Otherwise it only asks for them, and nothing is shared on this tap.
            if (GlobalPermissionHelper.hasListPermissionBluetooth(requireActivity())) share()
            else GlobalPermissionHelper.requestListPermissions(this)
        }
        // Each sender names itself in "from". An unknown "from" changes no value but still
        // re-renders.
        setFragmentResultListener("resultPrint") { _, result ->
            when (result.getString("from")) {
                "dialog_admin" -> viewModel.admin = result.getString("nominal").orEmpty()
                "dialog_tagihan" -> viewModel.nominal = result.getString("nominal").orEmpty()
                "edit_shop" -> viewModel.shopName = result.getString("shop_name").orEmpty()
            }
            show()
        }
    }

    private fun show() = with(viewBinding) {
        textviewShopName.text = viewModel.shopName
        textviewNominalValue.text = viewModel.nominal.toDoubleOrNull().rupiah(true)
        textviewAdminValue.text = viewModel.admin.toDoubleOrNull().rupiah(true)
        // Example: nominal "50000" and admin "2500" give a total of 52500.0.
        textviewTotalBayarValue.text = viewModel.total.rupiah(true)
    }

    /** Hands the receipt's lines to the apps that print or send text. */
    private fun share() = with(viewBinding) {
        // The text is the shop name, title and date, one per line, followed by four "label: value"
        // lines for reference, nominal, admin and total, using whatever the labels currently read.
        val text = listOf(textviewShopName, textviewTitleReceipt, textviewSubtitleReceipt).joinToString("\n") { it.text } + "\n" +
            listOf(textviewReferensi to textviewReferensiValue, textviewNominal to textviewNominalValue,
                textviewAdmin to textviewAdminValue, textviewTotalBayar to textviewTotalBayarValue)
                .joinToString("\n") { (label, value) -> "${label.text}: ${value.text}" }
        // The chooser lets the user pick the receiving app on each share.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.receipt_share)))
    }

    override fun onInitDependencyInjection() {
        // A new PrintedReceiptViewModel is created on every call.
        BaseFragment_MembersInjector.injectViewModel(this, PrintedReceiptViewModel())
    }

    override fun onInitDataBinding() {
        // The binding only stores this model; no view is filled from it through the layout.
        viewBinding.printedReceipt = viewModel
    }
}
