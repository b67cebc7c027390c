/*
 * Shows the PIN settings screen, where the user can turn transaction PIN on or off, start a PIN
 * change, or open help. SessionManager is injected in onAttach, before onCreate and onResume read
 * or write the stored PIN flag. Turning the switch off opens PIN entry, and the stored flag is
 * cleared only when a "resultProfilePin" result with "from" set to "pin" comes back. onResume
 * resets the switch from the stored flag each time the screen is shown again.
 */
package com.zalviro.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.profile.di.DaggerProfileComponent
import javax.inject.Inject

class FragProfilePin : Fragment(), View.OnClickListener {

    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var textview_title: TextView? = null
    private var constraintlayout_ubah_pin: ConstraintLayout? = null
    private var imageview_arrow_profile: ImageView? = null
    private var switch_pin: SwitchCompat? = null

    @Inject
    lateinit var sessionManager: SessionManager

    private var fragHelper: FragmentHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, because the result listener and onResume both use
        // sessionManager, which is lateinit.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
        // Registered in onCreate so the result is delivered when this screen becomes active again
        // after PIN entry pops back.
        setFragmentResultListener("resultProfilePin") { _, bundle ->
            val from = bundle.getString("from")
            // Any other "from" value, or a missing one, is ignored and the stored flag stays as it
            // was.
            if (from == "pin") {
                sessionManager.setHasPIN(false)
                fragHelper?.dialogStatus("", "PIN Dinonaktifkan", "Keamanan transaksi produk tanpa PIN")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_pin, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        constraintlayout_ubah_pin = v.findViewById(R.id.constraintlayout_ubah_pin)
        imageview_arrow_profile = v.findViewById(R.id.imageview_arrow_profile)
        switch_pin = v.findViewById(R.id.switch_pin)
        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)

        textview_title?.text = getString(R.string.title_pin_page)
        img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it,com.zalviro.app.R.drawable.ic_help_black) })

        constraintlayout_ubah_pin?.setOnClickListener(this)
        imageview_arrow_profile?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        img_customized?.setOnClickListener(this)
        switch_pin?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The switch always shows the stored flag on return, so a switch the user turned off
        // without finishing PIN entry goes back to on.
        switch_pin?.setChecked(sessionManager.getHasPin())
    }

    override fun onClick(v: View) {
        if (v == constraintlayout_ubah_pin || v == imageview_arrow_profile) {
            // Uses the nav controller of the activity's main container, not this fragment's own,
            // to open verification for a PIN change. The phone comes from this screen's arguments
            // and may be null.
            Navigation.findNavController(requireActivity(), com.zalviro.app.R.id.container_main_app)
                .navigate(
                    com.zalviro.app.R.id.fragVerification, bundleOf(
                        "phone" to arguments?.getString("phone"),
                        "activity" to "pin_change",
                        "method" to "wa"
                    )
                )
        } else if(v == img_back) {
            findNavController().popBackStack()
        } else if(v == img_customized) {
            (activity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        } else if(v == switch_pin) {
            // onClick runs after the switch has toggled, so false means the user has just turned
            // PIN off. The flag is not changed yet and PIN entry opens with "switch_pin" as its
            // route.
            if (switch_pin != null && switch_pin?.isChecked == false) {
                val bundle = Bundle()
                bundle.putString("from", "switch_pin")
                findNavController().navigate(com.zalviro.app.R.id.fragInputPin, bundle)
            } else {
                // Turning the switch on enables PIN right away, with no PIN check, and shows a
                // status dialog.
                sessionManager.setHasPIN(true)
                fragHelper?.dialogStatus("", "PIN Diaktifkan", "Keamanan transaksi produk dengan PIN")
            }
        }
    }

}
