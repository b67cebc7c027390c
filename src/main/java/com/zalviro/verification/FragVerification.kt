/*
 * Runs the OTP screen. It reads the number, purpose and channel from its arguments, asks
 * FragVerificationViewModel to send and check the code, and gets each outcome back through the
 * VerificationListener callbacks it implements. A loading dialog opens before each server call and
 * is handled in the matching callback. Results leave either as fragment results for the screen
 * below on the back stack or by navigating on to PIN creation. onAttach must inject viewModel
 * before onViewCreated, which can send a code at once.
 */
package com.zalviro.verification

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R
import com.zalviro.app.utils.showToast
import com.zalviro.verification.di.DaggerVerificationComponent
import javax.inject.Inject

/**
 * Proves a number by the OTP code sent to it by WhatsApp or SMS ("method"), then goes on as the
 * caller's "activity" asks: "verifikasi" (a login from a new device) returns code 200 to the login
 * screen as "resultVerification"; "phone_change" changes the number with the PIN the profile passed
 * and returns the outcome as "resultEditPhone"; "register", "forgot_pin" and "pin_change" go on to
 * create the PIN with the code. The check-account screen sends no activity: its number is
 * registered without a PIN, so it goes on as "register".
 */
class FragVerification : Fragment(), VerificationListener {

    @Inject
    lateinit var viewModel: FragVerificationViewModel

    /**
     * Created in onViewCreated and null before that, so the fragHelper calls are skipped if a
     * callback arrives earlier.
     */
    private var fragHelper: FragmentHelper? = null
    private var phone = ""
    private var activity = ""
    private var method = ""
    /**
     * Keeps the last code sent for checking, so a success can pass that same code on to PIN
     * creation or the number change.
     */
    private var code = ""
    private var id_perangkat = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerVerificationComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragHelper = FragmentHelper(this)
        phone = arguments?.getString("phone") ?: ""
        // A missing "method" selects the non-SMS channel: anything other than "sms" gets the other
        // channel's label in the description below.
        activity = arguments?.getString("activity") ?: "register"
        method = arguments?.getString("method") ?: "wa"
        // The device's Android ID is sent with every request; a null read becomes an empty string.
        id_perangkat = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        view.findViewById<TextView>(R.id.textview_description).text = HtmlCompat.fromHtml(
            getString(R.string.text_verification, phone, if (method == "sms") "SMS" else "WhatsApp"),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        view.findViewById<View>(R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        view.findViewById<View>(R.id.textview_resend).setOnClickListener { requestOtp() }
        view.findViewById<View>(R.id.button_verification).setOnClickListener {
            // Surrounding spaces are trimmed, so " 1234 " is sent as "1234" and a field of only
            // spaces counts as empty.
            code = view.findViewById<EditText>(R.id.edittext_otp).text.toString().trim()
            if (code.isEmpty()) {
                fragHelper?.dialogStatus("gagal", "Verifikasi Gagal", "Silakan masukkan kode verifikasi!")
            } else {
                fragHelper?.showDialogLoading()
                viewModel.verifyOtp(phone, code, activity, id_perangkat, this)
            }
        }
        // Runs only on a first start: after a configuration change the saved state is non-null, so
        // no second code is sent, and the resend link covers a lost one.
        if (savedInstanceState == null) requestOtp()
    }

    private fun requestOtp() {
        fragHelper?.showDialogLoading()
        viewModel.requestOtp(phone, method, activity, id_perangkat, this)
    }

    override fun onSuccessRequestOtp(responseTitle: String, responseDescription: String) {
        fragHelper?.dismissDialogLoading()
        context?.showToast(responseDescription)
    }

    override fun onFailedRequestOtp(responseTitle: String, responseDescription: String) {
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    override fun onSuccessVerification(responseTitle: String, responseDescription: String) {
        // For a number change the loading dialog stays open while the view model calls
        // postChangePhone; onChangePhone closes it. The new number falls back to phone, and the
        // PIN to an empty string, when the profile passed none.
        when (activity) {
            "verifikasi" -> {
                fragHelper?.dismissDialogLoading()
                // 200 is the only code this screen ever sends under "resultVerification".
                setFragmentResult("resultVerification", bundleOf("code" to 200))
                findNavController().navigateUp()
            }
            "phone_change" -> viewModel.postChangePhone(
                arguments?.getString("new_phone") ?: phone, arguments?.getString("pin") ?: "", code, this
            )
            else -> {
                fragHelper?.dismissDialogLoading()
                findNavController().navigate(
                    R.id.action_fragVerification_to_fragCreatePin,
                    bundleOf("phone" to phone, "code" to code, "activity" to activity)
                )
            }
        }
    }

    override fun onFailedVerification(responseTitle: String, responseDescription: String) {
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    override fun onChangePhone(responseTitle: String, responseDescription: String, code: Int) {
        fragHelper?.dismissDialogLoading()
        // code is 200 on success, the server's code when the change is refused, or 0 when the call
        // itself failed, as the view model reports it.
        setFragmentResult("resultEditPhone", bundleOf(
            "from" to "verification", "title" to responseTitle, "description" to responseDescription, "code" to code
        ))
        findNavController().navigateUp()
    }
}
