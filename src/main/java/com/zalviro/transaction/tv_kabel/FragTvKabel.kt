/*
 * Hosts the cable TV purchase screen, with a title, a back button, an FAQ button and two tabs that
 * swap the child destination shown in the container_tvkabel nav host. onViewCreated reads the
 * title and the "type" value from arguments, looks up the views and then calls initTab, which
 * needs the tab layout already looked up. Picking a tab pops the container's current destination
 * and navigates to that tab's fragment. The tabindex and isChecked fields live on the fragment
 * instance, so they outlast a recreated view and are read again by initTab.
 */
package com.zalviro.transaction.tv_kabel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.zalviro.app.App
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.transaction.R
import com.zalviro.transaction.databinding.FragmentTvkabelBinding
import com.zalviro.transaction.main_transaction.di.DaggerTransactionComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragTvKabel : BaseFragment<FragmentTvkabelBinding, FragTvKabelViewModel>(R.layout.fragment_tvkabel) {
    private var tabindex: Int? = null
    private var tablayoutTvkabel: TabLayout? = null
    private var product_name: String? = null
    private var textviewTitle: TextView? = null
    private var img_customized: ImageView? = null
    private var imgBack: ImageView? = null
    private var isChecked1:Boolean? =null
    private var isChecked2:Boolean? =null
    private var type: String?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        // With no arguments bundle the title falls back to "TV Kabel"; with a bundle that lacks
        // the key, product_name stays null.
        arguments?.let {
            product_name = it.getString("product_name")
        } ?: run {
            product_name = "TV Kabel"
        }
        // The type comes from the grandparent fragment's arguments; when any link is missing, type
        // stays null and the check below is false.
        parentFragment?.parentFragment?.arguments?.let {
            type = it.getString("type")
        }
        imgBack = view.findViewById(com.zalviro.app.R.id.img_back)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        textviewTitle = view.findViewById(com.zalviro.app.R.id.textview_title)
        tablayoutTvkabel = view.findViewById(R.id.tablayout_tvkabel)
        textviewTitle?.text = product_name
        initTab()

        if (type.equals("pascabayar")){
            // Select the Pascabayar tab after a short delay
            lifecycleScope.launch(Dispatchers.Main){
                delay(10)
                tablayoutTvkabel?.getTabAt(1)?.select()
            }
        }

        imgBack?.setOnClickListener {
            lifecycleActivity?.onBackPressed()
        }

        img_customized?.setOnClickListener {
            (lifecycleActivity as MainApp).showFaq("tv_kabel", "produkutama")
        }
    }

    private fun initTab() {
        // TabLayout selects the first tab added when none is selected yet; the listener is not
        // attached until later, so this selection does not navigate.
        tablayoutTvkabel!!.addTab(tablayoutTvkabel!!.newTab().setText("Paket TV"))
        tablayoutTvkabel!!.addTab(tablayoutTvkabel!!.newTab().setText("Pascabayar"))

        // Both flags are null on a new instance, so neither branch runs then; they are set only by
        // a past tab selection, which also sets tabindex.
        if (isChecked1 == true && isChecked2 == false){
            tablayoutTvkabel?.getTabAt(tabindex!!)?.select()
        }else if (isChecked1== false && isChecked2 ==true){
            tablayoutTvkabel?.getTabAt(tabindex!!)?.select()
        }

        tablayoutTvkabel!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each case pops the container's current destination before navigating, so the
                // tab's fragment replaces it rather than stacking on top.
                when (tab!!.position) {
                    0 -> {
                        isChecked1 = true
                        isChecked2 = false
                        tabindex = tab.position
                        lifecycleActivity?.findNavController(R.id.container_tvkabel)?.apply {
                            saveState()
                            popBackStack()
                            navigate(R.id.fragPaketTV)
                        }
                    }

                    1 -> {
                        isChecked1 = false
                        isChecked2 = true
                        tabindex = tab.position
                        lifecycleActivity?.findNavController(R.id.container_tvkabel)?.apply {
                            popBackStack()
                            navigate(R.id.fragPascabayarTv)
                        }
                    }
                }
            }

        })

    }

    /**
     * Builds the transaction component from the app's core component and injects this fragment; it
     * must run before viewModel is used.
     */
    override fun onInitDependencyInjection() {
        DaggerTransactionComponent
            .builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .injectTvKabel(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelTvkabel = viewModel
    }
}
