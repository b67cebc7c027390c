/*
 * Shows one saved favorite (a name and a phone number) for editing or deletion, then hands the
 * outcome back to the previous screen. The favorite arrives as the "data" argument in onCreate and
 * is passed to the view model during data binding, with this fragment as its FavoriteListener. The
 * save and delete buttons show a loading dialog and then call the view model, which answers
 * through onSuccessUpdate, onSuccessDelete or onFailed. Text-change streams on both fields restyle
 * each field and keep the save button enabled only while both hold non-blank text.
 */
package com.zalviro.profile.favorite

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.databinding.FragmentFavoriteDetailBinding
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragFavoriteDetail : BaseFragment<FragmentFavoriteDetailBinding, DetailFavoriteViewModel>(R.layout.fragment_favorite_detail), View.OnClickListener, FavoriteListener{
    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var fragHelper: FragmentHelper? = null
    /**
     * Read from the arguments in onCreate; it stays null when no "data" parcelable was supplied.
     */
    private var favorite: ProfileFavorite? = null
    private var edittext_nama: EditText? = null
    private var edittext_nomor: EditText? = null
    private var textview_title_nama: TextView? = null
    private var textview_title_nomor: TextView? = null
    private var button_simpan: Button? = null
    private var button_hapus: Button? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        statusBarIconWhite(false)

        textview_title = v.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = v.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = v.findViewById(com.zalviro.app.R.id.img_back)
        edittext_nama = v.findViewById(R.id.edittext_nama)
        edittext_nomor = v.findViewById(R.id.edittext_nomor)
        textview_title_nama = v.findViewById(R.id.textview_title_nama)
        textview_title_nomor = v.findViewById(R.id.textview_title_nomor)
        button_simpan = v.findViewById(R.id.button_simpan)
        button_hapus = v.findViewById(R.id.button_hapus)


        // RxTextView.textChanges emits the field's current text as soon as it is subscribed, so
        // the style and the save button state are set once right away, not only after the first
        // edit.
        edittext_nama?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    toogleEditTextStyle(editText)
                    enableButton()

                    fragHelper?.setEditTextPlaceholder(textview_title_nama, text.toString())
                }
        }

        edittext_nomor?.let { editText ->
            RxTextView.textChanges(editText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    toogleEditTextStyle(editText)
                    enableButton()

                    fragHelper?.setEditTextPlaceholder(textview_title_nomor, text.toString())
                }
        }

        img_back?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_close_black) })
        img_customized?.setImageDrawable(context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_help_black) })
        textview_title?.text = getString(R.string.title_detail_favorite)

        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        button_simpan?.setOnClickListener(this)
        button_hapus?.setOnClickListener(this)
    }

    /**
     * For example, a name of "Ana" with a phone of "  " gives a blank phone, so save is disabled;
     * typing "0812" enables it.
     */
    fun enableButton() {
        val _title = edittext_nama?.text.toString()
        val _message = edittext_nomor?.text.toString()

        button_simpan?.isEnabled = !(_title.isBlank() || _message.isBlank())
    }

    /**
     * Builds the profile component on top of the app's core component, so the injected view model
     * can use core dependencies.
     */
    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }


    /**
     * Runs before onViewCreated, so the favorite and the helper exist before the text-change
     * callbacks first fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        favorite = arguments?.getParcelable("data")

        fragHelper = FragmentHelper(this)
    }

    /**
     * Without a favorite, the view model is never initialized and no listener is registered with
     * it.
     */
    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel

        favorite?.let {
            viewModel.initialize(it, this)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the cached references. A view that was not found stays
        // null and so never matches.
        when (v) {
            img_back -> {
                findNavController().popBackStack()
            }

            img_customized -> {
                (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
            }

            button_hapus -> {
                fragHelper?.showDialogLoading()
                favorite?.favorite_id?.let { viewModel.deleteFavorite(it) }
            }

            button_simpan -> {
                fragHelper?.showDialogLoading()
                // Edits the argument object in place, so the same instance carries the new name
                // and phone into the upload.
                favorite?.name = edittext_nama?.text.toString()
                favorite?.phone = edittext_nomor?.text.toString()

                viewModel.uploadFavorite(favorite)
            }
        }
    }

    override fun onSuccessDelete(responseTitle: String, responseDescription: String, _id: Int) {
        fragHelper?.dialog?.dismiss()
        // Popping first and then setting the result is fine, because the fragment result is held
        // under its key until a listener on the destination receives it.
        findNavController().popBackStack()

        // The "from" value tells the receiver which action finished. The deleted id and the
        // server's title and description travel with it.
        setFragmentResult("fragmentResult", bundleOf("from" to "delete", "id" to _id, "responseTitle" to responseTitle, "responseDescription" to responseDescription))
    }

    override fun onSuccessUpdate(responseTitle: String, responseDescription: String, _favorite: ProfileFavorite?) {
        fragHelper?.dialog?.dismiss()

        findNavController().popBackStack()

        // Sends back the favorite returned by the view model, not the locally edited instance.
        setFragmentResult("fragmentResult", bundleOf("from" to "edit", "data" to _favorite, "responseTitle" to responseTitle, "responseDescription" to responseDescription))
    }

    /**
     * Non-blank text is shown in bold and empty text in regular. API 23 and above use the
     * one-argument overload; older versions need the overload that takes a context.
     */
    private fun toogleEditTextStyle(_editText: EditText) {
        if(_editText.text.toString().isBlank())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                _editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            else
                _editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
        else
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            _editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
        else
            _editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
    }

    /**
     * The failure is shown through the helper's status dialog with the "gagal" status. The screen
     * stays open, so the user can retry.
     */
    override fun onFailed(responseTitle: String, responseDescription: String) {
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
