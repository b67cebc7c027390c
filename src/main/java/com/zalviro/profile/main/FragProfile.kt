/*
 * Runs a profile screen. It binds views by id and, when opened with a "from" argument, sends the
 * user straight on to another screen. Menu entries and view clicks become navigation actions. The
 * view model's dataAccount feed fills profileUser, which the setting, banner and upgrade actions
 * read; most of these show a loading toast until the first account arrives. A failed REST status
 * goes through checkTokenValid, and both that path and a successful logout clear the session and
 * navigate with action_logout.
 */
package com.zalviro.profile.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.GenericIconCaptionDestination
import com.zalviro.app.core.data.entities.ProfileKios
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.databinding.FragmentProfileBinding
import com.zalviro.profile.di.DaggerProfileComponent

import java.io.IOException

import javax.inject.Inject

/**
 * Fragment that is its own ProfileListener and click listener, so the view model and every bound
 * view call back into the methods below. session and firebaseAnalytics are lateinit, so
 * onInitDependencyInjection has to run before onCreate reads firebaseAnalytics.
 */
class FragProfile : BaseFragment<FragmentProfileBinding, ProfileViewModel>(R.layout.fragment_profile),
    ProfileListener, View.OnClickListener {

    /**
     * View fields are assigned in onViewCreated and always used through ?. so a view that is not
     * found is skipped rather than crashing.
     */
    private var shimmer_layout1: ShimmerFrameLayout? = null
    private var button_shop_type: Button? = null
    private var imageview_arrow_profile: ImageView? = null
    private var fragHelper: FragmentHelper? = null
    /**
     * Latest account from dataAccount; it stays null until the first emission, and the click
     * handlers show "Sedang Memuat Data" while it is null.
     */
    private var profileUser: ProfileUser? = null
    private var from: String? = null

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is cleared on the activity's window, so it stays cleared for every screen in
        // that activity, not only this one.
        this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        // Registered before fragHelper is assigned, but results arrive only after onCreate, when
        // fragHelper is set; a missing title or desc is shown as an empty string.
        setFragmentResultListener("resultFeedback") { _, bundle ->
            fragHelper?.dialogStatus(
                "sukses", bundle.getString("title") ?: "", bundle.getString("desc") ?: ""
            )
        }
        fragHelper = FragmentHelper(this)
        // A ParametersBuilder with nothing added yields an empty bundle, so the event carries no
        // parameters.
        val bundle: Bundle = ParametersBuilder().bundle
        firebaseAnalytics.logEvent("profil_page_load", bundle)
    }

    private var layout_name: ConstraintLayout? = null
    private var textview_title: TextView? = null
    private var button_logout: Button? = null
    private var textview_version: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconWhite(false)

        shimmer_layout1 = v.findViewById(R.id.shimmer_layout1)
        layout_name = v.findViewById(R.id.layout_name)
        button_shop_type = v.findViewById(R.id.button_shop_type)
        imageview_arrow_profile = v.findViewById(R.id.imageview_arrow_profile)
        // Header views come from the app module's R ids, while the other views use this module's
        // R.
        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)
        button_logout = v.findViewById(R.id.button_logout)
        textview_version = v.findViewById(R.id.textview_version)

        // from navigation
        arguments?.let { bundle ->
            from = "${bundle.getString("from")}"
            // Removing the key means the redirect runs once; when the view is rebuilt later, the
            // arguments no longer carry "from".
            bundle.remove("from")
            from?.let { mFrom ->
                when (mFrom) {
                    "isi_saldo",
                    "transaction", "transfer_saldo" -> {
                        // The intro opens once the account is in, so "verified" carries its
                        // is_business.
                        getViewModel().dataAccount.observe(viewLifecycleOwner) { account ->
                            findNavController().navigate(
                                R.id.action_upgrade_account_intro,
                                bundleOf(
                                    "verified" to account.is_business,
                                    "from" to from
                                )
                            )
                        }
                    }
                    "favorite" -> {
                        val bundleFirebaseAnalytics: Bundle = ParametersBuilder().bundle
                        firebaseAnalytics.logEvent("profil_favorite_list_click", bundleFirebaseAnalytics)
                        // A missing "activity" argument is passed on as the text "null" because of
                        // the template.
                        findNavController().navigate(
                            R.id.action_favorite, bundleOf("activity" to "${bundle.getString("activity")}")
                        )
                    }
                    "receipt" -> {
                        // The kios parcel may be absent and is then passed on as null.
                        val data = bundle.getParcelable<ProfileKios>("kios")
                        findNavController().navigate(
                            R.id.action_fragProfile_to_fragProfileEditShop,
                            bundleOf("from" to "receipt", "data" to data)
                        )
                    }
                    "downline" -> {
                        findNavController().navigate(R.id.action_downline)
                    }
                }
            }
        }
        getViewModel().initialize(this)
        getViewModel().statusRest.observe(viewLifecycleOwner) {
            // statusRest pairs a status text with a nullable code; only "gagal" triggers the token
            // check, and its return value is ignored here.
            if (it.first == "gagal") {
                checkTokenValid(it.second)
            }
        }

        // This is a second observer on dataAccount, separate from the redirect one, and it fills
        // profileUser for the click handlers.
        getViewModel().dataAccount.observe(viewLifecycleOwner) {
            profileUser = it
        }

        textview_version?.text = fragHelper?.appVersion()

        img_customized?.isVisible = false
        textview_title?.text = getString(R.string.title_profil)

        // on clicks
        button_shop_type?.setOnClickListener(this)
        imageview_arrow_profile?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button_logout?.setOnClickListener(this)
        layout_name?.setOnClickListener(this)
    }

    /**
     * The listed codes force a re-login: a toast, the view model's logout, and action_logout on
     * the activity's main container, returning false. Any other code, including null, returns true
     * and does nothing; e.g. 2032 gives false and logs out, 500 gives true.
     */
    fun checkTokenValid(code: Int?): Boolean {
        if (code == 2070
            || code == 2071
            || code == 2072
            || code == 2073
            || code == 2032
            || code == 2033
            || code == 2102
            || code == 2095
        ) {
            Toast.makeText(
                requireActivity(), "Silakan Login Kembali", Toast.LENGTH_SHORT
            ).show()
            getViewModel().logout()
            // Navigation uses the activity's container_main_app controller, not this fragment's
            // own controller.
            activity?.let {
                it.findNavController(com.zalviro.app.R.id.container_main_app)?.navigate(com.zalviro.app.R.id.action_logout)
            }
            return false
        } else {
            return true
        }
    }

    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder().coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        // The view model is put into the binding so the layout's expressions can reach it.
        viewBinding.viewModel = viewModel
    }

    override fun menuClick(menu: GenericIconCaptionDestination) {
        // The destination string picks the action; an unknown destination does nothing.
        when (menu.destination) {
            "setting" -> {
                // profileUser may still be null here, and bundleOf then stores null under "data".
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragProfileSetting, bundleOf(
                        "data" to profileUser
                    )
                )
            }

            "downline" -> {
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragDownline
                )
            }

            "favorite" -> {
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragListFavorite
                )
            }
            "spanduk" -> {
                profileUser?.let { mProfileUser ->
                    findNavController().navigate(
                        R.id.action_fragProfile_to_fragSpanduk,
                        bundleOf("is_business" to mProfileUser.is_business)
                    )
                } ?: activity?.showToast("Sedang Memuat Data")
            }
            "pin" -> {
                // The phone number is taken from the injected session at click time.
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragProfilePin, bundleOf(
                        "phone" to session.phone
                    )
                )
            }
            "terms" -> {
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragWebView, bundleOf(
                        "url" to "https://api.vendor.example/v3/terms-and-conditions ",
                        "title" to "Syarat & Ketentuan"
                    )
                )
            }
            "policy" -> {
                findNavController().navigate(
                    R.id.action_fragProfile_to_fragWebView, bundleOf(
                        "url" to "https://api.vendor.example/v3/privacy-policy",
                        "title" to "Kebijakan Privasi"
                    )
                )
            }
            "feedback" -> {
                // onClick1 opens dialogFeedback on the main container, and a "resultFeedback"
                // result is shown by the listener set in onCreate. onClick2 starts the in-app
                // review; both close the loading dialog first.
                fragHelper?.dialogYesNo(
                    "Sejauh ini apakah Anda senang dengan Aplikasi Toko?",
                    "Masih Belum",
                    "Ya, Senang",
                    onClick1 = {
                        fragHelper?.dismissDialogLoading()
                        val navController =
                            Navigation.findNavController(
                                requireActivity(),
                                com.zalviro.app.R.id.container_main_app
                            )
                        navController?.navigate(com.zalviro.app.R.id.dialogFeedback)
                    },
                    onClick2 = {
                        fragHelper?.dismissDialogLoading()
                        openRating()
                    }
                )
            }
        }
    }

    /**
     * Asks Play Core for a ReviewInfo asynchronously and launches the review flow only when that
     * request succeeds; a failed request ends silently. The review API does not report whether the
     * user left a review, so the completion listener has nothing to act on.
     */
    fun openRating() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener {
                    // Nothing to do once the review flow has finished
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Branches match v against the stored view fields by equality; a field left null never
        // matches a non-null v.
        when (v) {
            button_shop_type -> {
                profileUser?.let { mProfileUser ->
                    findNavController().navigate(
                        R.id.action_fragProfile_to_fragUpgradeAccountIntro,
                        bundleOf("verified" to mProfileUser.is_business)
                    )
                } ?: activity?.showToast("Sedang Memuat Data")
            }
            // The arrow and the name row share one action: the upgrade intro opens only when
            // is_business is not 2, otherwise the tap does nothing.
            imageview_arrow_profile, layout_name -> {
                profileUser?.let { mProfileUser ->
                    // 2 is business
                    if (mProfileUser.is_business != 2) {
                        findNavController().navigate(
                            R.id.action_fragProfile_to_fragUpgradeAccountIntro,
                            bundleOf("verified" to mProfileUser.is_business)
                        )
                    }
                } ?: activity?.showToast("Sedang Memuat Data")
            }
            img_back -> {
                findNavController().popBackStack()
            }
            button_logout -> {
                // The confirm lambda closes the loading dialog, then passes this to logout so the
                // outcome comes back through the listener callbacks below.
                fragHelper?.dialogYesNo(
                    "Juragan yakin ingin keluar? Pastiin kembali lagi, Kami tunggu yah!", "Nanti",
                    "Ya, Keluar"
                ) {
                    fragHelper?.dismissDialogLoading()
                    getViewModel().logout(this)
                }
            }
        }
    }

    override fun onFailedLogout(responseTitle: String, responseDescription: String) {
        activity?.showToast(responseDescription)
        super.onFailedLogout(responseTitle, responseDescription)
    }

    override fun onSuccessLogout(responseCode: Int, responseDescription: String) {
        // Only response code 1000 clears the session; any other code just shows the description as
        // a toast.
        if (responseCode == 1000) {
            // Firebase installation and messaging-token deletion run on a separate thread, and the
            // session is cleared without waiting for them; an IOException there is only printed.
            val runnable = Thread {
                try {
                    FirebaseInstallations.getInstance().delete()
                    FirebaseMessaging.getInstance().deleteToken()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            runnable.start()
            session.logoutUser()
            // If the current destination has no action_logout, navigate throws
            // IllegalArgumentException and the activity is finished instead.
            try {
                findNavController().navigate(com.zalviro.app.R.id.action_logout)
            } catch (ex: IllegalArgumentException) {
                activity?.finish()
            }
        } else {
            activity?.showToast(responseDescription)
        }
        super.onSuccessLogout(id, responseDescription)
    }
}
