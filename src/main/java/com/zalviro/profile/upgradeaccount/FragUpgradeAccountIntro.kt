/*
 * Shows the upgrade introduction through data binding on UpgradeAccount2ViewModel. The button's
 * state follows the account's is_business value. It is first drawn from the argument, then redrawn
 * each time dataAccount emits. The close icon pops this screen, and the enabled button navigates
 * to the upgrade host.
 */
package com.zalviro.profile.upgradeaccount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.profile.R
import com.zalviro.profile.databinding.FragmentUpgradeAccountIntroBinding
import com.zalviro.profile.di.DaggerProfileComponent

/**
 * What a business kiosk brings, and the way into the upgrade. "verified" is the account's
 * is_business as the caller knew it (0 personal, 1 business, 2 being verified); the account the
 * view model loads replaces it. Only a personal account can start the upgrade, which gets "from".
 */
class FragUpgradeAccountIntro :
    BaseFragment<FragmentUpgradeAccountIntroBinding, UpgradeAccount2ViewModel>(R.layout.fragment_upgrade_account_intro) {

    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewmodelUpgradeAccount = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        // A missing "verified" argument or missing arguments read as 0, so the button starts
        // enabled.
        showState(arguments?.getInt("verified") ?: 0)
        // A null is_business also counts as 0, so it enables the button.
        viewModel.dataAccount.observe(viewLifecycleOwner) { showState(it.is_business ?: 0) }

        viewBinding.imageviewClose.setOnClickListener { findNavController().popBackStack() }
        viewBinding.button.setOnClickListener {
            findNavController().navigate(R.id.action_fragUpgradeAccountIntro_to_fragUpgradeAccount,
                bundleOf("from" to arguments?.getString("from")))
        }
    }

    private fun showState(isBusiness: Int) {
        // For example, 0 gives an enabled "Upgrade Sekarang", while 1 and 2 disable the button and
        // show their own text. Any other number, such as 3, disables it yet still shows "Upgrade
        // Sekarang".
        viewBinding.button.isEnabled = isBusiness == 0
        viewBinding.button.text = when (isBusiness) {
            1 -> "Sudah Kios Bisnis"
            2 -> "Sedang Diverifikasi"
            else -> "Upgrade Sekarang"
        }
    }
}
