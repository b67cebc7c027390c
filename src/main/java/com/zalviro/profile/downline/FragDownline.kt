/*
 * Shows the downline screen: a list of downline members with a filter, a referral code to copy or
 * share, and a withdrawal of the downline balance. The view model's statusRest, dataDownline and
 * dataAccount LiveData drive the error panel, the member adapter and the cached profile. The
 * filter dialog, the withdrawal dialog and the PIN screen all answer through the "resultDownline"
 * fragment result, told apart by its "from" value. A "pin" answer calls postWithdraw with this
 * fragment as DownlineListener, and its postSuccess or postFailed closes the loading dialog opened
 * before that call.
 */
package com.zalviro.profile.downline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.R as AppR
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.databinding.FragmentDownlineBinding
import com.zalviro.profile.di.DaggerProfileComponent

class FragDownline : BaseFragment<FragmentDownlineBinding, DownlineViewModel>(R.layout.fragment_downline),
    View.OnClickListener, DownlineListener {

    /**
     * Created in onCreate, so it is null only before that point; every use goes through a safe
     * call.
     */
    private var fragHelper: FragmentHelper? = null
    /**
     * These view fields are null until onViewCreated looks them up, and onClick tells clicks apart
     * by comparing the clicked view with these references.
     */
    private var imageview_close: ImageView? = null
    private var imageview_help: ImageView? = null
    private var textview_ajak_teman: TextView? = null
    private var textview_salin_code: TextView? = null
    private var textview_filter: TextView? = null
    private var textview_filter_caption: TextView? = null
    private var button_withdraw: Button? = null
    private var layout_filter: ConstraintLayout? = null
    private var layout_downline: ConstraintLayout? = null
    private var nestedscrollview_downline: NestedScrollView? = null
    private var error_content: LinearLayoutCompat? = null

    private var button_error: Button? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView ? = null

    /**
     * Id of the chosen filter, 0 when none has been picked; it is sent back to the filter dialog
     * as "active" so the dialog can mark the current choice.
     */
    private var activeFilter = 0
    /**
     * Latest value from dataDownline, null until the first load; the referral actions and the
     * withdrawal checks in onClick read it.
     */
    private var downline: ProfileDownline? = null
    private var profileUser: ProfileUser ? = null
    /**
     * Stays true unless some loaded member has a null downline_date_last_trx; it is passed to the
     * filter dialog as "dateIsComplete".
     */
    private var dateIsComplete = true

    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
        // Registered in onCreate rather than with the view, so answers from dialogs and screens
        // opened from here still arrive when this fragment's view is rebuilt.
        setFragmentResultListener("resultDownline"){ key, resultBundle ->
            when(resultBundle.getString("from")){
                "filter"    -> {
                    val data = resultBundle.getParcelable<SingleSelect>("data")
                    // A missing selection resets to id 0 and the default caption, and the adapter
                    // is filtered with that id.
                    activeFilter = data?.id ?: 0
                    textview_filter_caption?.text = data?.name ?: "Transaksi Baru"
                    viewModel.adapterMember.filterList(activeFilter)
                }
                "withdraw" -> {
                    Log.e("Anjay", "onCreate: " + resultBundle.getInt("verified") )
                    // 0 opens the upgrade intro with the cached is_business value, 1 asks for the
                    // PIN with "from" set to "withdraw_dowline", and any other number only shows
                    // the in-verification dialog.
                    when(resultBundle.getInt("verified")){
                        0 -> findNavController().navigate(R.id.action_fragDownline_to_fragUpgradeAccountIntro, bundleOf("verified" to profileUser?.is_business))
                        1 -> {
                            val data = Bundle()
                            data.putString("from", "withdraw_dowline")
                            findNavController().navigate(AppR.id.fragInputPin, data)
                        }
                        else -> {
                            fragHelper?.dialogStatus("info", "Sedang Diverifikasi", "Akun Juragan dalam tahap verifikasi")
                        }
                    }
                }
                "pin" -> {
                    // A missing PIN becomes an empty string and is still posted.
                    val pin = resultBundle.getString("pin") ?: ""
                    // This loading dialog is dismissed in postSuccess or postFailed, whichever the
                    // view model calls back.
                    fragHelper?.showDialogLoading()
                    viewModel.postWithdraw(pin, this)
                }
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        statusBarIconBlackBackgroundTransparant(true)
        imageview_close = v.findViewById(R.id.imageview_close)
        imageview_help = v.findViewById(R.id.imageview_help)
        textview_ajak_teman = v.findViewById(R.id.textview_ajak_teman)
        textview_salin_code = v.findViewById(R.id.textview_salin_code)
        textview_filter = v.findViewById(R.id.textview_filter)
        textview_filter_caption = v.findViewById(R.id.textview_filter_caption)
        button_withdraw = v.findViewById(R.id.button_withdraw)
        layout_filter = v.findViewById(R.id.layout_filter)
        layout_downline = v.findViewById(R.id.layout_downline)
        nestedscrollview_downline = v.findViewById(R.id.nestedscrollview_downline)
        error_content = v.findViewById(AppR.id.error_content)

        button_error = v.findViewById(AppR.id.button_error)
        imageview_error = v.findViewById(AppR.id.imageview_error)
        textview_error_title = v.findViewById(AppR.id.textview_error_title)
        textview_error_description = v.findViewById(AppR.id.textview_error_description)

        // Each emission first makes all three areas visible and then narrows them: the three
        // failure codes keep the error panel and hide the filter, while any other code hides the
        // error panel. For example, "gagal_internet" shows the no-internet title and image with
        // the filter hidden.
        viewModel.statusRest.observe(viewLifecycleOwner){ status ->
            error_content?.visibility = View.VISIBLE
            layout_downline?.visibility = View.VISIBLE
            layout_filter?.visibility = View.VISIBLE

            // The second value of the pair is the description, shown as empty text when it is
            // null.
            textview_error_description?.text = status.second ?: ""
            Log.e("Anjay", "restGetDataDownline: " + status.first)
            when(status.first){
                "gagal" -> {
                    layout_filter?.visibility = View.GONE
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_general_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_not_found))
                }
                "gagal_internet" -> {
                    layout_filter?.visibility = View.GONE
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_internet_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_no_connection))
                }
                "gagal_no_data" -> {
                    layout_filter?.visibility = View.GONE
                    textview_error_title?.text = getString(com.zalviro.app.R.string.error_no_data_title)
                    imageview_error?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                }
                else -> {
                    layout_downline?.visibility = View.VISIBLE
                    layout_filter?.visibility = View.VISIBLE
                    error_content?.visibility = View.GONE
                }
            }
        }

        viewModel.dataDownline.observe(viewLifecycleOwner){ downline ->
            this.downline = downline
            // A null member list leaves the adapter and dateIsComplete as they were.
            downline.member?.let { member ->
                viewModel.adapterMember.setAdapter(member)
                viewModel.adapterMember.notifyDataSetChanged()
                // For members whose dates are [set, null] this gives false; for an empty list
                // any() is false, so the flag is true.
                dateIsComplete = !member.any { it.downline_date_last_trx == null }
            }
        }

        viewModel.dataAccount.observe(viewLifecycleOwner){ user ->
            Log.e("Anjay", "onClick onViewCreated: " + user)
            this.profileUser = user
        }

        // The retry button of the shared error layout is never shown on this screen.
        button_error?.visibility = View.GONE

        imageview_close?.setOnClickListener(this)
        imageview_help?.setOnClickListener(this)
        textview_ajak_teman?.setOnClickListener(this)
        textview_salin_code?.setOnClickListener(this)
        textview_filter?.setOnClickListener(this)
        button_withdraw?.setOnClickListener(this)

        // At the very top the status bar uses the same style as on view creation, and any downward
        // offset switches it to the other style.
        nestedscrollview_downline?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0){
                statusBarIconBlackBackgroundTransparant(false)
            } else {
                statusBarIconBlackBackgroundTransparant(true)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v){
            imageview_close          -> findNavController().popBackStack()
            imageview_help           -> (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)

            // Shares a link built from the loaded referral_url through the system chooser as plain
            // text.
            button_withdraw          ->
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText("https://referral.example/d/${downline?.referral_url}")
                    .startChooser()

            // Copies the referral_url to the clipboard and confirms with a success dialog.
            textview_salin_code      -> {
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("downline", "${downline?.referral_url}"))
                fragHelper?.dialogStatus("sukses", "Kode Disalin", "Kode downline siap dibagikan")
            }

            textview_ajak_teman      -> {
                Log.e("Anjay", "onClick: " + profileUser?.is_business)
                try {
                    // Only a loaded downline with total_downline other than 0 opens the withdrawal
                    // dialog. A loaded downline with a total of 0 gets an info dialog, and when
                    // nothing has loaded yet a loading toast is shown.
                    if (downline != null && downline?.total_downline != 0){
                        findNavController().navigate(R.id.action_fragDownline_to_dialogWithdrawal, bundleOf("data" to downline, "verified" to profileUser?.is_business))
                    } else if (downline != null && fragHelper != null) {
                        fragHelper?.dialogStatus("info", "Saldo Downline", "Tidak dapat melakukan penarikan saldo downline dengan nominal Rp 0")
                    } else {
                        lifecycleActivity?.let { showToast(it, "Sedang Memuat Data") }
                    }
                } catch (e: IllegalArgumentException){}
            }

            // Opens the filter dialog, whose choice comes back as the "filter" answer handled in
            // onCreate.
            textview_filter          -> {
                findNavController().navigate(R.id.action_fragDownline_to_dialogFilterDownline, bundleOf("active" to activeFilter, "dateIsComplete" to dateIsComplete))
            }
        }
    }

    override fun postSuccess(
        responseTitle: String,
        responseDescription: String,
        id_transaction: Int?
    ) {
        // Runs after a withdrawal post succeeds, closing the loading dialog before moving on.
        super.postSuccess(responseTitle, responseDescription, id_transaction)
        fragHelper?.dismissDialogLoading()
        Log.e(ContentValues.TAG, "onViewCreated: " + id_transaction )
        // Opens the shared transaction status screen with the transaction id as text, response
        // code 1000, and the current total_amount_trx as the amount.
        findNavController().navigate(
            AppR.id.fragStatusTransaksi,
            bundleOf("from" to "downline", "id_transaction" to "$id_transaction", "responseCode" to 1000, "nominal" to viewModel.dataDownline.value?.total_amount_trx?.toString())
        )
    }

    /**
     * Runs after a withdrawal post fails, closing the loading dialog and showing the returned
     * title and description in a failure dialog.
     */
    override fun postFailed(responseTitle: String, responseDescription: String) {
        super.postFailed(responseTitle, responseDescription)
        fragHelper?.dismissDialogLoading()
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
