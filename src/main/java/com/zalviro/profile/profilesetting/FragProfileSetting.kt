/*
 * Runs an account settings screen that shows the user's profile rows and a list of active devices.
 * onCreate reads an optional ProfileUser from the "data" argument and registers a listener for
 * "resultProfileSetting" results. onViewCreated binds the views, observes the view model's account
 * and device LiveData, and passes the shared device list and this listener to
 * viewModel.initialize. Taps on rows open edit or upgrade screens only after the account LiveData
 * has delivered a profile; otherwise a loading toast appears. Results from those screens show a
 * success dialog and reload the account and devices, and a "delete" result first removes the
 * matching device locally.
 */
package com.zalviro.profile.profilesetting

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.databinding.FragmentProfileSettingBinding
import com.zalviro.profile.di.DaggerProfileComponent

class FragProfileSetting :
    BaseFragment<FragmentProfileSettingBinding, ProfileSettingViewModel>(
        R.layout.fragment_profile_setting
    ),
    ProfileSettingListener,
    View.OnClickListener {
    /**
     * Assigned only here, so the same instance is what initialize receives and what the observer
     * and the delete handler later change in place.
     */
    private var list: MutableList<ProfileDevice>? = mutableListOf()

    private var fragHelper: FragmentHelper? = null
    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var button_is_business: Button? = null
    private var layout_name: ConstraintLayout? = null
    private var layout_phone: ConstraintLayout? = null
    private var layout_shop: ConstraintLayout? = null
    private var layout_status: ConstraintLayout? = null
    private var textview_info_akun: TextView? = null
    private var textview_perangkat_aktif: TextView? = null
    /**
     * Set only by the dataAccount observer, so it stays null until the first emission; every row
     * click checks it before navigating.
     */
    private var profileUser: ProfileUser? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBarIconWhite(false)

        textview_title = view.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        button_is_business = view.findViewById(R.id.button_is_business)
        layout_name = view.findViewById(R.id.layout_name)
        layout_phone = view.findViewById(R.id.layout_phone)
        layout_shop = view.findViewById(R.id.layout_shop)
        layout_status = view.findViewById(R.id.layout_status)
        textview_info_akun = view.findViewById(R.id.textview_info_akun)
        textview_perangkat_aktif = view.findViewById(R.id.textview_perangkat_aktif)

        // The list is emptied and refilled in place rather than replaced, so anything holding this
        // instance sees the new devices; notifyDataSetChanged then redraws every row.
        viewModel.dataDevices.observe(viewLifecycleOwner) {
            list?.removeAll { true }
            list?.addAll(it)
            viewModel.getAdapterPerangkat()?.notifyDataSetChanged()
        }

        viewModel.dataAccount.observe(viewLifecycleOwner) {
            profileUser = it
        }

        // Runs after both observers are registered, so emissions that initialize triggers are
        // already observed.
        list?.let {
            viewModel.initialize(it, this)
        }

        // fragHelper was created at the end of onCreate, which runs before onViewCreated, so these
        // calls are not skipped.
        fragHelper?.setLetterSpace(textview_info_akun, 0.12.toFloat())
        fragHelper?.setLetterSpace(textview_perangkat_aktif, 0.12.toFloat())
        img_customized?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                com.zalviro.app.R.drawable.ic_help_black
            )
        })
        textview_title?.text = getString(R.string.title_atur_akun)
        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button_is_business?.setOnClickListener(this)
        layout_name?.setOnClickListener(this)
        layout_phone?.setOnClickListener(this)
        layout_shop?.setOnClickListener(this)
        layout_status?.setOnClickListener(this)


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no "data" argument, setProfile is not called and the screen relies on the account
        // LiveData alone.
        val arg = arguments?.getParcelable<ProfileUser>("data")
        if (arg != null) {
            viewModel.setProfile(arg)
        }




        // Results arrive only once this fragment is at least started, which is after onCreate has
        // assigned fragHelper below. The three edit cases run the same steps: a success dialog
        // with the sent title and desc, with null values shown as empty text, then a reload of the
        // account and devices.
        setFragmentResultListener("resultProfileSetting") { _, bundle ->
            when (bundle.getString("from")) {

                "edit_nama_lengkap" -> {
                    val title = bundle.getString("title")
                    val desc = bundle.getString("desc")

                    fragHelper?.dialogStatus("sukses", title ?: "", desc ?: "")

                    viewModel.restGetDataAccount()
                    viewModel.getDevices()
                }

                "edit_phone" -> {
                    val title = bundle.getString("title")
                    val desc = bundle.getString("desc")

                    fragHelper?.dialogStatus("sukses", title ?: "", desc ?: "")

                    viewModel.restGetDataAccount()
                    viewModel.getDevices()
                }

                "edit_shop" -> {
                    val title = bundle.getString("title")
                    val desc = bundle.getString("desc")

                    fragHelper?.dialogStatus("sukses", title ?: "", desc ?: "")


                    viewModel.restGetDataAccount()
                    viewModel.getDevices()
                }

                "delete" -> {

                    Log.d("Anjay", "dari logout device")

                    // getInt gives 0 when the "id" key is missing.
                    val id = bundle.getInt("id")
                    val title = bundle.getString("title")
                    val desc = bundle.getString("desc")

                    // When no device matches, data is null and indexOf(null) gives -1, so the
                    // removal branch below is skipped. For example, id 7 with devices 3 and 7
                    // gives index 1.
                    val data = list?.firstOrNull { it.id_device == id }
                    val index = list?.indexOf(data)

                    // The removal and the success dialog run only when the device is in the list.
                    // The reload below runs in every case.
                    if (index != null && index >= 0) {
                        list?.removeAt(index)
                        // Removing one item and notifying that index lets the adapter animate just
                        // that row instead of redrawing all of them.
                        viewModel.getAdapterPerangkat()?.notifyItemRemoved(index)
                        fragHelper?.dialogStatus("sukses", title ?: "", desc ?: "")
                    }

                    viewModel.restGetDataAccount()
                    viewModel.getDevices()
                }
            }
        }

        // Created after the listener is registered but before any result can be delivered.
        fragHelper = FragmentHelper(this)
    }


    override fun onInitDependencyInjection() {

        // Builds the profile component from the app-wide core component and injects this fragment.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        // Gives the layout's binding expressions access to the view model.
        viewBinding.viewModel = viewModel

    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view against a stored reference, so a view whose
        // findViewById returned null never matches.
        if (v == img_back) {
            findNavController().popBackStack()
        } else if (v == img_customized) {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        } else if (v == layout_name) {
            if (profileUser != null) {
                findNavController().navigate(
                    R.id.action_fragProfileSetting_to_fragProfileEditNama,
                    bundleOf(
                        "data" to profileUser?.name
                    )
                )
            } else {
                // The same loading toast is used for every row while profileUser is still null.
                lifecycleActivity?.showToast("Sedang Memuat Data")
            }

        } else if (v == layout_phone) {
            if (profileUser != null) {
                findNavController().navigate(
                    R.id.action_fragProfileSetting_to_fragProfileEditPhone,
                    bundleOf(
                        "data" to profileUser?.phone
                    )
                )
            } else {
                lifecycleActivity?.showToast("Sedang Memuat Data")
            }


        } else if (v == layout_shop) {

            if (profileUser != null) {
                // Unlike the name and phone screens, the shop editor also receives "from" =
                // "setting" along with the kios value.
                findNavController().navigate(
                    R.id.action_fragProfileSetting_to_fragProfileEditShop,
                    bundleOf(
                        "from" to "setting",
                        "data" to profileUser?.kios
                    )
                )
            } else {
                lifecycleActivity?.showToast("Sedang Memuat Data")
            }

        } else if (v == layout_status) {
            if (profileUser != null) {

                // status 2 is not sent to the upgrade flow
                if(profileUser?.is_business != 2){
                    findNavController().navigate(
                        R.id.fragUpgradeAccountIntro, bundleOf(
                            "verified" to profileUser?.is_business
                        )
                    )
                }



            } else {
                lifecycleActivity?.showToast("Sedang Memuat Data")
            }
        } else if (v == button_is_business) {
            if (profileUser != null) {
                // Unlike layout_status, this button navigates for every is_business value,
                // including 2, and uses the navigation action.
                findNavController().navigate(
                    R.id.action_fragProfileSetting_to_fragUpgradeAccountIntro, bundleOf(
                        "verified" to profileUser?.is_business
                    )
                )
            } else {
                lifecycleActivity?.showToast("Sedang Memuat Data")
            }
        }
    }


    /**
     * Called through ProfileSettingListener when a device row is tapped; the tapped device is
     * passed as "data" to the device detail screen.
     */
    override fun perangkatClick(profileDevice: ProfileDevice) {
        if (list != null) {
            findNavController().navigate(
                R.id.action_fragProfileSetting_to_fragPerangkatDetail,
                bundleOf("data" to profileDevice)
            )
        } else {
            lifecycleActivity?.showToast("Sedang Memuat Data")
        }
    }

}
