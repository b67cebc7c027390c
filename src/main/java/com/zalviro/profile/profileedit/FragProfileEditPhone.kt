/*
 * Lets the user change their phone number, starting from the number passed in the arguments under
 * "data". The save button is enabled only while the typed text differs from that number. A click
 * shows a loading dialog and asks the view model to check the new number, which answers through
 * the listener callbacks. On success the fragment opens PIN input. Results posted back under
 * "resultEditPhone" then lead either to verification (when from "pin") or to a final outcome (when
 * from "verification"), where success shows a status dialog whose buttons log the user out.
 */
package com.zalviro.profile.profileedit

import android.app.Dialog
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
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements ProfileEditListener so that viewModel.checkNewPhone can report back to
 * onSuccessCheckNumber or onFailedCheckNumber. One OnClickListener serves all three clickable
 * views and tells them apart by reference.
 */
class FragProfileEditPhone : Fragment(), ProfileEditListener, View.OnClickListener {

  /**
   * Injected in onAttach, so it is usable from onCreate onward and never before attachment.
   */
  @Inject
  lateinit var viewModel: ProfileEditViewModel
  @Inject
  lateinit var session: SessionManager

  private var textview_title: TextView? = null
  private var img_customized: ImageView? = null
  private var img_back: ImageView? = null

  private var textview_profile_title: TextView? = null
  private var textview_profile_description: TextView? = null
  private var textview_edittext_title: TextView? = null
  private var edittext: EditText? = null
  private var button: Button? = null

  private var fragHelper: FragmentHelper? = null

  /**
   * Assigned only inside showStatus; each call replaces it with a new dialog.
   */
  private lateinit var dialogStatus: Dialog

  /**
   * The starting number, which stays fixed after onCreate; each text change is compared against it
   * to decide whether saving is allowed.
   */
  private var phone: String? = null

  override fun onViewCreated(
    v: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(v, savedInstanceState)

    textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
    img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
    img_back = v.findViewById(com.zalviro.app.R.id.img_back)

    textview_profile_title = v.findViewById(R.id.textview_profile_title)
    textview_profile_description = v.findViewById(R.id.textview_profile_description)
    textview_edittext_title = v.findViewById(R.id.textview_edittext_title)
    edittext = v.findViewById(R.id.edittext)
    button = v.findViewById(R.id.button)

    textview_profile_title?.text = getString(R.string.nomor_ponsel)
    textview_edittext_title?.text = getString(R.string.nomor_ponsel)
    edittext?.hint = getString(R.string.nomor_ponsel)

    textview_profile_description?.text = getString(R.string.nomor_ponsel_desc)

    // The number is filled in before the subscription below, so the first emission from
    // textChanges already reflects it.
    edittext?.setText(phone)
    edittext?.inputType = InputType.TYPE_CLASS_NUMBER

    edittext?.let {
      RxTextView.textChanges(it)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { sequence ->
          button?.isEnabled = it.text.toString() != phone

          toogleEditTextStyle(it)

          // Passes the current text so the helper can update the title above the field to match
          // it.
          fragHelper?.setEditTextPlaceholder(
            textview_edittext_title, sequence.toString()
          )
        }
    }

    img_back?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_close_black) })
    img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_help_black) })

    textview_title?.text = getString(R.string.title_info_account)

    img_customized?.setOnClickListener(this)
    img_back?.setOnClickListener(this)
    button?.setOnClickListener(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // onCreate runs before onViewCreated, so phone is set by the time the field is filled.
    phone = arguments?.getString("data")
    fragHelper = FragmentHelper(this)

    // Every result under this key is routed by its "from" value; any other value is ignored.
    setFragmentResultListener(
      "resultEditPhone"
    ) { _, result ->

      val from = result.getString("from")
      if (from == "verification") {
        val title = result.getString("title")
        val description = result.getString("description")
        // A missing "code" reads as 0, which falls into the generic failure dialog below.
        val code = result.getInt("code")

        if (code != 200) {
          // 1013 gets the same "number already used" dialog as onFailedCheckNumber, with the typed
          // number put into the message.
          if (code == 1013) {
            val message = getString(R.string.error_phone_exist)
              .replace("{{REPLACE_NOMOR}}", "${edittext?.text}")

            fragHelper?.dialogYesOnly(
              HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS),
              "Ok, Ubah",
              {
                fragHelper?.dismissDialogLoading()
              }
            )
          } else {
            fragHelper?.dialogStatus(
              "gagal", title ?: "", description ?: ""
            )
          }
        } else {
          // Success does not return to the form; the status dialog's buttons end the session.
          showStatus(title, description)
        }
      } else if (from == "pin") {
        val pin = result.getString("pin")

        val bundle = Bundle()
        // Both "phone" and "new_phone" carry the current field text; only the PIN comes from the
        // result.
        bundle.putString("phone", "${edittext?.text}")
        bundle.putString("new_phone", "${edittext?.text}")
        bundle.putString("activity", "phone_change")
        bundle.putString("method", "wa")
        bundle.putString("pin", pin)

        findNavController().navigate(com.zalviro.app.R.id.fragVerification, bundle)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Builds the profile component on top of the app's core component and fills the @Inject
    // fields; it must run before any use of viewModel.
    DaggerProfileComponent.builder()
      .coreComponent(App.coreComponent(requireContext()))
      .build()
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_profile_edit, container, false)
  }

  override fun onClick(v: View?) {
    if (v == img_back) {
      findNavController().popBackStack()
    } else if (v == img_customized) {
      (getActivity() as MainApp)
        .showFaq(tag = PanduanTag.PenggunaanAkun)
    } else if (v == button) {
      // The loading dialog shown here is dismissed in onSuccessCheckNumber and
      // onFailedCheckNumber.
      fragHelper?.showDialogLoading()
      viewModel.checkNewPhone("${edittext?.text}", this)
    }
  }

  private fun showStatus(
    titleMessage: String?,
    textviewSubtitle: String?
  ) {
    // Uses a translucent, title-less theme so the status layout covers the screen.
    dialogStatus = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
    dialogStatus.setContentView(com.zalviro.app.R.layout.view_status)

    fragHelper?.statusBarIconWhite(requireActivity(), true)

    val img_close = dialogStatus.findViewById(com.zalviro.app.R.id.img_close) as ImageView
    val img_custom = dialogStatus.findViewById(com.zalviro.app.R.id.img_custom) as ImageView
    val button_mengerti = dialogStatus.findViewById(com.zalviro.app.R.id.button_mengerti) as Button
    val textview_title = dialogStatus.findViewById(com.zalviro.app.R.id.textview_title) as TextView
    val textview_subtitle = dialogStatus.findViewById(com.zalviro.app.R.id.textview_subtitle) as TextView

    textview_title.text = titleMessage
    textview_subtitle.text = textviewSubtitle

    // Logout and navigation use the parent fragment's nav controller. Without a parent, navigation
    // is skipped but logout and dismissal still happen.
    img_close.setOnClickListener {

      viewModel.logout()

      parentFragment?.findNavController()?.navigate(com.zalviro.app.R.id.action_logout)
      dialogStatus.dismiss()
    }

    img_custom.setOnClickListener {
      (getActivity() as MainApp)
        .showFaq(tag = PanduanTag.PenggunaanAkun)
    }

    // Behaves the same as the close icon, so both exits from the dialog log the user out.
    button_mengerti.setOnClickListener {

      viewModel.logout()

      parentFragment?.findNavController()?.navigate(com.zalviro.app.R.id.action_logout)
      dialogStatus.dismiss()
    }

    dialogStatus.show()
  }

  override fun onSuccessCheckNumber(
    responseTitle: String,
    responseDescription: String
  ) {
      super.onSuccessCheckNumber(responseTitle, responseDescription)
    fragHelper?.dismissDialogLoading()

    // The "from" value "phone_change" and method "wa" go to PIN input along with the typed number.
    val bundle = Bundle()
    bundle.putString("from", "phone_change")
    bundle.putString("phone", "${edittext?.text}")
    bundle.putString("method", "wa")

    findNavController().navigate(com.zalviro.app.R.id.fragInputPin, bundle)
  }

  /**
   * The response title and description are not shown; the message always comes from
   * R.string.error_phone_exist.
   */
  override fun onFailedCheckNumber(
    responseTitle: String,
    responseDescription: String
  ) {
    super.onFailedCheckNumber(responseTitle, responseDescription)
    fragHelper?.dismissDialogLoading()

    // Replaces the {{REPLACE_NOMOR}} marker with the typed text and then parses the result as
    // HTML, so styling in the string resource shows up in the dialog.
    val message = getString(R.string.error_phone_exist)
      .replace("{{REPLACE_NOMOR}}", "${edittext?.text}")

    fragHelper?.dialogYesOnly(
      HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS),
      "Ok, Ubah",
      {
        fragHelper?.dismissDialogLoading()
      }
    )
  }

  /**
   * A blank field, including whitespace only, gets the regular style and grey border; any other
   * text gets bold and a blue border.
   */
  private fun toogleEditTextStyle(
    editText: EditText
  ) {

    if (editText.text.toString().isBlank()) {

      // Before API 23 only the setTextAppearance overload that takes a Context exists, hence the
      // version check.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
      } else {
        editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
      }

      editText.background = ResourcesCompat.getDrawable(
        resources,
        com.zalviro.app.R.drawable.bg_rounded_border_grey,
        null
      )
    } else {

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
      } else {
        editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
      }

      editText.background = ResourcesCompat.getDrawable(
        resources,
        com.zalviro.app.R.drawable.bg_rounded_border_blue,
        null
      )
    }

  }
}
