/*
 * Runs the second step of an account upgrade, where the user enters a shop name and address and a
 * shop photo. onCreate reads the two image paths from the earlier step and registers for the
 * camera result. onViewCreated binds the views and caches the ProfileUser emitted by the view
 * model. The camera result sets shopPath and the account's kios image, and onResume shows that
 * photo. onPause writes the two text fields into the same ProfileUser, and the next button passes
 * that object forward with the two earlier paths.
 */
package com.zalviro.profile.upgradeaccount

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.ProfileUser
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.camera.CameraPermissionHelper
import com.zalviro.profile.databinding.FragmentUpgradeAccount2Binding
import com.zalviro.profile.di.DaggerProfileComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragUpgradeAccount2 : BaseFragment<FragmentUpgradeAccount2Binding, UpgradeAccount2ViewModel>(R.layout.fragment_upgrade_account2), View.OnClickListener {
    private var fragHelper : FragmentHelper? = null
    /**
     * Set from the fragment arguments in onCreate; a missing argument becomes an empty string, so
     * these are never null.
     */
    private var ktpPath = ""
    private var selfiePath = ""
    /**
     * The shop photo path, where an empty string means there is no photo; initImage and the delete
     * branch of onClick use this to choose between showing the preview and showing the camera
     * prompt.
     */
    private var shopPath = ""
    /**
     * Null until the view model first emits; every write to kios goes through ?. and is skipped
     * while this is null.
     */
    private var dataAccount : ProfileUser? = null
    /**
     * These view references are null until onViewCreated assigns them.
     */
    private var edittext_nama_toko : EditText? = null
    private var edittext_alamat_toko : EditText? = null
    private var textview_title_nama_toko : TextView? = null
    private var textview_title_alamat_toko : TextView? = null
    private var imageview_captured : ImageView? = null
    private var imageview_captured_edit : ImageView? = null
    private var imageview_captured_delete : ImageView? = null
    private var layout_camera : LinearLayout? = null
    private var buttonNext : Button? = null

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        edittext_nama_toko = v.findViewById(R.id.edittext_nama_toko)
        edittext_alamat_toko = v.findViewById(R.id.edittext_alamat_toko)
        textview_title_nama_toko = v.findViewById(R.id.textview_title_nama_toko)
        textview_title_alamat_toko = v.findViewById(R.id.textview_title_alamat_toko)
        layout_camera = v.findViewById(R.id.layout_camera)
        imageview_captured = v.findViewById(R.id.imageview_captured)
        imageview_captured_edit = v.findViewById(R.id.imageview_captured_edit)
        imageview_captured_delete = v.findViewById(R.id.imageview_captured_delete)
        buttonNext = v.findViewById(R.id.button)

        initParent()
        // Keeps the latest emitted account, so onPause, the camera result and onClick all change
        // or pass the same object.
        viewModel.dataAccount.observe(viewLifecycleOwner, { data: ProfileUser -> dataAccount = data })

        // textChanges emits the current text on subscribe and then on every edit, so the style and
        // the title label match the field as soon as the view is created.
        edittext_nama_toko?.let {
            RxTextView.textChanges(it)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { charSequence: CharSequence ->
                        toogleEditTextStyle(it)
                        fragHelper?.setEditTextPlaceholder(textview_title_nama_toko, charSequence.toString())
                    }
        }
        edittext_alamat_toko?.let {
            RxTextView.textChanges(it)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { charSequence: CharSequence ->
                        toogleEditTextStyle(it)
                        fragHelper?.setEditTextPlaceholder(textview_title_alamat_toko, charSequence.toString())
                    }
        }
        // One listener serves all four views; onClick tells them apart by reference.
        layout_camera?.setOnClickListener(this)
        imageview_captured_edit?.setOnClickListener(this)
        imageview_captured_delete?.setOnClickListener(this)
        buttonNext?.setOnClickListener(this)
    }

    /**
     * Empty or whitespace-only text gets the regular style and any other text gets bold. API 23
     * and later use the one-argument setTextAppearance, while older versions need the overload
     * that takes a context.
     */
    private fun toogleEditTextStyle(editText : EditText){
        if ((editText.text.toString().isBlank())){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17RegularBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17RegularBlack)
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                editText.setTextAppearance(com.zalviro.app.R.style.textview17BoldBlack)
            } else {
                editText.setTextAppearance(context, com.zalviro.app.R.style.textview17BoldBlack)
            }
        }
    }

    /**
     * The step indicator lives in the grandparent fragment. The non-null cast throws if that
     * fragment is missing or is not a FragUpgradeAccount.
     */
    private fun initParent(){
        (parentFragment?.parentFragment as FragUpgradeAccount).view?.apply {
            val dividerStep1 = findViewById<View>(R.id.divider_step_1)
            val dividerStep2 = findViewById<View>(R.id.divider_step_2)
            val dividerStep3 = findViewById<View>(R.id.divider_step_3)
            val subtitle = findViewById<TextView>(R.id.textview_subtitle)

            // Steps 1 and 2 are drawn blue and step 3 grey, and the subtitle is formatted with 2,
            // which marks the second of three steps.
            dividerStep1?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_blue)
            dividerStep2?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_blue)
            dividerStep3?.background = ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.bg_rounded_grey)
            subtitle?.text = getString(R.string.subtitle_upgrade_account, 2)
        }
    }

    override fun onClick(v: View) {
        if (v === buttonNext){
            // The account may still be null here. The shop name, address and photo travel only
            // inside its kios fields.
            findNavController().navigate(R.id.action_fragUpgradeAccount2_to_fragUpgradeAccount3,
                    bundleOf("ktpPath" to ktpPath,
                            "selfiePath" to selfiePath,
                            "account" to dataAccount))
            return
        }
        if (v === imageview_captured_edit){
            navigateCamera()
            return
        }
        if (v === layout_camera){
            navigateCamera()
            return
        }
        // Clears the photo path in both shopPath and kios, then reverses initImage: the preview
        // and its edit and delete icons are hidden and the camera prompt is shown again.
        if (v === imageview_captured_delete){
            dataAccount?.kios?.image = ""
            shopPath = ""
            dataAccount?.kios?.image = shopPath
            (imageview_captured as? View)?.visibility = View.GONE
            (imageview_captured_edit as? View)?.visibility = View.GONE
            (imageview_captured_delete as? View)?.visibility = View.GONE
            (layout_camera as? View)?.visibility = View.VISIBLE
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
        // A missing argument falls back to an empty string.
        ktpPath = arguments?.getString("ktpPath") ?: ""
        selfiePath = arguments?.getString("selfiePath") ?: ""

        // Listens on the grandparent's result key "fragmentResult" and handles only bundles whose
        // "from" is "camera". A missing filepath becomes an empty string, which initImage treats
        // as no photo. If the account is still null, only shopPath keeps the path.
        parentFragment?.parentFragment?.setFragmentResultListener("fragmentResult") { _, bundle ->
            val from = bundle.getString("from")
            when(from){
                "camera" -> {
                    shopPath = bundle.getString("filepath") ?: ""
                    dataAccount?.kios?.image = shopPath
                }
            }

        }
    }

    fun initImage(){
        // Nothing changes when there is no path, so the views keep their current visibility.
        if ((shopPath == "").not()){
            (imageview_captured as? View)?.visibility = View.VISIBLE
            (imageview_captured_edit as? View)?.visibility = View.VISIBLE
            (imageview_captured_delete as? View)?.visibility = View.VISIBLE
            (layout_camera as? View)?.visibility = View.GONE
            // Copies the path again in case the camera result arrived before the account did.
            dataAccount?.kios?.image = shopPath
            (imageview_captured as? ImageView)?.let {
                Glide.with(it.context)
                        .load(shopPath)
                        .into(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a photo taken on the camera screen appears when the user
        // returns here.
        initImage()
    }

    override fun onPause() {
        // Saves the typed shop name and address before the fragment leaves the foreground, for
        // example when it goes to the camera or to the next step.
        dataAccount?.kios?.name = edittext_nama_toko?.text.toString()
        dataAccount?.kios?.address = edittext_alamat_toko?.text.toString()
        super.onPause()
    }

    override fun onInitDependencyInjection() {
        // Builds the profile component on top of the app's core component and injects this
        // fragment.
        DaggerProfileComponent.builder()
                .coreComponent(App.coreComponent(requireContext()))
                .build().inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    /**
     * Returns null when there is no lifecycleActivity or package manager; navigateCamera compares
     * with == true, so null counts as no camera.
     */
    protected fun checkHasCamera() = lifecycleActivity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA)

    fun navigateCamera(){
        // With camera permission, it navigates the grandparent's controller to the camera screen,
        // tagged "shop". Without permission, it asks for it if the device has a camera, otherwise
        // it shows a toast.
        if (CameraPermissionHelper.hasCameraPermission(requireActivity())){
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                parentFragment?.parentFragment?.findNavController()?.navigate(R.id.action_fragUpgradeAccount_to_fragCamera2, bundleOf("from" to "shop"))
            } else{
                            parentFragment?.parentFragment?.findNavController()?.navigate(R.id.action_fragUpgradeAccount_to_fragCamera2, bundleOf("from" to "shop"))
                        }
        } else{
            if (checkHasCamera() == true){
                CameraPermissionHelper.requestCameraPermission(this)
            } else {
                lifecycleActivity?.showToast("Tidak ada kamera terdeteksi")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The request code is not checked, so every permission result leads to a fresh check of
        // the camera permission.
        val activity = lifecycleActivity
        if (activity != null){
            if (!CameraPermissionHelper.hasCameraPermission(activity)) {
                activity.showToast("Camera permission is needed to run this application")
                // When the system would not show a rationale after a denial, the user has chosen
                // not to be asked again, so the app settings screen is opened instead.
                if (!CameraPermissionHelper.shouldShowRequestPermissionRationale(activity)) {
                    // Permission denied with checking "Do not ask again".
                    CameraPermissionHelper.launchPermissionSettings(activity)
                }
            } else{
                // Permission is now granted, so the camera navigation is tried again.
                navigateCamera()
            }
        }

    }
}
