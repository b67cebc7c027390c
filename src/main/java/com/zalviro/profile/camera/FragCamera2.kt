/*
 * Drives the old android.hardware.Camera API through a TextureView. onResume opens the camera and
 * onPause releases it. The preview starts right after opening when the surface already exists, or
 * in onSurfaceTextureAvailable once it appears. camera is the one shared handle: null means
 * closed, and every use of it is a null-safe call.
 */
package com.zalviro.profile.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.core.extensions.LogUtils
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.app.utils.showToast
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Takes one photo. "from" names it: "ktp" and "selfie" (front camera) go on to the review screen
 * (fragPostCapture); any other photo (the shop's) goes back at once as "fragmentResult" with
 * from "camera" and its file path. Camera failures are written to the app's log.
 */
@Suppress("DEPRECATION")
class FragCamera2 : Fragment(), TextureView.SurfaceTextureListener {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var logUtils: LogUtils

    private var camera: Camera? = null
    private var from = ""
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    private var textureView: TextureView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, so session and logUtils are set before any step
        // that can log.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = arguments?.getString("from") ?: ""
        if (from == "selfie") facing = Camera.CameraInfo.CAMERA_FACING_FRONT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera2, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        textureView = v.findViewById(R.id.textureViewCamera)
        textureView?.surfaceTextureListener = this
        v.findViewById<TextView>(R.id.textview_title_camera).text = getString(
            when (from) {
                "ktp" -> R.string.foto_ktp
                "selfie" -> R.string.foto_selfie
                else -> R.string.foto_toko
            })
        v.findViewById<View>(R.id.imageview_back).setOnClickListener { findNavController().popBackStack() }
        v.findViewById<View>(R.id.toogleFace).setOnClickListener {
            // The subtraction flips back (0) to front (1) and front back to 0. The old camera is
            // released before reopening because Camera.open fails while this app still holds a
            // camera.
            facing = 1 - facing
            closeCamera()
            openCamera()
        }
        v.findViewById<View>(R.id.photoButton).setOnClickListener { takePicture() }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        // Releasing before super.onPause frees the camera while the screen is hidden; onResume
        // opens it again.
        closeCamera()
        super.onPause()
    }

    /** Opens the camera facing [facing], or the first one when the device has no such camera. */
    private fun openCamera() {
        val count = Camera.getNumberOfCameras()
        if (count == 0) {
            activity?.showToast("Tidak ada kamera terdeteksi")
            findNavController().popBackStack()
            return
        }
        val info = Camera.CameraInfo()
        // Walks ids 0 to count-1, filling info for each, and takes the first whose facing matches.
        // On a device with only a back camera, asking for front finds no match, so id 0 is used.
        val id = (0 until count).firstOrNull { Camera.getCameraInfo(it, info); info.facing == facing } ?: 0
        try {
            camera = Camera.open(id)
            textureView?.surfaceTexture?.let { startPreview(it) }
        } catch (e: RuntimeException) {
            log("open", e)
            activity?.showToast("Kamera tidak dapat dibuka")
        }
    }

    private fun startPreview(surface: SurfaceTexture) {
        try {
            camera?.setPreviewTexture(surface)
            camera?.startPreview()
        } catch (e: IOException) {
            log("preview", e)
        }
    }

    private fun closeCamera() {
        // Nulling the field after release makes later null-safe calls skip the released handle,
        // and lets closeCamera run twice in a row.
        camera?.release()
        camera = null
    }

    private fun takePicture() {
        try {
            camera?.takePicture(null, null) { data, _ -> onPicture(data) }
        } catch (e: RuntimeException) {
            log("capture", e)
            activity?.showToast("Gagal mengambil foto")
        }
    }

    /** Saves the JPEG in the app's cache and hands its path on. */
    private fun onPicture(data: ByteArray) {
        // The name is from plus a millisecond stamp, such as "ktp_<millis>.jpg", or
        // "shop_<millis>.jpg" when from is empty. The stamp keeps repeated shots from overwriting
        // each other in the cache.
        val file = File(requireContext().cacheDir, "${from.ifEmpty { "shop" }}_${System.currentTimeMillis()}.jpg")
        try {
            file.writeBytes(data)
        } catch (e: IOException) {
            log("save", e)
            activity?.showToast("Gagal menyimpan foto")
            return
        }
        if (from == "ktp" || from == "selfie") {
            findNavController().navigate(R.id.action_fragCamera2_to_fragPostCapture,
                bundleOf("from" to from, "filepath" to file.path))
        } else {
            // The result is set before popping so the previous fragment receives it when it comes
            // back.
            setFragmentResult("fragmentResult", bundleOf("from" to "camera", "filepath" to file.path))
            findNavController().popBackStack()
        }
    }

    private fun log(step: String, e: Exception) {
        // Passes the session's phone as the second argument, falling back to logUtils.device_id
        // and then to "camera" when each is null.
        logUtils.saveLog("Camera $step: ${e.message}", session.phone ?: logUtils.device_id ?: "camera")
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = startPreview(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
