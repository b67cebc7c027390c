/*
 * Screen for entering a new favourite. It builds one number row from ItemAddFavoriteBinding inside
 * layoutNomor and keeps the save button enabled only while both fields hold text. Saving hands the
 * entries to TambahFavoriteViewModel with this fragment as listener. onSuccessUpdate closes the
 * loading dialog and leaves the screen; onFailed shows the error in a status dialog.
 */
package com.zalviro.profile.favorite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.databinding.FragmentTambahFavoriteBinding
import com.zalviro.profile.databinding.ItemAddFavoriteBinding
import com.zalviro.profile.di.DaggerProfileComponent

/**
 * Adds a favourite: a name and a number. Saving pops back to the list with "fragmentResult"
 * (from "add"), which reloads the list and shows the answer.
 */
class FragTambahFavorite :
    BaseFragment<FragmentTambahFavoriteBinding, TambahFavoriteViewModel>(R.layout.fragment_tambah_favorite),
    FavoriteListener {

    /**
     * Created in onCreate, before the view exists, and used for the loading and status dialogs.
     */
    private var fragHelper: FragmentHelper? = null
    /**
     * Kept so enableButton can read the number field outside onViewCreated.
     */
    private var row: ItemAddFavoriteBinding? = null

    /**
     * Builds the profile component on top of the app's core component and injects this fragment
     * into it.
     */
    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModelTambahFavorite = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarIconWhite(false)
        view.findViewById<android.widget.TextView>(com.zalviro.app.R.id.textview_title).text =
            getString(R.string.title_tambah_favorite)
        view.findViewById<View>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        // The cast assumes the host activity is MainApp.
        view.findViewById<View>(com.zalviro.app.R.id.img_customized).setOnClickListener {
            (lifecycleActivity as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        }

        // attachToRoot true adds the row to layoutNomor at once, so the field is on screen before
        // any data is set.
        val number = ItemAddFavoriteBinding.inflate(layoutInflater, viewBinding.layoutNomor, true)
        // An all-null entry gives the first bind a non-null data object, so the number field
        // starts from this entry's phone.
        number.data = ProfileFavorite(null, null, null, null)
        number.imgDelete.setOnClickListener { number.edittextNomor.setText("") }
        row = number

        viewBinding.edittextNama.doAfterTextChanged { enableButton() }
        number.edittextNomor.doAfterTextChanged { enableButton() }
        viewBinding.buttonSimpan.setOnClickListener {
            fragHelper?.showDialogLoading()
            viewModel.addFavorite(viewBinding.edittextNama.text.toString(), number.edittextNomor.text.toString(), this)
        }
    }

    /** Saving needs both a name and a number. */
    private fun enableButton() {
        // Blank counts as empty: a name of only spaces, or a number of "   ", keeps the button
        // disabled.
        viewBinding.buttonSimpan.isEnabled = viewBinding.edittextNama.text.isNotBlank() &&
            row?.edittextNomor?.text?.isNotBlank() == true
    }

    override fun onSuccessUpdate(responseTitle: String, responseDescription: String, _favorite: ProfileFavorite?) {
        fragHelper?.dismissDialogLoading()
        findNavController().popBackStack()
        setFragmentResult("fragmentResult", bundleOf("from" to "add", "data" to _favorite,
            "responseTitle" to responseTitle, "responseDescription" to responseDescription))
    }

    override fun onFailed(responseTitle: String, responseDescription: String) {
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
