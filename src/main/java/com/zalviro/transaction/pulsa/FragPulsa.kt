/*
 * Shows a two-tab screen whose tabs swap the child screen inside the nested navigation container
 * container_pulsa. onViewCreated takes the title and product id from its arguments and a "type"
 * value from its grandparent fragment's arguments. It then binds the header views and builds the
 * tabs. When type is "pascabayar", it preselects the second tab. Each tab selection replaces the
 * current child destination and records the choice in shared flags and an index. The back button
 * posts a "statusTransaction" fragment result and then starts the activity's back handling.
 */
package com.zalviro.transaction.pulsa

import android.content.ContentValues.TAG
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.google.android.material.tabs.TabLayout
import com.zalviro.app.App
import com.zalviro.app.ConnectionLiveData
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentPulsaBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragPulsa : BaseFragment<FragmentPulsaBinding, FragPulsaViewModel>(R.layout.fragment_pulsa){

    /**
     * Filled by injectPulsa, which the Dagger component calls in onInitDependencyInjection.
     */
    @Inject lateinit var session: SessionManager

    private lateinit var fragHelper: FragmentHelper
    private lateinit var connectionLiveData: ConnectionLiveData
    private var product_name: String? = null
    var product_id: String? = null
    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var textview_title: TextView? = null
    private var tablayout_pulsa: TabLayout? = null
    /**
     * These record the last selected tab: tab 0 sets (true, false) and tab 1 sets (false, true).
     * Both stay null until a tab is first selected, so initTab's restore branches run only when
     * the values remain from an earlier view of this same instance.
     */
    private var is_checked_1: Boolean? = null
    private var is_checked_2: Boolean? = null
    /**
     * Position of the last selected tab. It is always assigned together with the flags, so
     * initTab's tabindex!! runs only once a value exists.
     */
    private var tabindex: Int? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate so both exist before onViewCreated; requireContext works here
        // because the fragment is already attached.
        fragHelper = FragmentHelper(this)
        connectionLiveData = ConnectionLiveData(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBarIconWhite(false)

        val bundleArgs = arguments
        if (bundleArgs != null){
            product_name = bundleArgs.getString("product_name")
            product_id = bundleArgs.getString("product_id").toString()
        }else{
            // With no arguments the title falls back to this value and product_id stays null.
            product_name = "Pulsa"
        }

        // Any missing level in the chain leaves type null. The nullable equals below then compares
        // null to "pascabayar" and yields false, so no tab is preselected.
        if(getParentFragment() != null) {
            if(getParentFragment()!!.getParentFragment() != null) {
                val bundleArgsParent = getParentFragment()!!.getParentFragment()!!.getArguments()
                if (bundleArgsParent != null){
                    type = bundleArgsParent.getString("type")
                }
            }
        }

        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        textview_title = view.findViewById(com.zalviro.app.R.id.textview_title)
        tablayout_pulsa = view.findViewById(R.id.tablayout_pulsa)

        textview_title?.text = product_name

        initTab()

        // The comparison is case-sensitive. For example, "pascabayar" selects index 1, while
        // "Pascabayar" leaves the default tab in place.
        if (type.equals("pascabayar")){
            // Short delay so the tab layout is ready before switching to the postpaid tab
            lifecycleScope.launch(Dispatchers.Main) {
                delay(10)
                tablayout_pulsa?.getTabAt(1)?.select()
            }
        }

        // The result is set before the back press so that a listener registered for
        // "statusTransaction" receives success=1000 as this screen leaves.
        img_back?.setOnClickListener{
            setFragmentResult("statusTransaction", bundleOf("success" to 1000))
            getLifecycleActivity()?.onBackPressed()
        }

        // The cast requires the hosting activity to be MainApp.
        img_customized?.setOnClickListener{
            (getLifecycleActivity() as MainApp).showFaq("pulsa", "produkutama")
        }
    }

    /**
     * Builds the transaction component on top of the app-wide core component before injecting this
     * fragment's fields.
     */
    override fun onInitDependencyInjection() {
        DaggerTransactionComponent
                .builder()
                .coreComponent(App.coreComponent(requireContext()))
                .build()
                .injectPulsa(this)
    }

    override fun onInitDataBinding() {
        viewBinding.run {
            // Hands the view model to the layout's data-binding variable viewmodelPulsa.
            viewmodelPulsa = viewModel
        }
    }

    private fun initTab() {
        // The first tab added to an empty TabLayout becomes selected automatically. That happens
        // before the listener below is attached, so the initial selection does not navigate.
        tablayout_pulsa!!.addTab(tablayout_pulsa!!.newTab().setText("Isi Ulang"));
        tablayout_pulsa!!.addTab(tablayout_pulsa!!.newTab().setText("Pascabayar"));

        if (is_checked_1 == true && is_checked_2 == false) {
            tablayout_pulsa?.getTabAt(tabindex!!)?.select()
        } else if (is_checked_1 == false && is_checked_2 == true) {
            tablayout_pulsa?.getTabAt(tabindex!!)?.select()
        }

        // Attached after the tabs exist, so only later selections reach onTabSelected, including
        // the delayed one from onViewCreated.
        tablayout_pulsa?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab!!.getPosition()) {
                    0 -> {
                        is_checked_1 = true
                        is_checked_2 = false
                        tabindex = tab.getPosition()
                        // The destination is popped before navigating, so switching tabs replaces
                        // the child screen rather than stacking a second one on the container's
                        // back stack.
                        getLifecycleActivity()?.let { it.findNavController(R.id.container_pulsa)
                                .let {
                                    it.saveState()
                                    it?.popBackStack()
                                    it?.navigate(R.id.fragIsiUlang)
                                }
                        }
                    }
                    1 -> {
                        is_checked_1 = false
                        is_checked_2 = true
                        tabindex = tab.getPosition()
                        // Same replace-and-navigate step as tab 0, without the saveState call.
                        getLifecycleActivity()?.let { it.findNavController(R.id.container_pulsa)?.
                        apply { popBackStack(); navigate(R.id.fragPascaBayar) }
                        }
                    }
                }
            }

            // Reselecting the active tab does nothing, so its child screen is not reloaded.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onResume() {
        // Logs both selection flags at each resume.
        Log.e(TAG, "onResume: $is_checked_1 , $is_checked_2")
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(TAG, "onAttach")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e(TAG, "onDetach")
    }

    override fun onStop() {
        super.onStop()
    }

}
