/*
 * The camera permission flow runs in this order. A caller checks hasCameraPermission, asks with
 * requestCameraPermission when it is missing, and after a refusal uses
 * shouldShowRequestPermissionRationale to decide whether asking again can still work or
 * launchPermissionSettings is needed.
 */
package com.zalviro.profile.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The camera permission: whether it is granted, asking for it, and the app settings as last resort. */
object CameraPermissionHelper {
    /**
     * This request code comes back in onRequestPermissionsResult, so the handler must match 0 to
     * recognise this request.
     */
    private const val CAMERA_PERMISSION_CODE = 0
    private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

    fun hasCameraPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED

    /** The answer comes to the fragment's onRequestPermissionsResult. */
    fun requestCameraPermission(fragment: Fragment) {
        fragment.requestPermissions(arrayOf(CAMERA_PERMISSION), CAMERA_PERMISSION_CODE)
    }

    /** False once the user refused with "don't ask again": then only the settings can grant it. */
    fun shouldShowRequestPermissionRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSION)

    fun launchPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI makes the settings open this app's own details page rather than a list
        // of apps.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
