/*
 * Third step of an account upgrade flow: it shows the account and shop data received as arguments,
 * collects identity fields, and sends them with two image paths to viewModel.verifyData. Gender,
 * religion, birth place and date and district are picked in dialogs opened through the grandparent
 * fragment's NavController. Their results come back through a listener registered on the
 * grandparent under "resultUpgradeAccount3" and are told apart by the "from" key. Every text
 * change recomputes whether the next button is enabled. The verify callbacks either show a
 * full-screen status dialog that pops back to a deposit or profile screen, or show a failure
 * status.
 */
package com.zalviro.profile.upgradeaccount

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements UpgradeAccountListener so it can pass itself to verifyData and receive
 * onSuccessVerify or onFailedVerify.
 */
class FragUpgradeAccount3 : Fragment(), View.OnClickListener, UpgradeAccountListener {

    private var fragHelper: FragmentHelper? = null

    private var buttonNext: Button? = null

    private var imageview_toko: ImageView? = null
    private var imageview_ktp: ImageView? = null
    private var imageview_selfie: ImageView? = null

    private var edittext_nik: EditText? = null
    private var edittext_nama_lengkap: EditText? = null
    private var edittext_ttl: EditText? = null
    private var edittext_jeniskelamin: EditText? = null
    private var edittext_religion: EditText? = null
    private var edittext_kecamatan: EditText? = null

    private var textview_title_nik: TextView? = null
    private var textview_title_nama_lengkap: TextView? = null
    private var textview_title_ttl: TextView? = null
    private var textview_title_jeniskelamin: TextView? = null
    private var textview_title_religion: TextView? = null
    private var textview_title_kecamatan: TextView? = null
    private var textview_nama_toko: TextView? = null
    private var textview_alamat_toko: TextView? = null
    private var textview_fototoko: TextView? = null

    /**
     * Both paths are read once in onCreate from the "ktpPath" and "selfiePath" arguments, become
     * "" when absent, and are later both shown in image views and sent to verifyData.
     */
    private var ktpPath: String = ""
    private var selfiePath: String = ""
    /**
     * Parcelable from the "account" argument. When it is null, the name and shop views get null
     * text and the shop photo row is hidden.
     */
    private var dataAccount: ProfileUser? = null
    /**
     * Only the result listener in onCreate sets the fields from here down to religion.
     * toogleButton requires birthPlace, birthDateValue, districtId, gender and religion to be
     * non-blank, so those pickers must return before the button can enable.
     */
    private var birthPlace: String = ""
    private var birthDate: String = ""
    /**
     * birthDate is the display part of the birth field. birthDateValue is the value sent to
     * verifyData.
     */
    private var birthDateValue: String = ""
    private var districtId: String = ""
    private var gender: String = ""
    private var religion: String = ""
    private var from: String = ""

    @Inject
    lateinit var viewModel: UpgradeAccount3ViewModel

    /**
     * Only delegates to the interface's default implementation.
     */
    override fun singleSelectClick(select: SingleSelect) {
        super.singleSelectClick(select)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Passes false here, while showStatus passes true when its dialog opens.
        fragHelper?.statusBarIconWhite(requireActivity(), false)
        buttonNext = v.findViewById(R.id.button)

        textview_title_nik = v.findViewById(R.id.textview_title_nik)
        edittext_nik = v.findViewById(R.id.edittext_nik)

        textview_title_nama_lengkap = v.findViewById(R.id.textview_title_nama_lengkap)
        edittext_nama_lengkap = v.findViewById(R.id.edittext_nama_lengkap)

        textview_title_ttl = v.findViewById(R.id.textview_title_ttl)
        edittext_ttl = v.findViewById(R.id.edittext_ttl)

        textview_title_jeniskelamin = v.findViewById(R.id.textview_title_jeniskelamin)
        edittext_jeniskelamin = v.findViewById(R.id.edittext_jeniskelamin)

        textview_title_religion = v.findViewById(R.id.textview_title_religion)
        edittext_religion = v.findViewById(R.id.edittext_religion)

        textview_title_kecamatan = v.findViewById(R.id.textview_title_kecamatan)
        edittext_kecamatan = v.findViewById(R.id.edittext_kecamatan)

        textview_nama_toko = v.findViewById(R.id.textview_nama_toko)
        textview_alamat_toko = v.findViewById(R.id.textview_alamat_toko)

        imageview_toko = v.findViewById(R.id.imageview_toko)
        imageview_ktp = v.findViewById(R.id.imageview_ktp)
        imageview_selfie = v.findViewById(R.id.imageview_selfie)
        textview_fototoko = v.findViewById(R.id.textview_fototoko)


        edittext_nama_lengkap?.setText(dataAccount?.name)
        textview_nama_toko?.text = dataAccount?.kios?.name
        textview_alamat_toko?.text = dataAccount?.kios?.address

        // Hides the shop photo label and image together when the kios image is null or blank, so a
        // missing image leaves no empty row.
        if (dataAccount?.kios?.image.isNullOrBlank()) {
            textview_fototoko?.visibility = View.GONE
            imageview_toko?.visibility = View.GONE
        } else {
            textview_fototoko?.visibility = View.VISIBLE
            imageview_toko?.visibility = View.VISIBLE
        }

        // The shop image comes from the account data. The KTP and selfie images come from the
        // paths received in the arguments.
        imageview_toko?.let {
            Glide.with(it.context).load(dataAccount?.kios?.image).into(it)
        }
        imageview_ktp?.let {
            Glide.with(it.context).load(ktpPath).into(it)
        }
        imageview_selfie?.let {
            Glide.with(it.context).load(selfiePath).into(it)
        }

        // Must run after the view exists and while this fragment sits two levels below
        // FragUpgradeAccount, because it casts the grandparent.
        initProgress()

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so each
        // block also sets the initial button state, style and placeholder once during view
        // creation.
        edittext_nik?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    // Passing the EditText itself lets one helper restyle whichever field changed.
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_nik, char.toString())
                }
        }

        edittext_nama_lengkap?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_nama_lengkap, char.toString())
                }
        }

        edittext_ttl?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_ttl, char.toString())
                }
        }

        edittext_jeniskelamin?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_jeniskelamin, char.toString())
                }
        }

        edittext_religion?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_religion, char.toString())
                }
        }

        // Picker results write to these fields through setText, which fires these subscriptions,
        // so the button state is rechecked after every dialog result.
        edittext_kecamatan?.let {
            RxTextView.textChanges(it)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { char ->
                    toogleButton()
                    toogleEditTextStyle(it)
                    fragHelper?.setEditTextPlaceholder(textview_title_kecamatan, char.toString())
                }
        }

        buttonNext?.setOnClickListener(this)
        // The four picker-backed fields open dialogs on click instead of relying only on typing.
        // onClick tells them apart by view identity.
        edittext_ttl?.setOnClickListener(this)
        edittext_religion?.setOnClickListener(this)
        edittext_jeniskelamin?.setOnClickListener(this)
        edittext_kecamatan?.setOnClickListener(this)

    }

    /**
     * Gender, religion, birthPlace, birthDateValue and districtId are read from fields, not from
     * the EditTexts. Typing into the matching EditTexts therefore never enables the button. For
     * example, a filled NIK and name with districtId still "" keeps the button disabled.
     */
    private fun toogleButton() {
        val nik = edittext_nik?.text.toString()
        val fullname = edittext_nama_lengkap?.text.toString()
        buttonNext?.isEnabled =
            nik.isNotBlank() && fullname.isNotBlank() && gender.isNotBlank() && religion.isNotBlank() && birthPlace.isNotBlank() && birthDateValue.isNotBlank() && districtId.isNotBlank()
    }

    /**
     * Blank text gets the regular style and non-blank text gets the bold style. API 23 and later
     * use the single-argument setTextAppearance, and older versions use the overload that takes a
     * context.
     */
    private fun toogleEditTextStyle(editText: EditText) {
        val edittext = editText.text.toString()
        if (edittext.isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upgrade_account3, container, false)
    }

    private fun initProgress() {
        // The cast has no safe-call fallback: if there is no grandparent, or it is not
        // FragUpgradeAccount, the cast throws.
        val divider1 = (parentFragment?.parentFragment as FragUpgradeAccount).view?.findViewById<View>(R.id.divider_step_1)
        val divider2 = (parentFragment?.parentFragment as FragUpgradeAccount).view?.findViewById<View>(R.id.divider_step_2)
        val divider3 = (parentFragment?.parentFragment as FragUpgradeAccount).view?.findViewById<View>(R.id.divider_step_3)
        val textSubtitle = (parentFragment?.parentFragment as FragUpgradeAccount).view?.findViewById<TextView>(R.id.textview_subtitle)

        // On this last step all three step dividers are painted blue, and the subtitle is
        // formatted with step number 3.
        divider1?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_blue)
        divider2?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_blue)
        divider3?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_blue)
        textSubtitle?.text = getString(R.string.subtitle_upgrade_account, 3)
    }

    /**
     * Builds a full-screen translucent dialog. mainApp must be a MainApp, or the cast in the help
     * icon's listener throws when that icon is tapped.
     */
    private fun showStatus(mainApp: FragmentActivity?) {
        val builder = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        builder.setContentView(R.layout.view_status_upgrade_account)
        fragHelper?.statusBarIconWhite(requireActivity(), true)

        val imageClose = builder.findViewById<ImageView>(R.id.img_close)
        val imageCustom = builder.findViewById<ImageView>(R.id.img_custom)
        val buttonClose = builder.findViewById<Button>(R.id.button_mengerti)

        // Both the close icon and the confirm button dismiss the dialog and pop back based on the
        // grandparent's "from" argument. A null value makes the Kotlin nullable equals return
        // false, so it falls through to fragProfile.
        imageClose.setOnClickListener {
            builder.dismiss()
            val data = parentFragment?.parentFragment?.arguments?.getString("from")
            Log.e("Anjay", "showStatus: $data")
            // Only the exact string "isi_saldo" returns to fragDeposit; any other value returns to
            // fragProfile.
            if (data.equals("isi_saldo")) {
                parentFragment?.parentFragment?.findNavController()?.popBackStack(com.zalviro.app.R.id.fragDeposit, false)
            } else {
                parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.fragProfile, false)
            }
        }

        imageCustom.setOnClickListener {
            (mainApp as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        }

        // Repeats the close-icon behaviour, so both exits land on the same screen.
        buttonClose.setOnClickListener {
            builder.dismiss()
            val data = parentFragment?.parentFragment?.arguments?.getString("from")
            Log.e("Anjay", "showStatus: $data")
            if (data.equals("isi_saldo")) {
                parentFragment?.parentFragment?.findNavController()?.popBackStack(com.zalviro.app.R.id.fragDeposit, false)
            } else {
                parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.fragProfile, false)
            }
        }

        builder.show()
    }

    /**
     * Each picker receives the current value so it can show the existing selection. Its result
     * returns through the listener registered in onCreate.
     */
    override fun onClick(v: View) {
        when (v) {
            // Sends the three birth values under "place", "date" and "date_value". The "birth"
            // branch in onCreate reads the result back from "place", "date" and "value_date".
            edittext_ttl -> {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    R.id.action_fragUpgradeAccount_to_dialogTempatTglLahir,
                    bundleOf(
                        "place" to birthPlace,
                        "date" to birthDate,
                        "date_value" to birthDateValue
                    )
                )
            }
            // Sends the visible religion text as "active". The listener writes the same string to
            // religion and to the field, so both match.
            edittext_religion -> {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    R.id.action_fragUpgradeAccount_to_dialogReligion,
                    bundleOf("active" to edittext_religion?.text.toString())
                )
            }
            // Sends the displayed name, not the stored gender value, because the listener shows
            // the bundle's "name" while it keeps "gender" separately.
            edittext_jeniskelamin -> {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    R.id.action_fragUpgradeAccount_to_dialogGender,
                    bundleOf("active" to edittext_jeniskelamin?.text.toString())
                )
            }
            // Sends both the visible region text and the current districtId, which is "" until a
            // region has been picked.
            edittext_kecamatan -> {
                parentFragment?.parentFragment?.findNavController()?.navigate(
                    R.id.action_fragUpgradeAccount_to_dialogUpgradeRegion,
                    bundleOf(
                        "region" to edittext_kecamatan?.text.toString(),
                        "districtId" to districtId
                    )
                )
            }
            // Can only be reached when toogleButton has enabled the button. The loading dialog
            // shown here is dismissed in onSuccessVerify.
            buttonNext -> {
                val nik = edittext_nik?.text.toString()
                val fullname = edittext_nama_lengkap?.text.toString()

                Log.e("Anjay", "onClick: $dataAccount")
                fragHelper?.showDialogLoading()
                viewModel.verifyData(
                    requireContext(),
                    ktpPath, selfiePath,
                    dataAccount?.kios?.image.orEmpty(),
                    nik, fullname, birthPlace, birthDateValue, gender, religion, districtId,
                    dataAccount?.kios?.name.orEmpty(), dataAccount?.kios?.address.orEmpty(), this
                )
            }
        }
    }

    override fun onSuccessVerify(responseTitle: String, responseDescription: String) {
        super.onSuccessVerify(responseTitle, responseDescription)
        // Reads this fragment's own arguments. toString turns a missing value into the text
        // "null".
        from = arguments?.getString("from").toString()
        fragHelper?.dialog?.dismiss()
        // The status dialog is shown first, and then the grandparent's NavController pops back to
        // fragProfile.
        showStatus(getActivity())
        parentFragment?.parentFragment?.findNavController()?.popBackStack(R.id.fragProfile, false)
    }

    override fun onFailedVerify(responseTitle: String, responseDescription: String) {
        super.onFailedVerify(responseTitle, responseDescription)
        // Shows the server's title and description in the helper's status dialog with the "gagal"
        // type.
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /**
     * Injection runs here, before onCreate and onViewCreated, because viewModel is lateinit and is
     * first used on the next-button click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once per fragment instance. onViewCreated uses these values to fill
        // the views.
        ktpPath = arguments?.getString("ktpPath").orEmpty()
        selfiePath = arguments?.getString("selfiePath").orEmpty()
        dataAccount = arguments?.getParcelable("account")
        fragHelper = FragmentHelper(this)
        // The listener is registered through the grandparent, so each picker must set its result
        // under this key where that grandparent listens. The bundle's "from" value picks which
        // field is updated.
        parentFragment?.parentFragment?.setFragmentResultListener("resultUpgradeAccount3") { _, bundle ->
            from = bundle.getString("from").toString()
            when (from) {
                "gender" -> {
                    // The backing field is set before setText, so the textChanges subscription
                    // that setText fires already sees the new value in toogleButton.
                    gender = bundle.getString("gender").orEmpty()
                    // The safe call means a result that arrives while the view is gone updates
                    // only the backing field.
                    edittext_jeniskelamin?.setText(bundle.getString("name").orEmpty())
                }
                "region" -> {
                    districtId = bundle.getString("id_kecamatan").orEmpty()
                    edittext_kecamatan?.setText(bundle.getString("region").orEmpty())
                }
                "religion" -> {
                    religion = bundle.getString("religion").orEmpty()
                    edittext_religion?.setText(religion)
                }
                "birth" -> {
                    birthPlace = bundle.getString("place").orEmpty()
                    birthDateValue = bundle.getString("value_date").orEmpty()
                    birthDate = bundle.getString("date").orEmpty()
                    // Combines the place and the displayed date; for example, place "A" and date
                    // "B" give "A, B".
                    val fullValue = "$birthPlace, $birthDate"
                    edittext_ttl?.setText(fullValue)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any ViewModels held in this fragment's own store when it is destroyed.
        viewModelStore.clear()
    }
}
