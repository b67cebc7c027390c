package com.zalviro.receipt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object GlobalPermissionHelper {

    private const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private const val LOCATION_PERMISSION1 = Manifest.permission.ACCESS_COARSE_LOCATION
    private const val LOCATION_PERMISSION2 = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * From API 31 the runtime BLUETOOTH_CONNECT permission exists; below that the install-time
     * BLUETOOTH permission stands in for it.
     */
    private var BLUETOOTH_CONNECT = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Manifest.permission.BLUETOOTH_CONNECT
    } else {
        Manifest.permission.BLUETOOTH
    }

    /**
     * Below API 31 scanning falls back to BLUETOOTH as well, so on older devices BLUETOOTH_SCAN
     * and BLUETOOTH_CONNECT hold the same value.
     */
    private var BLUETOOTH_SCAN = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Manifest.permission.BLUETOOTH_SCAN
    } else {
        Manifest.permission.BLUETOOTH
    }

    const val STORAGE_PERMISSION_CODE = 100
    const val LOCATION_PERMISSION_CODE = 101

    // -------------------------------------------------------------------
    // Check any permissions
    // -------------------------------------------------------------------
    /**
     * Permission is given by the user.
     *
     * @param activity to execute the command
     * @return boolean
     */
    fun hasStoragePermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            STORAGE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Permission is given by the user.
     *
     * @param activity to execute the command
     * @return boolean
     */
    fun hasLocationPermission(activity: Activity): Boolean {
        // Both coarse and fine location must be granted for this to be true.
        return ContextCompat.checkSelfPermission(
            activity,
            LOCATION_PERMISSION1
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity,
            LOCATION_PERMISSION2
        ) == PackageManager.PERMISSION_GRANTED
    }

    // True when neither location permission is granted.
    fun hasLocationPermissionNew(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            LOCATION_PERMISSION1
        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity,
            LOCATION_PERMISSION2
        ) != PackageManager.PERMISSION_GRANTED
    }

    // True when the scan permission is not granted.
    fun hasLocationNearbyDevicePermission(activity: Activity): Boolean {
        // The return is inverted despite the name: true means the permission still has to be
        // requested.
        return ContextCompat.checkSelfPermission(
            activity,
            BLUETOOTH_SCAN
        ) != PackageManager.PERMISSION_GRANTED
    }

    // True when the connect permission is not granted.
    fun hasBluetoothPermission(activity: Activity): Boolean {
        // The return is inverted despite the name, as in hasLocationNearbyDevicePermission.
        return ContextCompat.checkSelfPermission(
            activity,
            BLUETOOTH_CONNECT
        ) != PackageManager.PERMISSION_GRANTED
    }

    // -------------------------------------------------------------------
    // Request any permissions
    // -------------------------------------------------------------------
    /**
     * Request the user to give Permission.
     *
     * @param fragment to execute the command
     */
    fun requestStoragePermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(
                STORAGE_PERMISSION
            ), STORAGE_PERMISSION_CODE
        )
    }

    /**
     * Request the user to give Permission.
     *
     * @param fragment to execute the command
     */
    fun requestLocationPermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(
                LOCATION_PERMISSION1, LOCATION_PERMISSION2
            ), LOCATION_PERMISSION_CODE
        )
    }


    fun requestLocationNearbyDevicePermission(fragment: Fragment) {
        // This shares LOCATION_PERMISSION_CODE with the location and bluetooth requests, so result
        // handlers cannot tell these requests apart by code.
        fragment.requestPermissions(
            arrayOf(BLUETOOTH_SCAN), LOCATION_PERMISSION_CODE
        )
    }

    fun requestBluetoothPermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(BLUETOOTH_CONNECT), LOCATION_PERMISSION_CODE
        )
    }

    /**
     * Request the user to give Permission.
     *
     * @param activity to execute the command
     */
    fun requestStoragePermission(activity: Activity) {

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                STORAGE_PERMISSION
            ), STORAGE_PERMISSION_CODE
        )

    }

    /**
     * Request the user to give Permission.
     *
     * @param activity to execute the command
     */
    fun requestLocationPermission(activity: Activity) {

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                LOCATION_PERMISSION1, LOCATION_PERMISSION2
            ), LOCATION_PERMISSION_CODE
        )

    }

    // -------------------------------------------------------------------
    // Checks if permissions can dismiss popup
    // -------------------------------------------------------------------
    /**
     * True if request permission dismissed the check off Do not show again.
     *
     * @param activity to execute the command
     * @return boolean
     */
    fun shouldShowRequestPermissionStorage(activity: Activity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            STORAGE_PERMISSION
        )
    }

    /**
     * True if request permission dismissed the check off Do not show again.
     *
     * @param activity to execute the command
     * @return boolean
     */
    fun shouldShowRequestPermissionLocation(activity: Activity): Boolean {
        // This is true only when the rationale applies to both location permissions.
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            LOCATION_PERMISSION1
        ) && ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            LOCATION_PERMISSION2
        )
    }

    // -------------------------------------------------------------------
    // Jump to the app settings
    // -------------------------------------------------------------------
    /**
     * Open app settings screen.
     *
     * @param activity to execute the command
     */
    fun launchPermissionSettings(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme with this app's name opens this app's own details page in system
        // settings.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * Below API 31 the first two entries are both BLUETOOTH, so the array holds a duplicate.
     */
    fun listPermission(): Array<String> {
        return arrayOf(
            BLUETOOTH_SCAN, BLUETOOTH_CONNECT, LOCATION_PERMISSION1, LOCATION_PERMISSION2
        )

    }

    // True only when every permission from listPermission() is granted.
    fun hasListPermissionBluetooth(activity: Activity): Boolean {
        // The first permission that is not granted stops the loop with false; otherwise the last
        // grant leaves it true.
        var check = false
        for (permission in listPermission()) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                check = true
            } else {
                check = false
                break
            }
        }
        return check
    }

    fun requestListPermissions(fragment: Fragment, ) {
        fragment.requestPermissions(
            listPermission(),
            LOCATION_PERMISSION_CODE
        )
    }
}
