/*
 * Lists the account's coupons and lets the user claim one. onViewCreated wires the header, hands
 * this fragment to the view model as its row listener, and puts the view model's adapter on the
 * list. dataKupon fills the list, and statusRest shows the error panel only while the list is
 * empty. claimCoupon stores or deletes the coupon last claimed. kuponPakai records that coupon in
 * chosen before posting the claim, and the claimCoupon observer depends on that order. A swipe or
 * the error button fetches the coupons again.
 */
package com.zalviro.promo.promo_kupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.promo.R
import com.zalviro.promo.databinding.FragmentPromoKuponBinding
import com.zalviro.promo.di.DaggerPromoComponent
import javax.inject.Inject

/**
 * The account's coupons. "Pakai" claims a coupon for the next purchase and keeps it on the device;
 * on a claimed coupon the button reads "Nanti" and gives the claim back. A tap on the card opens
 * the coupon.
 */
class FragPromoKupon : BaseFragment<FragmentPromoKuponBinding, PromoKuponViewModel>(R.layout.fragment_promo_kupon),
    PromoKuponListener {
    /**
     * Set by inject in onInitDependencyInjection and used when a claim button is tapped.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The coupon whose claim is pending. While it is null, any claim result is ignored.
     */
    private var chosen: KuponDetail? = null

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
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title).setText(com.zalviro.app.R.string.promo_kupon_title)
        view.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        val errorContent = view.findViewById<View>(com.zalviro.app.R.id.error_content)

        // Registers this fragment as the PromoKuponListener before the list receives kuponAdapter
        // on the next line.
        viewModel.initialize(this)
        viewBinding.recyclerview.adapter = viewModel.kuponAdapter

        viewModel.dataKupon.observe(viewLifecycleOwner) {
            // Any delivered list, even an empty one, hides the error panel.
            errorContent.visibility = View.GONE
            viewModel.kuponAdapter?.setAdapter(it.data ?: emptyList())
        }
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            if (status == "sukses" || (viewModel.kuponAdapter?.itemCount ?: 0) > 0) return@observe
            errorContent.visibility = View.VISIBLE
            view.findViewById<TextView>(com.zalviro.app.R.id.textview_error_description).text = message ?: ""
            // The title follows the status: no internet, no data, or the general title for
            // anything else, such as "gagal".
            view.findViewById<TextView>(com.zalviro.app.R.id.textview_error_title).setText(when (status) {
                "gagal_internet" -> com.zalviro.app.R.string.error_no_internet_title
                "gagal_no_data" -> com.zalviro.app.R.string.error_no_data_title
                else -> com.zalviro.app.R.string.error_general_title
            })
            view.findViewById<android.widget.ImageView>(com.zalviro.app.R.id.imageview_error).setImageDrawable(ContextCompat.getDrawable(requireContext(),
                if (status == "gagal_internet") com.zalviro.app.R.drawable.img_bs_no_connection else com.zalviro.app.R.drawable.img_bs_empty))
        }
        // A claim keeps the coupon on the device for the purchase; giving it back removes it.
        viewModel.claimCoupon.observe(viewLifecycleOwner) { claimed ->
            chosen?.let { if (claimed) viewModel.insertDBKuponDetail(it.copy(claim = true)) else viewModel.dbDeleteKuponDetail(it) }
        }
        viewBinding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once, so it does not track the fetch.
            viewBinding.swipeRefresh.isRefreshing = false
            viewModel.fetchDataKupon()
        }
        view.findViewById<View>(com.zalviro.app.R.id.button_error).setOnClickListener { viewModel.fetchDataKupon() }
    }

    override fun kuponClick(kupon: KuponDetail) {
        // The coupon code travels as the "id" argument that the detail screen reads.
        findNavController().navigate(com.zalviro.app.R.id.action_fragCouponPromo_to_fragKuponDetail, bundleOf("id" to kupon.code_coupon))
    }

    override fun kuponPakai(kupon: KuponDetail, position: Int) {
        // The event carries an empty parameter bundle.
        firebaseAnalytics.logEvent("promo_coupon_submit_click", ParametersBuilder().bundle)
        chosen = kupon
        viewModel.postClaim(kupon.code_coupon)
    }
}
