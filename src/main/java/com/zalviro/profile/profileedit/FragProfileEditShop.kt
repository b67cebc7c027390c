/*
 * Lets the user edit a shop's name, address and photo, then saves them through the view model.
 * onCreate reads the "from" argument and, for "setting" or "receipt", the ProfileKios to edit.
 * onViewCreated binds the views and the camera result listener, and onActivityCreated, which runs
 * after it, attaches the text watchers and loads the existing photo. The save button is enabled
 * only when a field or the photo differs from the loaded values. The result of updateKios comes
 * back through onSuccessUpdate or onFailedUpdate, which return to the screen named by "from" and
 * pass it a fragment result.
 */
package com.zalviro.profile.profileedit

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.MainApp
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.PanduanTag
import com.zalviro.app.core.data.entities.ProfileKios
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.camera.CameraPermissionHelper
import com.zalviro.profile.databinding.FragmentProfileEditShopBinding
import com.zalviro.profile.di.DaggerProfileComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ProfileEditListener so it can pass itself to updateKios and get the save outcome
 * back.
 */
class FragProfileEditShop :
    BaseFragment<FragmentProfileEditShopBinding, ProfileEditViewModel>(R.layout.fragment_profile_edit_shop),
    View.OnClickListener, ProfileEditListener {

    private var fragHelper: FragmentHelper? = null
    /**
     * Stays "" until a camera result arrives and becomes null after delete, so a save with no new
     * photo sends "" to updateKios.
     */
    var currentPhotoPath: String? = ""
    private var edittext_nama_toko: EditText? = null
    private var edittext_alamat_toko: EditText? = null
    private var button: Button? = null
    var imageview_captured: ImageView? = null
    private var img_back: ImageView? = null
    private var img_customized: ImageView? = null
    private var textview_title: TextView? = null
    private var layout_placeholder_image: LinearLayout? = null
    private var imageview_captured_edit: ImageView? = null
    private var imageview_captured_delete: ImageView? = null
    private var cardview_imageview: CardView? = null
    private var textview_title_nama_toko: TextView? = null
    private var textview_title_alamat_toko: TextView? = null

    // Variabel untuk menyimpan data profil toko yang sedang diedit
    private var profileKios: ProfileKios? = null
    /**
     * Stays empty when the argument is missing; then neither the back icon nor a successful save
     * navigates anywhere.
     */
    private var from = ""


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Atur visibilitas berdasarkan keberadaan foto profil
        if (profileKios!=null) {
            // Needs the EditTexts bound in onViewCreated, which runs before this method.
            initComponent()
        if (profileKios?.image.isNullOrEmpty()) {
            imageview_captured?.visibility = View.GONE
        } else {
            Log.e("Anjay", "onActivityCreated: ${profileKios?.image}")

            // Load foto profil toko menggunakan Glide
            Glide.with(this)
                .load(profileKios?.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("Anjay", "onLoadFailed: ", )
                        // Fallback jika gagal load gambar
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
                            Glide.with(this@FragProfileEditShop)
                                .load(com.zalviro.app.R.drawable.bg_rounded_grey)
                                .into(imageview_captured!!)
                        }
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("Anjay", "onResourceReady: ", )
                        // Gambar berhasil dimuat, tampilkan ImageView
                        imageview_captured?.visibility = View.VISIBLE
                        // Replaces the fixed height set after into() so the view fits the loaded
                        // image.
                        imageview_captured?.layoutParams?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        return false
                    }
                })
                .into(imageview_captured!!)
            // Reserves the _312dp height while the request runs; onResourceReady later switches it
            // to wrap content.
            imageview_captured?.layoutParams?.height = resources.getDimensionPixelSize(com.zalviro.app.R.dimen._312dp)
        }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inisialisasi view dari layout menggunakan findViewById
        fragHelper?.statusBarIconWhite(requireActivity(), false)

        textview_title = view.findViewById(com.zalviro.app.R.id.textview_title)
        img_customized = view.findViewById(com.zalviro.app.R.id.img_customized)
        img_back = view.findViewById(com.zalviro.app.R.id.img_back)
        layout_placeholder_image =
            view.findViewById(com.zalviro.profile.R.id.layout_placeholder_image)
        imageview_captured_edit =
            view.findViewById(com.zalviro.profile.R.id.imageview_captured_edit)
        imageview_captured_delete =
            view.findViewById(com.zalviro.profile.R.id.imageview_captured_delete)
        edittext_nama_toko = view.findViewById(com.zalviro.profile.R.id.edittext_nama_toko)
        edittext_alamat_toko = view.findViewById(com.zalviro.profile.R.id.edittext_alamat_toko)
        button = view.findViewById(com.zalviro.profile.R.id.button)
        imageview_captured = view.findViewById(com.zalviro.profile.R.id.imageview_captured)
        cardview_imageview = view.findViewById(com.zalviro.profile.R.id.cardview_imageview)
        textview_title_nama_toko = view.findViewById(com.zalviro.profile.R.id.textview_title_nama_toko)
        textview_title_alamat_toko =
            view.findViewById(com.zalviro.profile.R.id.textview_title_alamat_toko)

        // Only a bundle whose "from" is "camera" is handled; a missing or other value is ignored.
        // The path goes into currentPhotoPath for the save, and into profileKios and the view
        // model's data so the delete check compares against the new photo.
        setFragmentResultListener("fragmentResult") { requestKey, bundle ->
            val datafrom = bundle.getString("from")
            if (datafrom.equals("camera")) {
                currentPhotoPath = bundle.getString("filepath") ?: ""
                profileKios?.image = currentPhotoPath
                viewModel.dataKios?.image = currentPhotoPath
                // Update UI untuk menampilkan foto yang diambil
                imageview_captured?.visibility = View.VISIBLE
                imageview_captured_edit?.visibility = View.VISIBLE
                imageview_captured_delete?.visibility = View.VISIBLE
                layout_placeholder_image?.visibility = View.GONE
                imageview_captured?.let {
                    Glide.with(it.context).load(currentPhotoPath).into(it)
                }
                // A new photo always enables saving, even if the text fields are unchanged.
                button?.isEnabled = true
            }
        }

        img_back?.setImageDrawable(
            context?.let { ContextCompat.getDrawable(it, com.zalviro.app.R.drawable.ic_close_black) })
        img_customized?.setImageDrawable(context?.let {
            ContextCompat.getDrawable(
                it,
                com.zalviro.app.R.drawable.ic_help_black
            )
        })
        textview_title?.text = getString(R.string.title_info_account)
        // Set listeners untuk tombol dan layout
        img_customized?.setOnClickListener(this)
        img_back?.setOnClickListener(this)
        layout_placeholder_image?.setOnClickListener(this)
        button?.setOnClickListener(this)
        imageview_captured_edit?.setOnClickListener(this)
        imageview_captured_delete?.setOnClickListener(this)
    }

    fun initComponent() {
        // Ambil text dari Edittext toko kios
        edittext_nama_toko?.text.toString().isBlank()
        // The baseline is captured once, when the watchers are attached, and both watchers compare
        // against these values rather than the live profile.
        val prevShopName = profileKios?.name
        val prevShopAddress = profileKios?.address

        edittext_nama_toko?.addTextChangedListener(object : TextWatcher {
            // variabel member untuk Edittext
            var prevlength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                prevlength = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                fragHelper?.changeTextBold(text, edittext_nama_toko)
            }

            override fun afterTextChanged(s: Editable?) {
                // ... ambil Editable text yang di-input dari user pada EditText
                val text = s.toString()
                // Example: loaded name "A" and address "B"; typing "AB" enables the button, and
                // deleting back to "A" while the address is still "B" disables it again.
                button?.let { btn ->
                    btn.isEnabled =
                        (edittext_alamat_toko?.text.toString() != prevShopAddress || prevShopName != text)
                }
                fragHelper?.setEditTextPlaceholder(textview_title_nama_toko, text)
            }
        })

        edittext_alamat_toko?.addTextChangedListener(object : TextWatcher {
            // variabel member untuk Edittext
            var prevlength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                prevlength = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                fragHelper?.changeTextBold(text, edittext_alamat_toko)
            }

            override fun afterTextChanged(s: Editable?) {
                // ... ambil Editable text yang di-input dari user pada EditText
                val text = s.toString()
                // Mirrors the name watcher: the button is enabled when the address differs from
                // the baseline or the name field differs from the original name.
                button?.let { it.isEnabled =   edittext_nama_toko?.text.toString() != prevShopName || prevShopAddress != text}
                fragHelper?.setEditTextPlaceholder(textview_title_alamat_toko, text)
            }
        })
    }

    override fun onInitDependencyInjection() {
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Anjay", "onCreate: $profileKios")
        fragHelper = FragmentHelper(this)
        this.from = arguments?.getString("from") ?: ""
        // For any other source the parcelable is not read and profileKios stays null.
        if (from=="setting"||from=="receipt")
            profileKios = arguments?.getParcelable("data")
    }

    override fun onInitDataBinding() {
        // Set ViewModel untuk data binding
        viewBinding.viewModel = viewModel
        // Only copies the profile when one was passed, so the view model keeps its own dataKios
        // otherwise.
        profileKios?.let {
            viewModel.dataKios = it
        }
    }

    override fun onClick(v: View?) {

        // Click sources are matched by reference against the stored views, so each view must be
        // bound before clicks arrive.
        if (v == this.img_back) {
            when (from) {
                "receipt" -> {
                    // Pops back to the printed receipt screen and keeps it on the stack (inclusive
                    // is false).
                    findNavController().popBackStack(com.zalviro.app.R.id.fragPrintedReceipt, false)
                }

                "setting" -> {
                    findNavController().popBackStack()
                }
            }
        } else if (v == this.img_customized) {
            // Tampilkan FAQ terkait akun pengguna
            (getLifecycleActivity() as MainApp).showFaq(PanduanTag.PenggunaanAkun)
        } else if (v == this.button) {
            // Tampilkan dialog loading dan update data toko
            // edit shop

            fragHelper?.showDialogLoading()

            // The loading dialog opened just above is dismissed in onSuccessUpdate; the listener
            // passed here receives either outcome.
            viewModel.updateKios(
                requireContext(),
                this.currentPhotoPath,
                edittext_nama_toko?.text.toString(),
                edittext_alamat_toko?.text.toString(),
                this
            )

        } else if (v == this.layout_placeholder_image || v == this.imageview_captured_edit) {
            // The edit icon and the empty placeholder both open the camera flow.
            navigateCamera()
        } else if (v == this.imageview_captured_delete) {
            // Atur visibilitas UI kembali ke kondisi awal tanpa foto
            imageview_captured?.visibility = View.GONE
            imageview_captured_edit?.visibility = View.GONE
            imageview_captured_delete?.visibility = View.GONE
            layout_placeholder_image?.visibility = View.VISIBLE
            this.currentPhotoPath = null
            // Example: if the loaded image was "x.jpg", "x.jpg" != null enables saving so the
            // removal can be submitted; with no profile or no image, null != null leaves it
            // disabled.
            button?.isEnabled = (profileKios?.image != currentPhotoPath)
            cardview_imageview?.visibility = View.GONE

        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns null when no activity is attached; the caller treats null as no camera.
     */
    protected fun checkHasCamera(): Boolean? {
        return getLifecycleActivity()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     * With permission it navigates to the camera; without it, it asks for permission only if the
     * device has a camera, otherwise it shows a toast.
     */
    fun navigateCamera() {
        if (CameraPermissionHelper.hasCameraPermission(requireActivity())) {
            findNavController().navigate(R.id.action_fragProfileEditShop_to_fragCamera2)
        } else if (checkHasCamera() == true) {
            CameraPermissionHelper.requestCameraPermission(this)
        } else {
            getLifecycleActivity()?.showToast("Tidak ada kamera terdeteksi")
        }
    }

    /**
     * The requestCode is not checked; the outcome is read by checking the camera permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!CameraPermissionHelper.hasCameraPermission(requireActivity())) {
            getLifecycleActivity()?.showToast("Camera permission is needed to run this application")
            // When no rationale should be shown, launchPermissionSettings is called to send the
            // user to the settings screen.
            if (!CameraPermissionHelper.shouldShowRequestPermissionRationale(requireActivity())) {
                CameraPermissionHelper.launchPermissionSettings(requireActivity())
            }
        } else {
            // Permission is now held, so navigateCamera takes its navigate branch.
            navigateCamera()
        }
    }

    override fun onSuccessUpdate(responseTitle: String, responseDescription: String) {
        super.onSuccessUpdate(responseTitle, responseDescription)
        fragHelper?.dialog?.dismiss()
        when (from) {
            "setting" -> {
                findNavController().popBackStack()
                // The result is set after the pop; the FragmentManager keeps it under
                // "resultProfileSetting" until a listener for that key is started.
                setFragmentResult(
                    "resultProfileSetting",
                    bundleOf(
                        "from" to "edit_shop",
                        "title" to "Ubah Data Sukses",
                        "desc" to responseDescription
                    )
                )
            }

            "receipt" -> {
                findNavController().popBackStack(com.zalviro.app.R.id.fragPrintedReceipt, false)
                // The shop name comes from the edit text at this moment, not from the server
                // response.
                setFragmentResult(
                    "resultPrint",
                    bundleOf("from" to "edit_shop", "shop_name" to edittext_nama_toko?.text.toString())
                )
            }
        }

    }

    override fun onFailedUpdate(responseTitle: String, responseDescription: String) {
        super.onFailedUpdate(responseTitle, responseDescription)
        // Failure keeps the user on this screen and shows a status dialog with the server's title
        // and description.
        fragHelper?.dialogStatus("gagal", responseTitle, responseDescription)
    }
}
