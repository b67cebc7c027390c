/*
 * Lets the user edit the account's full name. The current name arrives as the "data" argument and
 * is shown in the edit box, and each text change restyles the box and decides whether the save
 * button is enabled. Saving runs a character check and, if it passes, calls
 * viewModel.updateAccount with this fragment as the ProfileEditListener, so the outcome returns
 * through onFailedUpdate or onSuccessUpdate. Injection in onAttach and argument reading in
 * onCreate must happen before onViewCreated, which uses name and fragHelper.
 */
package com.zalviro.profile.profileedit

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FragProfileEditNama : Fragment(), ProfileEditListener, View.OnClickListener {


    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var textview_profile_title: TextView? = null
    private var textview_profile_description: TextView? = null
    private var textview_edittext_title: TextView? = null
    private var edittext: EditText? = null
    private var button: Button? = null


    /**
     * Filled by the Dagger component in onAttach, before any click can reach updateAccount.
     */
    @Inject
    lateinit var viewModel: ProfileEditViewModel

    /**
     * Original name, the baseline for enabling the button; when it is null, any non-empty text
     * counts as changed.
     */
    private var name: String? = null
    private var fragHelper: FragmentHelper? = null


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)

        textview_profile_title = v.findViewById(R.id.textview_profile_title)
        textview_profile_description = v.findViewById(R.id.textview_profile_description)
        textview_edittext_title = v.findViewById(R.id.textview_edittext_title)
        edittext = v.findViewById(R.id.edittext)
        button = v.findViewById(R.id.button)

        textview_profile_title?.text = getString(R.string.nama_lengkap)
        textview_edittext_title?.text = getString(R.string.nama_lengkap)
        textview_profile_description?.text = getString(R.string.nama_lengkap_desc)
        edittext?.setText(name)
        edittext?.inputType = InputType.TYPE_CLASS_TEXT


        // RxTextView.textChanges also emits the current text on subscription, so button state and
        // styling are set once right after setText(name) and again on each edit.
        edittext?.let { edittext ->

            val observable = RxTextView.textChanges(edittext).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe { text ->
                // Enable saving only for a changed, non-empty name
                button?.let {
                    // Example: with name "Budi", both "Budi" and "" disable the button, while
                    // "Budi S" enables it.
                    button?.isEnabled = this@FragProfileEditNama.edittext?.text?.toString() != name && this@FragProfileEditNama.edittext?.text?.isNotEmpty() == true
                }
                toogleEditTextStyle(edittext as EditText)
                // Hands the title label and the current text to the helper for its placeholder
                // handling.
                fragHelper?.setEditTextPlaceholder(textview_edittext_title, text.toString())


            }
        }



        img_back?.setImageDrawable(getContext()?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_close_black) })
        img_customized?.setImageDrawable(getContext()?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_help_black) })
        textview_title?.text = getString(R.string.title_info_account)

        img_customized?.setOnClickListener(this@FragProfileEditNama)
        img_back?.setOnClickListener(this@FragProfileEditNama)
        button?.setOnClickListener(this@FragProfileEditNama)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Read once per fragment creation; it is null when the argument is absent, and
        // setText(null) then leaves the box empty.
        name = arguments?.getString("data")
        fragHelper = FragmentHelper(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the profile component on top of the core component and fills the @Inject fields;
        // requireContext is valid here because the fragment is already attached.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_profile_edit, container, false)


        return view
    }

    /**
     * Matches the clicked view by equality against the stored views, so only the three views
     * registered in onViewCreated lead anywhere.
     */
    override fun onClick(v: View?) {

        when (v) {
            img_back -> {
                findNavController().popBackStack()
            }

            // Requires the host activity to be MainApp; any other host throws ClassCastException
            // at this cast.
            img_customized -> {
                (activity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
            }

            button -> {
                // The loading dialog opens before validation; success dismisses fragHelper.dialog,
                // while both the format check and onFailedUpdate show a status dialog instead.
                fragHelper?.showDialogLoading()

                // Names containing punctuation or digits are rejected
                val regexPattern = "^(?=.*[\\p{Punct}0-9]).{1,100}$"

                // Example: "Budi Santoso" does not match the pattern, so it is sent as the "name"
                // field; "Budi2" or "Budi." match it and get the format-error dialog.
                if (!edittext?.text.toString().matches(regexPattern.toRegex()))
                    viewModel.updateAccount("name", edittext?.text.toString(), this)
                else
                    fragHelper?.dialogStatus("gagal", "Permintaan Gagal", "Format karakter tidak sesuai")
            }
        }


    }


    /**
     * Blank text, including text made only of spaces, gets the regular style on a grey border; any
     * other text gets the bold style on a blue border.
     */
    private fun toogleEditTextStyle(editText: EditText) {

        if (editText.text.isNullOrBlank()) {

            // The single-argument setTextAppearance exists only from API 23 (M), so older versions
            // need the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
            }

            editText.background =
                ResourcesCompat.getDrawable(resources, com.zalviro.app.R.drawable.bg_rounded_border_grey, null)

        } else {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
            }

            editText.background =
                ResourcesCompat.getDrawable(
                    resources,
                    com.zalviro.app.R.drawable.bg_rounded_border_blue,
                    null
                )
        }


    }


    /**
     * Called when the update fails; shows the given title and description in a failure dialog.
     */
    override fun onFailedUpdate(responseTitle: String, responseDescription: String) {
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }

    /**
     * Dismisses the loading dialog and leaves the screen, then posts the result under
     * "resultProfileSetting". The result is tagged with from "edit_nama_lengkap", a fixed title,
     * and the response description.
     */
    override fun onSuccessUpdate(responseTitle: String, responseDescription: String) {
        super.onSuccessUpdate(responseTitle, responseDescription)
        fragHelper?.dialog?.dismiss()
        findNavController().popBackStack()
        setFragmentResult(
            "resultProfileSetting",
            bundleOf(
                "from" to "edit_nama_lengkap",
                "title" to "Ubah Data Sukses",
                "desc" to responseDescription
            )
        )
    }

}
