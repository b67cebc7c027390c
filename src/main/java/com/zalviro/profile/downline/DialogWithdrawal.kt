/*
 * Shows a bottom sheet that decides whether a downline withdrawal may start now. onCreate reads
 * the parcelable downline and the "verified" flag from the arguments and turns
 * remaining_date_withdraw into remainingDays. onViewCreated uses that number to enable the button
 * and to show or hide the waiting alert. Pressing the button closes the sheet and returns the
 * verified flag to the caller through the fragment result "resultDownline".
 */
package com.zalviro.profile.downline

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.databinding.DialogWithdrawalBinding
import com.zalviro.profile.di.DaggerProfileComponent
import javax.inject.Inject

class DialogWithdrawal : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it, so any earlier access throws.
     */
    lateinit var viewBinding: DialogWithdrawalBinding

    /**
     * Filled by the Dagger injection in onAttach, so it is ready before any view callback uses it.
     */
    @Inject
    lateinit var viewModel: WithdrawViewModel

    private var downline: ProfileDownline? = null
    private var profileUser: ProfileUser? = null

    private var textview_alert: TextView? = null
    private var button: Button? = null

    var remainingDays: Long = 30
    private var is_business: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downline = arguments?.getParcelable("data")
        // Null when no arguments were passed, otherwise 0 unless "verified" was supplied.
        is_business = arguments?.getInt("verified", 0)

        downline?.let {
            if (it.last_date_withdraw != null) {
                // Days left until the next withdrawal is allowed; negative means still waiting
                remainingDays -= (it.remaining_date_withdraw ?: 30)
                // For remaining_date_withdraw 12: 30 - 12 = 18, negated to -18, so 18 more days to
                // wait; a null value gives 30 - 30 = 0.
                remainingDays *= (-1)
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.dataDownline = downline

        textview_alert = v.findViewById(R.id.textview_alert)
        button = v.findViewById(R.id.button)

        // The text is always filled in, even when the alert is hidden below. It shows the days
        // still to wait, the positive side of remainingDays.
        textview_alert?.apply {
            text = HtmlCompat.fromHtml(
                getString(R.string.sisa_hari_withdraw).replace("{{REPLACE_HARI}}", (-remainingDays).toString()),
                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
            )
        }

        downline?.let {
            if (it.last_date_withdraw != null) {
                // Zero counts as allowed, so a remaining_date_withdraw of exactly 30 or more
                // enables the button.
                if (remainingDays >= 0) {
                    button?.isEnabled = true
                    textview_alert?.visibility = View.GONE
                } else {
                    button?.isEnabled = false
                    textview_alert?.visibility = View.VISIBLE
                }
            } else {
                // Without a last withdrawal date there is nothing to wait for.
                button?.isEnabled = true
                textview_alert?.visibility = View.GONE
            }
        } ?: kotlin.run {
            // A missing downline argument also leaves the button enabled and the alert hidden.
            button?.isEnabled = true
            textview_alert?.visibility = View.GONE
        }

        button?.setOnClickListener {
            findNavController().popBackStack()
            Log.e("Anjay", "onCreate withdraw: " + is_business)
            // The listener for "resultDownline" gets "from" = "withdraw" and the verified flag,
            // which may be null.
            setFragmentResult("resultDownline", bundleOf("from" to "withdraw", "verified" to is_business))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_withdrawal, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    /**
     * Replaces the default bottom sheet theme with the app module's SheetDialog style.
     */
    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }
}
