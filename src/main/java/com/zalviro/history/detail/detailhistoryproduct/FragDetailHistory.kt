/*
 * Shows one product purchase. The fragment asks its view model for the transaction detail using
 * the session's token and device id. When the History arrives, it fills the binding, the top-view
 * rows, the balance rows, the status icon and the category icon. The last History is kept in a
 * field so the copy button, the balance toggle and the receipt link can read it later; until it
 * arrives, the receipt tap is ignored and the balance rows show "-". Any status other than
 * "sukses" opens a "gagal" dialog through FragmentHelper.
 */
package com.zalviro.history.detail.detailhistoryproduct

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.History
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.utils.showToast
import com.zalviro.history.R
import com.zalviro.history.databinding.FragmentDetailHistoryBinding
import com.zalviro.history.di.DaggerDetailHistoryComponent

/**
 * The detail of one product purchase, by its "id_transaction" argument: opened from a history
 * row, the transaction status screen ("from" transaksi/flashsale) or an activity notification
 * ("from" aktifitas).
 */
class FragDetailHistory : BaseFragment<FragmentDetailHistoryBinding, FragDetailHistoryViewModel>(R.layout.fragment_detail_history),
    AdapterTopViewDetailHistory.mAdapterTopViewDetailHistoryListener, AdapterMutasiDetailHistory.setOnClickItemExpandable {

    private val adapterTopView = AdapterTopViewDetailHistory()
    private val adapterMutasi = AdapterMutasiDetailHistory()
    /**
     * Created in onViewCreated; the status observer uses a safe call on it.
     */
    private var fragHelper: FragmentHelper? = null
    /**
     * The last History delivered, or null until the first fetch answers; openReceipt, the copy
     * button and OnClickItem read it.
     */
    private var history: History? = null
    /**
     * Whether the balance rows are open; each arriving History resets it to false.
     */
    private var expanded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        fragHelper = FragmentHelper(this)
        val detail = viewBinding.viewDetailHistory
        adapterTopView.setOnClickItem(this)
        adapterMutasi.setOnClickItem(this)
        detail.recyclerviewTopView.adapter = adapterTopView
        detail.recyclerviewMutasi.adapter = adapterMutasi

        viewModel.dataHistory.observe(viewLifecycleOwner) {
            history = it
            detail.detailHistory = it
            adapterTopView.setAdapter(it.top_view.orEmpty())
            // Rebuilds the balance rows from the History just stored in the field and shows them
            // closed.
            OnClickItem(false)
            // A null status also gets the failed icon.
            viewBinding.imgStatus.setImageResource(statusIcon(it.status))
            // The launcher foreground shows while the category icon loads.
            Glide.with(this).load(it.icon).placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground).into(detail.imgCategory)
        }
        // A null status is not "sukses" either, so it also opens the dialog; a null message
        // becomes empty text.
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            if (status != "sukses") {
                fragHelper?.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_permintaan_gagal_title), message ?: "")
            }
        }

        val session = App.coreComponent(requireContext()).getSession()
        // A missing token, device id or id_transaction is sent as an empty string; the fetch is
        // never skipped.
        viewModel.getDetailHistory(session.token ?: "", session.device_id ?: "", arguments?.getString("id_transaction") ?: "")

        viewBinding.imgClose.setOnClickListener { findNavController().popBackStack() }
        // The hosting activity must be MainApp, or this cast throws.
        viewBinding.imgCustom.setOnClickListener { (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanProduk) }
        detail.imageviewCopyText.setOnClickListener { mOnCopyText(history?.messages) }
        detail.imgArrowDown.setOnClickListener { OnClickItem(!expanded) }
        // Both the receipt icon and its label open the receipt; they are found by id on the root
        // view, not through the binding.
        listOf(R.id.img_printed_receipt, R.id.textview_printed_receipt).forEach {
            view.findViewById<View>(it).setOnClickListener { openReceipt() }
        }
    }

    /** The printed receipt of this purchase: its name, reference, date ("Tanggal" row), amount and the shop's name. */
    private fun openReceipt() {
        // Before the detail has loaded there is nothing to print, so the tap does nothing.
        val purchase = history ?: return
        // Without a "Tanggal" row, created_at is null; id_transaction is passed as a string, or
        // null when absent.
        findNavController().navigate(com.zalviro.app.R.id.fragPrintedReceipt, bundleOf(
            "product_name" to purchase.product?.nama_product,
            "id_transaction" to purchase.id_transaction?.toString(),
            "created_at" to purchase.top_view?.firstOrNull { it.name == "Tanggal" }?.value,
            "nominal" to purchase.total_struk,
            "shop_name" to purchase.product?.nama_toko))
    }

    /** Copies a value of the detail, as the "Kode Transaksi" row and the message offer. */
    override fun mOnCopyText(value: String?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null value still sets a clip whose text is null, and the toast shows either way.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", value))
        requireContext().showToast("Berhasil disalin")
    }

    /** Opens (true) or closes the balance movement: the balance before and after the purchase. */
    override fun OnClickItem(onClick: Boolean) {
        // Stored first, because the arrow click toggles from this value.
        expanded = onClick
        val mutation = history?.mutation
        // Each missing side shows "-": for example, a mutation with only balance_before 5000 gives
        // "Saldo Awal 5000" and "Saldo Akhir -". The open flag goes to the adapter with the rows.
        adapterMutasi.setAdapter(listOf("Saldo Awal ${mutation?.balance_before ?: "-"}", "Saldo Akhir ${mutation?.balance_after ?: "-"}"), onClick)
        // The arrow turns half round while the rows are open and back when they close.
        viewBinding.viewDetailHistory.imgArrowDown.rotation = if (onClick) 180f else 0f
    }

    /**
     * Builds the history component over the app's core component and fills this fragment's
     * injected members.
     */
    override fun onInitDependencyInjection() {
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        // The outer layout and the included detail view both bind to the same view model.
        viewBinding.viewmodelDetail = viewModel
        viewBinding.viewDetailHistory.viewmodeldetail = viewModel
    }

    companion object {
        /** The status icon of a transaction: 1 done, 0 in process, else failed. */
        fun statusIcon(status: Int?) = when (status) {
            1 -> com.zalviro.app.R.drawable.ic_success
            0 -> com.zalviro.app.R.drawable.ic_status_info
            else -> com.zalviro.app.R.drawable.ic_status_failed
        }
    }
}
