/*
 * Base for postpaid screens that have no view model of their own. In onAttach it injects the
 * shared FragPascabayarViewModel and analytics, then inflates the given layout. It titles the
 * screen from the product_name argument or defaultName, and hands the view to a new
 * PascabayarBill. Subclasses supply the layout, product id, name and the inject call.
 */
package com.zalviro.transaction.main_transaction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalviro.app.App
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import com.zalviro.transaction.main_transaction.di.TransactionComponent
import javax.inject.Inject

/**
 * A postpaid screen with no view model of its own: its layout's number field, biller row and check
 * button, worked by [PascabayarBill]. Each screen names its layout, product id and name.
 */
abstract class PascabayarFragment(
    private val layout: Int,
    private val productId: String,
    private val defaultName: String
) : Fragment() {

    @Inject lateinit var fragPascabayarViewModel: FragPascabayarViewModel
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    abstract fun inject(component: TransactionComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(DaggerTransactionComponent.builder().coreComponent(App.coreComponent(requireContext())).build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString("product_name") ?: defaultName
        view.findViewById<TextView>(com.zalviro.app.R.id.textview_title)?.text = name
        view.findViewById<View>(com.zalviro.app.R.id.img_back)?.setOnClickListener { activity?.onBackPressed() }
        // A new PascabayarBill for each view, observing with the view's lifecycle; each bind asks
        // for the billers again.
        PascabayarBill(this, fragPascabayarViewModel, productId, name).bind(view)
    }
}
