/*
 * Sets up a water-bill screen with a header title and back button, a PascabayarBill for product id
 * "9" bound to the view, and a region field that picks the bill's provider. The view model's area
 * list is turned into Provider objects and kept in areas. Tapping the region field opens the
 * operator sheet over that list, and a pick both selects the provider on the bill and shows its
 * name. The area request goes out last, using the session's token and device id.
 */
package com.zalviro.transaction.pdam

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPdamBinding
import com.zalviro.transaction.general.showOperatorSheet
import com.zalviro.transaction.main_transaction.FragPascabayarViewModel
import com.zalviro.transaction.main_transaction.PascabayarBill
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import javax.inject.Inject

/** Water bills: pick the area's water company, check the bill of a customer number, pay it. */
class FragPDAM : BaseFragment<FragmentPdamBinding, FragPDAMViewModel>(R.layout.fragment_pdam) {

    @Inject lateinit var fragPascabayarViewModel: FragPascabayarViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    private var areas: List<Provider> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product_name argument wins; without it, the title and the bill both use "Air PDAM".
        val name = arguments?.getString("product_name") ?: "Air PDAM"
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title)?.text = name
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { lifecycleActivity?.onBackPressed() }
        val bill = PascabayarBill(this, fragPascabayarViewModel, "9", name)
        bill.bind(view)
        // An area is a biller: its check and pay codes are what a provider's are.
        viewModel.dataArea.observe(viewLifecycleOwner) { list ->
            areas = list.map {
                Provider(null, null, it.id_product_detail, null, null, it.name, it.status, null,
                    it.code_check_ppob, it.code_bayar_ppob, null, null)
            }
        }
        // Not focusable, so a tap arrives as a click that opens the sheet instead of bringing up
        // the keyboard.
        viewBinding.edittextRegion.isFocusable = false
        viewBinding.edittextRegion.setOnClickListener {
            // Until the area list arrives, areas is empty and the sheet gets an empty list. The
            // bill's current provider id is passed along with it.
            showOperatorSheet(areas, bill.provider?.id_provider) {
                bill.select(it)
                viewBinding.edittextRegion.setText(it.name)
            }
        }
        val session = App.coreComponent(requireContext()).getSession()
        viewModel.getAreaPDAM(session.token.orEmpty(), session.device_id.orEmpty())
    }

    override fun onInitDependencyInjection() {
        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectPDAM(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelPdam = viewModel
    }
}
