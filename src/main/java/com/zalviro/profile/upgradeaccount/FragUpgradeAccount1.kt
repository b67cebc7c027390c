/*
 * Lets the user pick two photos, a ktp image and a selfie, for the first step of an account
 * upgrade. It shows each photo once its file path is known and gates the Next button on both
 * paths. Tapping a placeholder or edit icon checks camera permission and navigates the grandparent
 * fragment's nav controller to the matching guide screen. Captured paths come back through a
 * fragment result on the grandparent, are stored in `ktpPath` and `selfiePath`, and are drawn by
 * `initImage` on the next `onResume`. The Next button passes both paths as arguments to the second
 * step.
 */
package com.zalviro.profile.upgradeaccount

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalviro.app.FragmentHelper
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.camera.CameraPermissionHelper

class FragUpgradeAccount1 : Fragment(), View.OnClickListener {
    private var fragHelper: FragmentHelper? = null
    private var buttonNext: Button? = null
    /**
     * Guide action to open on the next camera navigation. It is set before each `navigateCamera`
     * call so that a retry after a permission grant opens the same screen.
     */
    private var dest: Int = R.id.action_fragUpgradeAccount_to_fragGuideKtp

    private var imageview_captured_ktp: ImageView? = null
    private var imageview_captured_ktp_delete: ImageView? = null
    private var imageview_captured_ktp_edit: ImageView? = null
    private var imageview_captured_selfie: ImageView? = null
    private var imageview_captured_selfie_delete: ImageView? = null
    private var imageview_captured_selfie_edit: ImageView? = null

    private var layout_placeholder_ktp: LinearLayout? = null
    private var layout_placeholder_selfie: LinearLayout? = null
    
    /**
     * An empty string means no photo for that slot. Both paths start empty, so Next stays disabled
     * until both are filled.
     */
    private var ktpPath = ""
    private var selfiePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragHelper = FragmentHelper(this)

        // The listener is registered on the grandparent, so the camera flow must post
        // "resultUpgradeAccount" to that same fragment. The "from" value picks the slot, any other
        // value is ignored, and a missing "filepath" clears that slot.
        val parent = parentFragment?.parentFragment
        parent?.setFragmentResultListener("resultUpgradeAccount") { requestKey, bundle ->
            when (bundle.getString("from")) {
                "ktp" -> ktpPath = bundle.getString("filepath") ?: ""
                "selfie" -> selfiePath = bundle.getString("filepath") ?: ""
            }
        }
    }

    /**
     * This only switches a slot to its photo state. An empty path leaves that slot's views as they
     * are, so the delete handlers in `onClick` reset the placeholder themselves.
     */
    fun initImage() {
        if (ktpPath != "") {
            layout_placeholder_ktp?.visibility = View.GONE
            imageview_captured_ktp?.visibility = View.VISIBLE
            imageview_captured_ktp_delete?.visibility = View.VISIBLE
            imageview_captured_ktp_edit?.visibility = View.VISIBLE

            imageview_captured_ktp?.let {
                Glide.with(it.context)
                    .load(ktpPath)
                    .into(it)
            }
        }

        if (selfiePath != "") {
            layout_placeholder_selfie?.visibility = View.GONE
            imageview_captured_selfie?.visibility = View.VISIBLE
            imageview_captured_selfie_delete?.visibility = View.VISIBLE
            imageview_captured_selfie_edit?.visibility = View.VISIBLE

            imageview_captured_selfie?.let {
                Glide.with(it.context)
                    .load(selfiePath)
                    .into(it)
            }
        }

        // The button needs both paths to be non-blank. For example, ktp set and selfie empty gives
        // false.
        buttonNext?.isEnabled = ktpPath.isNotBlank() && selfiePath.isNotBlank()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        fragHelper?.statusBarIconWhite(requireActivity(), false)
        layout_placeholder_ktp = v.findViewById(R.id.layout_placeholder_ktp)
        imageview_captured_ktp = v.findViewById(R.id.imageview_captured_ktp)
        imageview_captured_ktp_delete = v.findViewById(R.id.imageview_captured_ktp_delete)
        imageview_captured_ktp_edit = v.findViewById(R.id.imageview_captured_ktp_edit)

        layout_placeholder_selfie = v.findViewById(R.id.layout_placeholder_selfie)
        imageview_captured_selfie = v.findViewById(R.id.imageview_captured_selfie)
        imageview_captured_selfie_delete = v.findViewById(R.id.imageview_captured_selfie_delete)
        imageview_captured_selfie_edit = v.findViewById(R.id.imageview_captured_selfie_edit)

        buttonNext = v.findViewById(R.id.button)

        // This runs after the views are bound. It requires the grandparent to be a
        // `FragUpgradeAccount`, or the cast throws.
        initParent()

        layout_placeholder_ktp?.setOnClickListener(this)
        imageview_captured_ktp_delete?.setOnClickListener(this)
        imageview_captured_ktp_edit?.setOnClickListener(this)

        layout_placeholder_selfie?.setOnClickListener(this)
        imageview_captured_selfie_delete?.setOnClickListener(this)
        imageview_captured_selfie_edit?.setOnClickListener(this)

        buttonNext?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        initImage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_upgrade_account1, container, false)
    }

    override fun onClick(v: View) {
        // Each branch matches the clicked view against the stored view references. A branch whose
        // view was not found is null and never matches.
        when (v) {
            imageview_captured_ktp_delete -> {
                ktpPath = ""

                layout_placeholder_ktp?.visibility = View.VISIBLE
                imageview_captured_ktp?.visibility = View.GONE
                imageview_captured_ktp_delete?.visibility = View.GONE
                imageview_captured_ktp_edit?.visibility = View.GONE

                // Removing either photo always disables Next, because both are required.
                buttonNext?.isEnabled = false
            }

            imageview_captured_selfie_delete -> {
                selfiePath = ""

                layout_placeholder_selfie?.visibility = View.VISIBLE
                imageview_captured_selfie?.visibility = View.GONE
                imageview_captured_selfie_delete?.visibility = View.GONE
                imageview_captured_selfie_edit?.visibility = View.GONE

                buttonNext?.isEnabled = false
            }

            // The placeholder and the edit icon share one path: set the destination, then go
            // through the permission check.
            layout_placeholder_ktp, imageview_captured_ktp_edit -> {
                dest = R.id.action_fragUpgradeAccount_to_fragGuideKtp
                navigateCamera()
            }

            layout_placeholder_selfie, imageview_captured_selfie_edit -> {
                dest = R.id.action_fragUpgradeAccount_to_fragGuideSelfie
                navigateCamera()
            }

            buttonNext -> {
                // Both paths travel as navigation arguments under the keys "ktpPath" and
                // "selfiePath".
                findNavController().navigate(R.id.action_fragUpgradeAccount1_to_fragUpgradeAccount2, bundleOf("ktpPath" to ktpPath, "selfiePath" to selfiePath))
            }
        }
    }

    private fun initParent() {
        // The step indicator lives in the grandparent's view. If that view is null, nothing is
        // styled.
        val parent = (parentFragment?.parentFragment as FragUpgradeAccount).view
        if (parent != null) {
            val divider1 = parent.findViewById<View>(R.id.divider_step_1)
            val divider2 = parent.findViewById<View>(R.id.divider_step_2)
            val divider3 = parent.findViewById<View>(R.id.divider_step_3)
            val subtitle = parent.findViewById<TextView>(R.id.textview_subtitle)

            // Step 1 is highlighted blue and steps 2 and 3 are grey. The subtitle gets the step
            // number 1.
            divider1?.background = ContextCompat.getDrawable(requireContext(), 
                com.zalviro.app.R.drawable.bg_rounded_blue)
            divider2?.background = ContextCompat.getDrawable(requireContext(), 
                com.zalviro.app.R.drawable.bg_rounded_grey)
            divider3?.background = ContextCompat.getDrawable(requireContext(), 
                com.zalviro.app.R.drawable.bg_rounded_grey)

            subtitle?.text = getString(R.string.subtitle_upgrade_account, 1)
        }
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    protected fun checkHasCamera(): Boolean? {
        return activity
            ?.packageManager
            ?.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     * This method has three outcomes. With permission, it navigates at once. Without permission
     * but with a camera, it asks for permission, and the result comes back to
     * `onRequestPermissionsResult`. With no camera feature, or when detached, because `null ==
     * true` is false, it shows a toast.
     */
    fun navigateCamera() {
        if (CameraPermissionHelper.hasCameraPermission(requireActivity())) {
            parentFragment?.parentFragment?.findNavController()?.navigate(dest)
        } else if (checkHasCamera() == true) {
            CameraPermissionHelper.requestCameraPermission(this)
        } else {
            activity?.also {
                showToast(it, "Tidak ada kamera terdeteksi")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every permission result is treated as camera related, because `requestCode` is not checked.
     * Camera permission is read again instead of reading `grantResults`.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.also {
            if (!CameraPermissionHelper.hasCameraPermission(it)) {
                showToast(it, "Camera permission is needed to run this application")
                // A false rationale flag after a denial sends the user to the app settings screen.
                if (!CameraPermissionHelper.shouldShowRequestPermissionRationale(it)) {
                    // Permission denied with checking "Do not ask again".
                    CameraPermissionHelper.launchPermissionSettings(it)
                }
            } else {
                // This retries navigation with the `dest` chosen before the permission request.
                navigateCamera()
            }
        }
    }
}
