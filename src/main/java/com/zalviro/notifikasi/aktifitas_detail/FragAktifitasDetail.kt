/*
 * Shows the details of one activity notification that arrives in the fragment arguments. It also
 * lets the user act on it: open a transaction detail, open the profile screen, or confirm or log
 * out a device through the view model. onCreate reads the notification, and onViewCreated sets the
 * button and status badge from the notification's type, message and title. It also records the
 * resolved category in jenis, which onClick later uses to dispatch the button tap. Device requests
 * first show a loading dialog, and their results come back through onSuccess and onFailed, which
 * close it and report the outcome.
 */
package com.zalviro.notifikasi.aktifitas_detail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileDevice
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.FragmentNotifAktifitasDetailBinding
import com.zalviro.notifikasi.di.DaggerNotifComponent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Serves as the click listener for the back icon, the help icon and the action button. It also
 * implements AktifitasDetailListener, so the view model's device requests report their results
 * back to this fragment.
 */
class FragAktifitasDetail : BaseFragment<FragmentNotifAktifitasDetailBinding, AktifitasDetailViewModel>(R.layout.fragment_notif_aktifitas_detail),
    View.OnClickListener, AktifitasDetailListener {

    private var device: ProfileDevice? = null

    private var sessionManager: SessionManager? = null

    private var notif: Notif? = null
    /**
     * Holds the category key that onClick dispatches on. onViewCreated fills it from the
     * lowercased type, and for "akun" it is narrowed to akun_konfirmasi, akun_status or
     * akun_keluarkan. It stays empty when there is no notification, which sends button taps to the
     * else branch.
     */
    private var jenis: String = ""

    private var img_back: ImageView? = null
    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null

    private var button_aktifitas: Button? = null
    private var textview_aktifitas_status: TextView? = null
    private var textview_aktifitas_datetime: TextView? = null

    private var fragHelper: FragmentHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the application context of the host activity, and stays null when the fragment has
        // no activity at this point.
        sessionManager = lifecycleActivity?.applicationContext?.let {
            if (lifecycleActivity != null) {
                SessionManager(it)
            } else {
                null
            }
        }

        // May be null, and then onViewCreated skips all notification-based setup, including the
        // date line.
        notif = arguments?.getParcelable<Notif>("notif")
        fragHelper = FragmentHelper(this)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        fragHelper?.statusBarIconWhite(requireActivity(), false)

        // The header views use ids from the app module's R, while the activity views below use
        // this module's R.
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)
        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)

        button_aktifitas = v.findViewById(R.id.button_aktifitas)
        textview_aktifitas_status = v.findViewById(R.id.textview_aktifitas_status)
        textview_aktifitas_datetime = v.findViewById(R.id.textview_aktifitas_datetime)

        Log.e("Anjay", "onViewCreated: "+ notif)
        notif?.let {
            getViewModel().setAktifitas(it)
            // Lowercases with Locale.ROOT so "Produk" and "PRODUK" both match "produk". A null
            // type becomes an empty string and reaches the else branch.
            jenis = it.type?.lowercase(Locale.ROOT) ?: ""
            when (jenis) {
                "produk" -> {
                    button_aktifitas?.apply {
                        text = "Detail Transaksi"
                        background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.selector_rounded_button_secondary)
                        setTextColor(ContextCompat.getColorStateList(context, com.zalviro.app.R.color.color_text_button_secondary))
                    }

                    // The match ignores case and can occur anywhere in the message, so "Transaksi
                    // SUKSES" gets the green "Sukses" badge. Any other message, null included,
                    // gets the red "Gagal" badge.
                    if (it.message?.contains("sukses", true) == true){
                        textview_aktifitas_status?.apply {
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.bg_rounded_green)
                            text = "Sukses"
                            visibility = View.VISIBLE
                        }
                    }else{
                        textview_aktifitas_status?.apply {
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.bg_rounded_red)
                            text = "Gagal"
                            visibility = View.VISIBLE
                        }
                    }
                }
                "verifikasi" -> {
                    button_aktifitas?.visibility = View.GONE
                }
                "deposit", "downline" -> {
                    button_aktifitas?.apply {
                        text = "Detail Transaksi"
                        background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.selector_rounded_button_secondary)
                        setTextColor(ContextCompat.getColorStateList(context, com.zalviro.app.R.color.color_text_button_secondary))
                    }

                    if (it.message?.contains("sukses", true) == true){
                        textview_aktifitas_status?.apply {
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.bg_rounded_green)
                            text = "Sukses"
                            visibility = View.VISIBLE
                        }
                    }else{
                        textview_aktifitas_status?.apply {
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.bg_rounded_red)
                            text = "Gagal"
                            visibility = View.VISIBLE
                        }
                    }
                }
                "akun" -> {
                    textview_aktifitas_status?.visibility = View.GONE
                    // Enables the button only when is_clicked is exactly 0; any other value leaves
                    // it disabled.
                    button_aktifitas?.isEnabled = it.is_clicked == 0

                    // The title checks run in order. A title containing both "konfirmasi" and
                    // "status" becomes akun_konfirmasi, and a title with neither word, or a null
                    // title, becomes akun_keluarkan.
                    if (it.title?.contains("konfirmasi", true) == true){
                        jenis = "akun_konfirmasi"
                        button_aktifitas?.apply {
                            text = "Konfirmasi"
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.selector_rounded_button_primary)
                            setTextColor(ContextCompat.getColorStateList(context, com.zalviro.app.R.color.color_text_button_primary))
                        }

                    }else if(it.title?.contains("status", true) == true){
                        jenis = "akun_status"
                        button_aktifitas?.apply {
                            text = "Status Akun"
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.selector_rounded_button_secondary)
                            setTextColor(ContextCompat.getColorStateList(context, com.zalviro.app.R.color.color_text_button_secondary))
                        }

                    }else{
                        jenis = "akun_keluarkan"
                        button_aktifitas?.apply {
                            text = "Keluarkan"
                            background = ContextCompat.getDrawable(context, com.zalviro.app.R.drawable.selector_rounded_button_danger)
                            setTextColor(ContextCompat.getColorStateList(context, com.zalviro.app.R.color.color_text_button_danger))
                        }

                    }
                }
                else -> {
                    Log.d("Anjay", "data masuk else")
                }
            }

            // Both patterns use the default locale, so the month abbreviation follows the device
            // language.
            val format = SimpleDateFormat("dd MMM yyyy \u2022 HH:mm:ss")
            // Expects datetime as 14 digits in yyyyMMddHHmmss order; parse throws ParseException
            // for other text, and it is not caught here.
            val string = format.format(SimpleDateFormat("yyyyMMddHHmmss").parse(it.datetime))
            textview_aktifitas_datetime?.text = string

        }

        textview_title?.text = "Aktivitas"
        img_customized?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.ic_help_black, null)
        )

        // All three views share this fragment as listener, and onClick tells them apart by
        // comparing the clicked view with these fields.
        img_back?.setOnClickListener(this)
        img_customized?.setOnClickListener(this)

        button_aktifitas?.setOnClickListener(this)
    }

    /**
     * Builds the notification component on top of the app-wide core component and injects this
     * fragment. This must happen before any injected members are used.
     */
    override fun onInitDependencyInjection() {
        DaggerNotifComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        // Gives the layout's viewModel variable the same instance that the click and callback
        // paths use.
        viewBinding.viewModel = getViewModel()

        device?.let {
            viewModel.initialize(it)
        }
    }

    override fun onClick(v: View?) {
        when(v){
            img_back -> {
                lifecycleActivity?.onBackPressed()
            }

            img_customized -> {
                (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanLainnya)
            }

            button_aktifitas -> {
                when(jenis){
                    "produk" -> {
                        val bundle = Bundle()
                        // Passes the notification id as the transaction id, and passes "aktifitas"
                        // as the origin for the destination screen.
                        bundle.putString("id_transaction", notif?.id)
                        bundle.putString("from", "aktifitas")
                        findNavController().navigate(com.zalviro.app.R.id.action_fragAktifitasDetail_to_fragDetailHistory2, bundle)
                    }
                    "akun_konfirmasi" -> {
                        Log.d("Anjay", "aktifitas konfirmasi")

                        // The loading dialog opened here is closed in onSuccess or onFailed once
                        // getDeviceConfirm reports back.
                        fragHelper?.showDialogLoading()
                        getViewModel().getDeviceConfirm(notif?.id, this)
                    }
                    "akun_status" -> {
                        Log.d("Anjay", "aktifitas status")
                        findNavController()?.navigate(
                            com.zalviro.app.R.id.profile_graph,
                            bundleOf("from" to "notification")
                        )

                    }
                    "akun_keluarkan" -> {
                        Log.d("Anjay", "aktifitas keluarkan")

                        // Sends the logout request only after the user picks "Ya, Keluarkan"; a
                        // null notification id is sent as an empty string.
                        fragHelper?.dialogYesNo("Juragan yakin ingin Mengeluarkan Akun pada Perangkat Aktif ini??", "Nanti", "Ya, Keluarkan") {
                            fragHelper?.showDialogLoading()
                            getViewModel().restforceLogoutDevice(notif?.id ?: "", this)
                        }
                    }
                    "downline", "deposit" -> {
                        // Same arguments as the "produk" branch, but these categories navigate to
                        // the deposit history detail instead.
                        val bundle = Bundle()
                        bundle.putString("id_transaction", notif?.id)
                        bundle.putString("from", "aktifitas")
                        findNavController().navigate(com.zalviro.app.R.id.action_fragAktifitasDetail_to_fragDetailHistoryDeposit2, bundle)
                    }
                    else -> {
                        Log.d("Anjay", "aktifitas else")
                    }
                }

            }
        }
    }

    override fun onSuccess(responseTitle: String, responseDescription: String, status: Int) {
        super.onSuccess(responseTitle, responseDescription, status)

        Log.d("Anjay", "sukses dong : "+ status)

        // The status from the view model picks the next step. 0 asks for consent and sends a
        // second request, whose result comes back into this method. 1 shows a notice. 2 and 3
        // finish the flow. Any other value shows an info dialog.
        when(status){
            1 -> {
                fragHelper?.dialogYesOnly(
                    "Akun Anda telah Berhasil digunakan pada Perangkat Baru",
                    "Mengerti",
                    {
                        // For status 1, the loading dialog stays open until the user taps
                        // "Mengerti".
                        fragHelper?.dismissDialogLoading()
                    }
                )
            }

            0 -> {
                // Closes the loading dialog from getDeviceConfirm before asking for consent. The
                // "Ya, Konfirmasi" action reopens it for restVerifyNewDeviceFromOldDevice.
                fragHelper?.dismissDialogLoading()
                fragHelper?.dialogYesNo("Juragan yakin ingin Mengonfirmasi Akun pada Perangkat Baru ini?", "Nanti", "Ya, Konfirmasi") {
                    fragHelper?.showDialogLoading()
                    getViewModel().restVerifyNewDeviceFromOldDevice(notif?.id ?: "", this)
                }

            }

            2, 3 -> {
                fragHelper?.dismissDialogLoading()

                // fragment helper with title and text
                fragHelper?.dialogStatus("sukses", responseTitle, responseDescription)

                // Leaves this screen after the success dialog is shown.
                findNavController().popBackStack()

                // Publishes the response title and description under the "resultNotif" key, tagged
                // with from = "aktifitas", so a listener registered for that key on the parent's
                // fragment manager can react to them.
                parentFragment?.setFragmentResult(
                    "resultNotif",
                    bundleOf(
                        "from" to "aktifitas",
                        "title" to responseTitle,
                        "desc" to responseDescription
                    )
                )


            }

            else -> {
                fragHelper?.dialogStatus("info", "Informasi Aktifitas", responseDescription)
            }

        }
    }

    override fun onFailed(responseTitle: String, responseDescription: String) {
        super.onFailed(responseTitle, responseDescription)

        Log.d("Anjay", "gagal dong")

        // Closes whichever loading dialog the pending request opened, then shows the failure text
        // from the response.
        fragHelper?.dismissDialogLoading()

        // fragment helper with title and text
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
