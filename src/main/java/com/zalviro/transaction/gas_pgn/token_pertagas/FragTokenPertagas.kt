/*
 * Sells gas tokens from a two-column grid. On start the view model fetches the product list and
 * the balance. Tapping a product reads the customer number, asks for the balance again, and asks
 * the server to check that product for that number. The check answers through the
 * TransactionListener methods, where the fragment compares the checked price with the balance the
 * view model holds. After a yes in the confirm dialog, it hands the product, the number and
 * productId to openPinPad. product and target keep the tapped item and number from the tap until
 * that answer.
 */
package com.zalviro.transaction.gas_pgn.token_pertagas

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.entities.ProductDetail
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.utils.rupiah
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentTokenPertagasBinding
import com.zalviro.transaction.general.openPinPad
import com.zalviro.transaction.listener.TransactionListener
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import com.zalviro.transaction.pulsa.isi_ulang.AdapterTransactionProduct

/**
 * Pertagas gas tokens, the first tab of FragGasBumi: pick a token for a customer number, confirm
 * the checked price against the balance, and pay through the PIN pad.
 */
class FragTokenPertagas : BaseFragment<FragmentTokenPertagasBinding, FragTokenPertagasViewModel>(R.layout.fragment_token_pertagas),
    TransactionListener {

    /**
     * The same id goes to the product list request and to the PIN pad, so the two stay tied to one
     * product.
     */
    private val productId = "14"
    private val adapter = AdapterTransactionProduct()
    private lateinit var fragHelper: FragmentHelper
    /**
     * Set on each tap that has a number, and read when the check answers.
     */
    private var product: ProductDetail? = null
    private var target = ""
    private val session get() = App.coreComponent(requireContext()).getSession()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        viewBinding.recyclerviewTokenPertagas.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding.recyclerviewTokenPertagas.adapter = adapter
        adapter.setOnClickAdapterTransactionProduct(object : AdapterTransactionProduct.setOnClickAdapterTransactionProduct {
            override fun setOnClickListener(type: Int, code: String?, productDetail: ProductDetail) = onProductClick(productDetail)
        })
        // Each list that arrives turns off the shimmer placeholders and replaces the grid's items.
        viewModel.dataProduct.observe(viewLifecycleOwner) {
            adapter.showShimmer = false
            adapter.setAdapter(it, requireActivity(), true)
        }
        viewModel.getProduct(session.token.orEmpty(), session.device_id.orEmpty(), productId)
        viewModel.getBalance(session.token.orEmpty(), session.device_id.orEmpty())
    }

    private fun onProductClick(item: ProductDetail) {
        // The number field is a nested view, so its EditText is looked up inside it by id.
        target = viewBinding.nomorPelanggan.findViewById<EditText>(R.id.edittext_phone_number).text.toString().trim()
        if (target.isEmpty()) {
            fragHelper.dialogStatus("gagal", getString(R.string.number_empty_title), getString(R.string.number_empty_desc))
            return
        }
        product = item
        fragHelper.showDialogLoading()
        // The balance is requested again alongside the check. onSuccess reads dataBalance as it
        // stands when the check answers.
        viewModel.getBalance(session.token.orEmpty(), session.device_id.orEmpty())
        viewModel.getPrepaid(session.token.orEmpty(), session.device_id.orEmpty(), item.code.orEmpty(), target, this)
    }

    override fun onSuccess(data: BaseResponseObject<Prepaid>) {
        fragHelper.dismissDialogLoading()
        // Without a tapped product, closing the loading dialog is all that happens.
        val item = product ?: return
        val price = data.data?.price ?: 0.0
        // The tests run in order. A code other than 1000 shows the server's description. Then a
        // missing balance or price counts as 0.0, so a balance of 50,000 against a checked price
        // of 52,500 shows the low-balance dialog. Otherwise the confirm dialog names the product,
        // the number and the price.
        if (data.responseCode != 1000) {
            fragHelper.dialogStatus("gagal", getString(R.string.request_failed), data.responseDescription.orEmpty())
        } else if ((viewModel.dataBalance.value ?: 0.0) < price) {
            fragHelper.dialogStatus("gagal", getString(R.string.request_failed), getString(R.string.balance_too_low))
        } else {
            fragHelper.dialogYesNo(getString(R.string.buy_confirm, item.name, target, price.rupiah(true)),
                getString(R.string.cancel), getString(R.string.buy)) {
                openPinPad(item, target, "", productId, "Gas PGN")
            }
        }
    }

    override fun onFailed(status: String, responseTitle: String, responseDescription: String) {
        fragHelper.dismissDialogLoading()
        // "gagal_internet" is the status the view model sends on a network error. Any other
        // failure shows the server's description under a general title, because the view model's
        // title is empty.
        if (status == "gagal_internet") {
            fragHelper.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_no_internet_title),
                getString(com.zalviro.app.R.string.error_no_internet_desc))
        } else {
            fragHelper.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_general_title), responseDescription)
        }
    }

    /**
     * Builds the transaction component on top of the app's core component and injects this
     * fragment through it.
     */
    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectTokenPertagas(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelTokenPertagas = viewModel
    }
}
