/*
 * Hosts the transaction flow. It reads product arguments, picks a start screen for a nested
 * navigation graph from the product id, and hands those arguments to that screen. A connectivity
 * observer registered in onCreate and a one-off network check in onViewCreated both show the same
 * no-internet dialog, whose actions leave this screen and post a checkConnection fragment result.
 * The pertama flag lets the graph be set only on the first view creation of this instance, so
 * later view creations do not call setGraph again. Dagger injection and data binding are supplied
 * through the two onInit overrides.
 */
package com.zalviro.transaction.main_transaction

import android.content.ContentValues
import android.content.ContentValues.TAG
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.ConnectionLiveData
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentTransactionBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

class FragTransaction : BaseFragment<FragmentTransactionBinding, FragTransactionViewModel>(R.layout.fragment_transaction){

    private var type : String? = null
    private var product_id : String? = null
    private var product_name : String? = null
    private var fragmentId : Int? = null
    /**
     * Fallback product label chosen by the product id switch; it stays empty when the id matches
     * no case.
     */
    private var default_product_name = ""
    /**
     * True until the first onViewCreated that has arguments finishes. It is copied into the start
     * destination's bundle and guards setGraph, so the graph is set once per fragment instance.
     */
    var pertama = true
    private var provider : Provider? = null
    private var navGraph: androidx.navigation.NavGraph? = null
    private var container_transaction: FragmentContainerView? = null
    private var navController : NavController? = null
    private var fragHelper: FragmentHelper? = null
    private var session: SessionManager? = null
    private var connectionLiveData: ConnectionLiveData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
        session = SessionManager(requireContext())
        connectionLiveData = ConnectionLiveData(requireContext())
        // Observed with the fragment itself as lifecycle owner rather than the view lifecycle, so
        // it lasts until the fragment is destroyed; only a false value reacts, while true and null
        // do nothing.
        connectionLiveData?.observe(this, Observer<Boolean>{ response: Boolean? ->
            Log.e(ContentValues.TAG, "pulsa connectionLiveData: $response")
            if (response == false) {
                if (fragHelper != null){
                    // Both dialog actions do the same thing: dismiss the loading dialog, pop this
                    // fragment, then post the checkConnection result with from=product so any
                    // listener on that key can react.
                    fragHelper?.dialogBadConnection(
                        getString(com.zalviro.app.R.string.error_no_internet_title),
                        getString(com.zalviro.app.R.string.error_no_internet_desc),
                        {
                            fragHelper?.dismissDialogLoading()
                            findNavController().popBackStack()
                            setFragmentResult("checkConnection", bundleOf("from" to "product"))
                        },
                        {
                            fragHelper?.dismissDialogLoading()
                            findNavController().popBackStack()
                            setFragmentResult("checkConnection", bundleOf("from" to "product"))
                        }
                    )
                }

            } else if (response ==true){
            }
        })



        // Requests a translucent status bar, light status bar styling and a transparent status bar
        // color, only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
            lifecycleActivity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            lifecycleActivity?.window?.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "pertama: $pertama")
        // The nested NavHostFragment in container_transaction supplies the controller. The graph
        // is inflated by hand so its start destination can be set per product before it is
        // attached.
        val nav = childFragmentManager.findFragmentById(R.id.container_transaction) as NavHostFragment
        val navController = nav.navController
        val graph = navController.navInflater.inflate(R.navigation.main_graph_transaction)
        val bundle = Bundle()
        if (fragHelper != null){
            // Checks connectivity once at view creation, independently of the observer. The dialog
            // actions match the observer's, but they swallow IllegalArgumentException so a failing
            // pop or result post does not crash.
            if (!fragHelper!!.checkNetwork()) {
                Log.e(TAG, "pulsa checkNetwork")
                fragHelper!!.dialogBadConnection(
                    getString(com.zalviro.app.R.string.error_no_internet_title),
                    getString(com.zalviro.app.R.string.error_no_internet_desc), {
                        try {
                            fragHelper?.dismissDialogLoading()
                            findNavController().popBackStack()
                            setFragmentResult("checkConnection", bundleOf("from" to "product"))
                        } catch (e: IllegalArgumentException) {
                        }
                    },
                    {
                        try {
                            fragHelper?.dismissDialogLoading()
                            findNavController().popBackStack()
                            setFragmentResult("checkConnection", bundleOf("from" to "product"))
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                )
            }

        }
        if (arguments != null){
            // A missing product_id becomes the string "null" here, which falls to the else branch
            // of the switch below.
            product_id = arguments?.getString("product_id").toString()
            product_name = arguments?.getString("product_name")
            type = arguments?.getString("type") ?: ""
            provider = arguments?.getParcelable("provider")
            val product_type_detail = arguments?.getInt("product_type_detail")
            Log.e(TAG, "onViewCreated: $type")

            // product_name is added only after the switch, so the default label can fill in when
            // the argument is absent.
            bundle.putString("product_id",product_id)
            if (product_type_detail != null) {
                bundle.putInt("product_type_detail",product_type_detail)
            }
            bundle.putBoolean("pertama",pertama)
            bundle.putString("type",type)
            bundle.putParcelable("provider",provider)

            // Maps the product id to a start screen and fallback label. For example, "4" starts at
            // fragListrikPLN and, with no product_name argument, passes "Listrik PLN"; any other
            // id starts at fragGasBumi with an empty label.
            when (product_id.toString()) {
                "1" ->{
                    graph.setStartDestination(R.id.fragPulsa)
                    default_product_name = "Pulsa"
                }
                "2" ->{
                    graph.setStartDestination(R.id.fragPacketData)
                    default_product_name = "Paket Data"
                }

                "3" ->{
                    graph.setStartDestination(R.id.fragTelpSms)
                    default_product_name = "Telpon & SMS"
                }
                "4" ->{
                    graph.setStartDestination(R.id.fragListrikPLN)
                    default_product_name = "Listrik PLN"
                }
                "5" ->{
                    graph.setStartDestination(R.id.fragBPJS)
                    default_product_name = "BPJS"
                }
                "6" ->{
                    graph.setStartDestination(R.id.fragVoucherGame)
                    default_product_name = "Voucher Game"
                }
                "7" ->{
                    graph.setStartDestination(R.id.fragDigitalMoney)
                    default_product_name = "Uang Digital"
                }
                "8" ->{
                    graph.setStartDestination(R.id.fragTelkom)
                    default_product_name = "Telkom"
                }
                "9" ->{
                    graph.setStartDestination(R.id.fragPDAM)
                    default_product_name = "Air PDAM"
                }
                "10" ->{
                    graph.setStartDestination(R.id.fragWifiId)
                    default_product_name = "Wifi ID"
                }
                "11" ->{
                    graph.setStartDestination(R.id.fragTvKabel)
                    default_product_name = "TV Kabel"
                }
                "12" ->{
                    graph.setStartDestination(R.id.fragVoucherMakan)
                    default_product_name = "Voucher Makan"
                }
                "13" ->{
                    graph.setStartDestination(R.id.fragMasaAktif)
                    default_product_name = "Masa Aktif"
                }
                "14" ->{
                    graph.setStartDestination(R.id.fragGasBumi)
                    default_product_name = "Gas PGN"
                }
                else ->{
                    graph.setStartDestination(R.id.fragGasBumi)
                }

            }
            bundle.putString("product_name",product_name?: default_product_name)
            if (pertama){
                // Passing the bundle to setGraph delivers these values as the start destination's
                // arguments; when pertama is false, the existing graph is left as it is.
                navController.setGraph(graph, bundle)
            }
            pertama = false
        }
    }

    override fun onInitDependencyInjection() {

        DaggerTransactionComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)

    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: transaction" )
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: transaction" )
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: transaction" )
    }

    /**
     * Exposes the view model to the layout's viewmodelTransaction binding variable.
     */
    override fun onInitDataBinding() {
        viewBinding.viewmodelTransaction = viewModel
    }
}
