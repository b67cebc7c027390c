/*
 * Shows one coupon and lets the user claim it or give the claim back. onViewCreated reads the
 * coupon code from the "id" argument, wires the header and the button, and asks the view model for
 * the coupon; dataKupon then fills the views. A button tap posts the claim. claimCoupon's result
 * then either stores the current coupon marked as claimed or deletes it from the local store.
 */
package com.zalviro.promo.kupon_detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.promo.R
import com.zalviro.promo.databinding.FragmentKuponDetailBinding
import com.zalviro.promo.di.DaggerPromoComponent

/**
 * One coupon, chosen by the "id" argument (its code): its picture and texts, and the button that
 * claims it ("Pakai") or gives the claim back ("Nanti").
 */
class FragKuponDetail : BaseFragment<FragmentKuponDetailBinding, KuponDetailViewModel>(R.layout.fragment_kupon_detail) {

    /**
     * Must run before the injected view model is used; the core component comes from the
     * application context.
     */
    override fun onInitDependencyInjection() {
        DaggerPromoComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragHelper = FragmentHelper(this)
        // A missing argument becomes an empty code, which is still passed to getDataKupon and
        // postClaim.
        val code = arguments?.getString("id") ?: ""
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title).setText(com.zalviro.app.R.string.promo_kupon_title)
        view.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }

        viewModel.dataKupon.observe(viewLifecycleOwner) { kupon ->
            viewBinding.textviewKuponTitle.text = kupon.name
            viewBinding.textviewKuponDescription.text = kupon.description
            Glide.with(this).load(kupon.icon).circleCrop().into(viewBinding.imageviewKuponIcon)
            // The label follows the fetched claim flag: a claimed coupon offers "Nanti" and an
            // unclaimed one "Pakai".
            viewBinding.buttonKuponClaim.text = if (kupon.claim) "Nanti" else "Pakai"
            viewBinding.buttonKuponClaim.visibility = View.VISIBLE
        }
        // Every failure gets the general error title whatever its key, including "gagal_internet";
        // only the message differs, and a null message shows as empty.
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            if (status != "sukses") fragHelper.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_general_title), message ?: "")
        }
        // A claim keeps the coupon on the device for the purchase; giving it back removes it.
        viewModel.claimCoupon.observe(viewLifecycleOwner) { claimed ->
            viewModel.dataKupon.value?.let { if (claimed) viewModel.insertDBKuponDetail(it.copy(claim = true)) else viewModel.dbDeleteKuponDetail(it) }
        }
        // Each tap posts a claim for the same code. On this screen the label changes only when
        // dataKupon emits again.
        viewBinding.buttonKuponClaim.setOnClickListener { viewModel.postClaim(code) }
        viewModel.getDataKupon(code)
    }
}
