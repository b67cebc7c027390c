/*
 * Lets the user type a voucher code, sends it through FragVoucherViewModel and shows a status
 * dialog for each outcome. The view model answers on two LiveData streams. dataVoucher carries any
 * server answer, which may still be a refusal. failure carries a message when the call got no
 * answer.
 */
package com.zalviro.voucher

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.utils.rupiah
import com.zalviro.voucher.databinding.FragmentVoucherBinding
import com.zalviro.voucher.di.DaggerVoucherComponent
import com.zalviro.voucher.di.VoucherModule

/** Voucher redemption: the code typed in is exchanged for balance, and the screen says how much it added. */
class FragVoucher : BaseFragment<FragmentVoucherBinding, FragVoucherViewModel>(R.layout.fragment_voucher) {
    private lateinit var fragHelper: FragmentHelper

    override fun onInitDependencyInjection() {
        DaggerVoucherComponent.builder()
            .voucherModule(VoucherModule())
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodeVoucher = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        // The session is read once here, and its token, device ID and phone are sent with each
        // exchange.
        val session = App.coreComponent(requireContext()).getSession()
        with(viewBinding) {
            textviewTitle.setText(com.zalviro.app.R.string.voucher_title)
            view.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
            edittextCodeVoucher.doAfterTextChanged {
                val code = it.toString()
                fragHelper.setEditTextPlaceholder(textviewCodeVoucher, code)
                fragHelper.changeTextBold(code, edittextCodeVoucher)
                // The delete icon depends on whether the text is empty, and the button on whether
                // it is blank: typing "  " shows the icon while the button stays disabled.
                imgDelete.visibility = if (code.isEmpty()) View.GONE else View.VISIBLE
                buttonExchangeNow.isEnabled = code.isNotBlank()
            }
            imgDelete.setOnClickListener { edittextCodeVoucher.setText("") }
            buttonExchangeNow.setOnClickListener {
                fragHelper.showDialogLoading()
                // The trimmed code is sent, so surrounding spaces never reach the server.
                viewModel.postVoucher(session.token, session.device_id, edittextCodeVoucher.text.toString().trim(), session.phone)
            }
        }
        viewModel.dataVoucher.observe(viewLifecycleOwner) {
            // Only 1000 counts as redeemed; any other code shows the server's description.
            // Clearing the field on success also hides the delete icon and disables the button
            // through the text watcher above.
            if (it.responseCode == 1000) {
                viewBinding.edittextCodeVoucher.setText("")
                fragHelper.dialogStatus("sukses", "Voucher Berhasil Ditukar",
                    "Saldo Anda bertambah ${it.data.amount?.toDoubleOrNull().rupiah(true)}")
            } else {
                fragHelper.dialogStatus("gagal", "Voucher Gagal Ditukar", it.responseDescription ?: "")
            }
        }
        viewModel.failure.observe(viewLifecycleOwner) {
            fragHelper.dialogStatus("gagal", "Voucher Gagal Ditukar", it)
        }
    }
}
