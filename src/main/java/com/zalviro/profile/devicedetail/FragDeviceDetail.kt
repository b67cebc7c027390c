/*
 * Shows one device's details and lets the user log that device out. onCreate reads the device from
 * the "data" argument, onInitDataBinding hands it to DeviceViewModel, and onViewCreated wires the
 * header and logout button. A confirmed logout shows a loading dialog and calls the view model
 * with this fragment as listener. Success closes the screen and sends a "resultProfileSetting"
 * fragment result; failure leaves the screen open and shows a status dialog.
 */
package com.zalviro.profile.devicedetail

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.profile.R
import com.zalviro.profile.databinding.FragmentDeviceDetailBinding
import com.zalviro.profile.di.DaggerProfileComponent

/**
 * Implements DeviceListener itself, so it can pass this into viewModel.logout and receive the
 * outcome.
 */
class FragDeviceDetail : BaseFragment<FragmentDeviceDetailBinding, DeviceViewModel>(R.layout.fragment_device_detail),
    View.OnClickListener, DeviceListener {

    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var button_logout: Button? = null

    /**
     * Stays null if the arguments have no "data" parcelable.
     */
    private var device : ProfileDevice? = null

    private var fragmentHelper : FragmentHelper? = null

    override fun onInitDependencyInjection() {
        // Builds the profile component on top of the app-wide core component, then injects this
        // fragment.
        DaggerProfileComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
        // If no device arrived, the LiveData stays empty and the bound views show nothing.
        device?.let { viewModel.initialize(it) }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The header views come from app-module ids, while the logout button comes from this
        // module's layout ids.
        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)
        button_logout = v.findViewById(R.id.button_logout)

        // Without an attached context, this sets a null drawable.
        img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_help_black) })

        textview_title?.text = getString(R.string.title_device_detail)

        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button_logout?.setOnClickListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        device = arguments?.getParcelable("data")
        fragmentHelper = FragmentHelper(this)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by reference against the stored views.
        if(v == img_back)
            findNavController().popBackStack()
        else if(v == img_customized)
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        else if(v == button_logout) {

            // The trailing lambda is the action passed to dialogYesNo for the logout choice.
            fragmentHelper?.dialogYesNo(
                getString(com.zalviro.app.R.string.confirm_logout_device),
                getString(R.string.no_logout),
                getString(R.string.yes_logout),
            ) {
                fragmentHelper?.showDialogLoading()
                // A missing device sends id 0 to the server.
                viewModel.logout(device?.id_device ?: 0, this)
            }
        }

    }

    override fun onSuccessLogout(id: Int, responseTitle: String, responseDescription: String) {
        super.onSuccessLogout(id, responseTitle, responseDescription)
        // Dismisses the loading dialog before leaving, so it does not outlive the screen.
        fragmentHelper?.dismissDialogLoading()
        findNavController().popBackStack()
        // "from" = "delete" lets the receiving screen tell this result apart; id, title and desc
        // let it update its list and show the message.
        setFragmentResult("resultProfileSetting", bundleOf("from" to "delete", "id" to id, "title" to responseTitle, "desc" to responseDescription))
    }

    override fun onFailedLogout(responseTitle: String, responseDescription: String) {
        super.onFailedLogout(responseTitle, responseDescription)
        // The "gagal" status type selects the failure style.
        fragmentHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

}
