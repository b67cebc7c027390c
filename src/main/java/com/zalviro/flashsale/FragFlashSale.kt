/*
 * Shows one flash-sale product taken from the fragment arguments, reads the target number, checks
 * it with the server and, on success, opens the PIN screen with what it needs to buy the product.
 * onViewCreated fills the views, loads the balance and looks up a claimed coupon. check() starts
 * either the PLN token check or the prepaid check, and the view model answers through the
 * FlashSaleListener callbacks, which meet in checked(). The chosen coupon and the typed target
 * live in fields, so the later callback can put them into the navigation arguments.
 */
package com.zalviro.flashsale

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Flashsale
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.entities.Prepaid
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.rupiah
import com.zalviro.flashsale.databinding.FragmentFlashSaleBinding
import com.zalviro.flashsale.di.DaggerFlashSaleComponent
import javax.inject.Inject

/**
 * Checkout of one flash-sale product (argument "flashsale"): the number is checked with the server
 * (a PLN token by its meter number), a claimed coupon that fits the product is applied, and the PIN
 * pad then buys it.
 */
class FragFlashSale : BaseFragment<FragmentFlashSaleBinding, FragFlashSaleViewModel>(R.layout.fragment_flash_sale),
    FlashSaleListener {

    /**
     * Filled by DaggerFlashSaleComponent.inject; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    private var fragHelper: FragmentHelper? = null
    private var flashsale: Flashsale? = null
    private var coupon: KuponDetail? = null
    /**
     * Captured by check() and read later in checked(), since the response callback does not carry
     * the number.
     */
    private var target = ""

    /** A PLN token (product 4) goes to a meter number; everything else to a phone number. */
    private val isPln get() = flashsale?.product_id == 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        // Without the argument the method stops here: no click listeners or observers are set and
        // flashsale stays null, so check() also does nothing.
        val item = arguments?.getParcelable<Flashsale>("flashsale") ?: return
        flashsale = item
        viewBinding.apply {
            textviewFlashsaleName.text = item.name
            textviewFlashsaleProduct.text = item.product_name
            textviewFlashsalePrice.text = item.price.toDouble().rupiah(true)
            textviewFlashsalePriceOri.text = item.price_ori.toDoubleOrNull().rupiah(true)
            textviewFlashsalePriceOri.paintFlags = textviewFlashsalePriceOri.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            textviewNumberLabel.setText(if (isPln) R.string.flashsale_nomor_meter else R.string.flashsale_nomor_ponsel)
            imgBack.setOnClickListener { findNavController().popBackStack() }
            buttonCancelCoupon.setOnClickListener { viewModel.postCancelCoupon(coupon?.code_coupon) }
            buttonBuy.setOnClickListener { check() }
        }
        viewModel.getDataBalance().observe(viewLifecycleOwner) {
            viewBinding.textviewFlashsaleBalance.text = getString(R.string.flashsale_saldo, it.data.balance.rupiah(true))
        }
        viewModel.getDataKuponDetail().observe(viewLifecycleOwner) { showCoupon(null) }
        viewModel.getBalance(sessionManager.token, sessionManager.device_id)
        // The coupon lookup runs only when stored coupon details exist; its answer comes back
        // through mGetDataCoupon.
        viewModel.getAllKuponDetail()?.let { viewModel.getDataKupon(item.code, it, this) }
    }

    /** Asks the server about the number before the PIN pad opens. */
    private fun check() {
        val item = flashsale ?: return
        target = viewBinding.edittextNumber.text.toString().trim()
        if (target.isEmpty()) {
            fragHelper?.dialogStatus("gagal", "Permintaan Gagal", getString(R.string.flashsale_isi_nomor))
            return
        }
        fragHelper?.showDialogLoading()
        // The server check uses code_check_prabayar when it is present, but the PIN screen still
        // receives item.code.
        val code = item.code_check_prabayar ?: item.code
        if (isPln) {
            viewModel.getTokenPLN(sessionManager.token, sessionManager.device_id, code, target, this)
        } else {
            viewModel.getPrepaid(sessionManager.token.orEmpty(), sessionManager.device_id.orEmpty(), code, target, this)
        }
    }

    override fun onSuccess(data: BaseResponseObject<Prepaid>) = checked(data)

    override fun mGetTokenPLN(data: BaseResponseObject<Prepaid>) = checked(data)

    private fun checked(data: BaseResponseObject<Prepaid>) {
        fragHelper?.dismissDialogLoading()
        // Any response code other than 1000 shows the server's description and keeps the user on
        // this screen.
        if (data.responseCode != 1000) {
            fragHelper?.dialogStatus("gagal", "Permintaan Gagal", data.responseDescription.toString())
            return
        }
        val item = flashsale ?: return
        // The PIN screen receives an empty coupon string when no coupon is applied, an empty
        // optional_target, and prabayar always set to true.
        findNavController().navigate(R.id.action_fragFlashSale_to_fragInputPin, bundleOf(
            "from" to "flashsale",
            "phone" to sessionManager.phone,
            "code" to item.code,
            "target" to target,
            "coupon" to (coupon?.code_coupon ?: ""),
            "optional_target" to "",
            "product_id" to item.product_id.toString(),
            "product_name" to item.product_name,
            "prabayar" to true
        ))
    }

    /**
     * Both check paths report failure here, and the loading dialog is closed before the error
     * dialog shows.
     */
    override fun onFailed(status: String, responseTitle: String, responseDescription: String) {
        fragHelper?.dismissDialogLoading()
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /** The claimed coupon is used when the server names it as the one for this product. */
    override fun mGetDataCoupon(data: BaseResponseObject<KuponDetail>, code: String?, isClaim: KuponDetail?) {
        // The update is posted to the UI thread; when the fragment has no activity, the result is
        // dropped.
        lifecycleActivity?.runOnUiThread {
            if (isClaim != null && data.data?.code_coupon == isClaim.code_coupon) showCoupon(isClaim)
        }
    }

    private fun showCoupon(kupon: KuponDetail?) {
        // Deleting only when a coupon was set means a repeated clearing call does nothing extra;
        // every emission of getDataKuponDetail clears the coupon through this path.
        if (kupon == null && coupon != null) viewModel.deleteKuponDetail()
        coupon = kupon
        viewBinding.linearlayoutCoupon.visibility = if (kupon == null) View.GONE else View.VISIBLE
        viewBinding.textviewCoupon.text = kupon?.let { getString(R.string.flashsale_kupon, it.code_coupon) }
    }

    override fun onInitDependencyInjection() {
        DaggerFlashSaleComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }
}
