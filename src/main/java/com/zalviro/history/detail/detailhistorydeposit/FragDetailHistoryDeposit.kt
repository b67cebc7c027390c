/*
 * Shows one deposit. On view creation it observes dataDeposit and statusRest from the view model,
 * then calls getDetailDeposit with the session token, device id and transaction id. Each posted
 * deposit refills the included detail view by id, sets the status icon and decides whether the
 * payment slip button shows. Any status other than sukses opens a failure dialog through
 * fragHelper, which is created before the observers that use it.
 */
package com.zalviro.history.detail.detailhistorydeposit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.utils.rupiah
import com.zalviro.history.R
import com.zalviro.history.databinding.FragmentDetailHistoryDepositBinding
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistory
import com.zalviro.history.di.DaggerDetailHistoryComponent

/**
 * The detail of one deposit, by its "id_transaction" argument: opened from a history row, the
 * transaction status screen or an activity notification. A deposit still in process can get its
 * payment slip (FragPaymentSlip).
 */
class FragDetailHistoryDeposit : BaseFragment<FragmentDetailHistoryDepositBinding, FragDetailHistoryDepositViewModel>(R.layout.fragment_detail_history_deposit) {

    private var fragHelper: FragmentHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        fragHelper = FragmentHelper(this)
        val detail = viewBinding.viewDetailDepositNew
        // The button sits inside the bottom include, which the binding holds as a plain View, so
        // it is looked up by id once here.
        val buttonPaymentSlip = viewBinding.viewBottomDetailTransaksi.findViewById<View>(R.id.button_payment_slip)

        viewModel.dataDeposit.observe(viewLifecycleOwner) { deposit ->
            fun show(id: Int, text: String?) { detail.findViewById<TextView>(id).text = text }
            show(R.id.textview_id_transaction_value_bank, "#${deposit.id_transaction}")
            show(R.id.textview_category_name_bank, deposit.product?.nama_product)
            show(R.id.textview_created_at_value_bank, deposit.created_at)
            show(R.id.textview_nominal_pengisian_value_bank, deposit.nominal.toDouble().rupiah(true))
            show(R.id.textview_unique_value_bank, deposit.unique_code?.toString() ?: "-")
            show(R.id.textview_total_bayar_value_bank, deposit.total?.toDouble().rupiah(true))
            // A bank with name N, number 123 and holder H shows "N 123 a.n. H". With no bank, the
            // line shows "-", just as a null unique code does.
            show(R.id.textview_rekening_tujuan_value_bank,
                deposit.bank?.let { "${it.name} ${it.account_number} a.n. ${it.account_name}" } ?: "-")
            viewBinding.imgStatus.setImageResource(FragDetailHistory.statusIcon(deposit.status))
            // Only status 0 shows the slip button. The listener is replaced on each emission, so a
            // click always sends the deposit most recently posted as the "data" argument.
            buttonPaymentSlip.visibility = if (deposit.status == 0) View.VISIBLE else View.GONE
            buttonPaymentSlip.setOnClickListener {
                findNavController().navigate(com.zalviro.app.R.id.action_fragDetailHistoryDeposit2_to_fragPaymentSlip, bundleOf("data" to deposit))
            }
        }
        // Every status other than sukses gets the same failure title. A null message becomes an
        // empty one before it reaches the dialog.
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            if (status != "sukses") {
                fragHelper?.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_permintaan_gagal_title), message ?: "")
            }
        }

        val session = App.coreComponent(requireContext()).getSession()
        // A missing argument sends an empty id rather than skipping the request.
        viewModel.getDetailDeposit(session.token, session.device_id, arguments?.getString("id_transaction") ?: "")

        viewBinding.imgClose.setOnClickListener { findNavController().popBackStack() }
        // Both guide links depend on the cast, which requires the host activity to be MainApp;
        // each link opens a fixed FAQ topic.
        viewBinding.imgCustom.setOnClickListener { (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanLainnya) }
        listOf(viewBinding.textviewCaraIsiSaldo, viewBinding.imgCaraIsiSaldo).forEach {
            it.setOnClickListener { (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanSaldo) }
        }
    }

    override fun onInitDependencyInjection() {
        DaggerDetailHistoryComponent.builder().coreComponent(App.coreComponent(requireContext())).build().injectDetailHistoryDeposit(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelDetailDeposit = viewModel
    }
}
