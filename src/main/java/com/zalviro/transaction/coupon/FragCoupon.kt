/*
 * Sets up the screen in onViewCreated: the list adapter, the back button, the code search and two
 * LiveData observers, then the first load. Results come back two ways. The list and the request
 * status arrive through the view model's LiveData, while search and claim outcomes arrive through
 * the CouponListener callbacks this fragment passes in. A true claim result replaces every stored
 * coupon with the claimed one before the screen is popped. A false result drops that coupon from
 * storage and reloads the list.
 */
package com.zalviro.transaction.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.app.core.data.responses.BaseResponseObject
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentCouponBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

/**
 * The coupons open to a product ("id" and "type" arguments), or one found by its code. "Pakai"
 * claims a coupon and keeps it for the purchase in progress, then goes back to the product;
 * "Nanti" gives a claimed coupon back.
 */
class FragCoupon : BaseFragment<FragmentCouponBinding, FragCouponViewModel>(R.layout.fragment_coupon), CouponListener {

    private val adapter = AdapterCoupon()
    private lateinit var fragHelper: FragmentHelper
    /**
     * The session is looked up again on every access, so it may only be read while the fragment is
     * attached to a context.
     */
    private val session get() = App.coreComponent(requireContext()).getSession()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        // The title and back button are looked up on the root with ?., so a layout without them is
        // skipped rather than failing.
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title)?.setText(R.string.coupon_title)
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { findNavController().popBackStack() }
        viewBinding.recyclerviewCoupon.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerviewCoupon.adapter = adapter
        adapter.setOnClickListeCoupon(object : AdapterCoupon.OnClickListenerCoupon {
            override fun onClickCouponListener(coupon: KuponDetail) {
                // mPostCouponClaim does not close this dialog; only the statusRest observer below
                // dismisses it.
                fragHelper.showDialogLoading()
                viewModel.postClaim(coupon.code_coupon, coupon, this@FragCoupon)
            }
        })
        viewBinding.buttonCoupon.setOnClickListener {
            val code = viewBinding.edittextCodeCoupon.text.toString().trim()
            // A blank or whitespace-only code sends no request. For example, "  AB12 " is sent as
            // "AB12".
            if (code.isNotEmpty()) {
                viewModel.getCouponSearch(session.token.orEmpty(), session.device_id.orEmpty(), productId(), code, this)
            }
        }
        viewModel.dataCoupon.observe(viewLifecycleOwner) {
            // A null data list shows as an empty list rather than failing.
            adapter.setAdapter(it.data.orEmpty(), requireActivity())
        }
        viewModel.statusRest.observe(viewLifecycleOwner) { (status, message) ->
            viewBinding.progressbar.visibility = View.GONE
            fragHelper.dismissDialogLoading()
            // Every status first hides the progress bar and the dialog. "gagal_no_data" then
            // clears the list without a dialog, "sukses" does nothing more, and any other status
            // shows the error dialog with the message, or an empty message if it is null.
            if (status == "gagal_no_data") {
                adapter.setAdapter(emptyList(), requireActivity())
            } else if (status != "sukses") {
                fragHelper.dialogStatus("gagal", getString(com.zalviro.app.R.string.error_general_title), message.orEmpty())
            }
        }
        loadCoupons()
    }

    /**
     * A missing argument becomes an empty id rather than null.
     */
    private fun productId() = arguments?.getString("id").orEmpty()

    private fun loadCoupons() {
        viewBinding.progressbar.visibility = View.VISIBLE
        // The progress bar is shown first, and the statusRest observer hides it whatever the
        // outcome.
        viewModel.getDataCoupon(session.token, session.device_id, productId(), arguments?.getString("type"))
    }

    override fun mGetCouponSearch(data: BaseResponseObject<*>) {
        // Any data that is not a KuponDetail, null included, counts as not found. A found coupon
        // replaces the whole list rather than joining it.
        val coupon = data.data as? KuponDetail
        if (coupon == null) {
            fragHelper.dialogStatus("gagal", getString(R.string.coupon_not_found), data.responseDescription.orEmpty())
        } else {
            adapter.setAdapter(listOf(coupon), requireActivity())
        }
    }

    /** Arrives off the main thread, from the claim call. */
    override fun mPostCouponClaim(claim: Boolean, coupon: KuponDetail) {
        // If lifecycleActivity is null, the result is dropped: nothing is stored and the screen
        // stays.
        lifecycleActivity?.runOnUiThread {
            if (claim) {
                // Deleting all stored coupons first leaves the claimed coupon, copied with claim =
                // true, as the only stored row.
                viewModel.dbDeleteAllKuponDetail()
                viewModel.insertDBKuponDetail(coupon.copy(claim = true))
                findNavController().popBackStack()
            } else {
                // Only this coupon is removed, and the list is fetched again to show the current
                // state.
                viewModel.dbDeleteKuponDetail(coupon)
                loadCoupons()
            }
        }
    }

    override fun onInitDependencyInjection() {
        // Builds a fresh TransactionComponent on the app's core component each time this runs.
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectCoupon(this)
    }

    override fun onInitDataBinding() {
        // The layout binds no view to the view model, so this only makes it reachable through
        // getViewmodelCoupon.
        viewBinding.viewmodelCoupon = viewModel
    }
}
