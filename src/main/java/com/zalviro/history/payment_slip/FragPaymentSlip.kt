/*
 * Shows and uploads the payment proof image for one deposit transaction. onCreate creates
 * fragHelper and reads the Deposit from the "data" argument. onViewCreated then binds the views,
 * asks the view model for any existing slip and observes the answer to show its stored image and
 * description. Tapping the capture area or the image opens the gallery, and onActivityResult
 * decodes the chosen image, writes it to a JPEG through savePicture and keeps that path in
 * imagePaymentSlip. The button posts the transaction id, imagePaymentSlip and the description,
 * passing the fragment as the HistoryListener whose mSuccessPostPaymentSlip handles the reply.
 */
package com.zalviro.history.payment_slip

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R as GlobalR
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Deposit
import com.zalviro.app.core.data.entities.Transaction
import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.history.HistoryListener
import com.zalviro.history.R
import com.zalviro.history.databinding.PaymentSlipFragmentBinding
import com.zalviro.history.di.DaggerDetailHistoryComponent
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragPaymentSlip : BaseFragment<PaymentSlipFragmentBinding, FragPaymentSlipViewModel>(
    R.layout.payment_slip_fragment
),
    HistoryListener {

    private var textview_title: TextView? = null
    private var textview_title_toolbar: TextView? = null
    private var textview_title_nama_toko: TextView? = null
    private var edittext_description: EditText? = null
    private var layout_captured: ConstraintLayout? = null
    private var imageview_captured: ImageView? = null
    private var imageview_captured_delete: ImageView? = null
    private var imageview_captured_edit: ImageView? = null
    private var button: Button? = null
    private var img_back: ImageButton? = null
    private var img_customized: ImageButton? = null


    private var fragHelper: FragmentHelper? = null

    private var dataDeposit: Deposit? = null
    private var transaction: Transaction? = null

    /**
     * Holds either the server image URL from the fetched slip or the local path of a newly picked
     * image, and is sent as-is on submit, so with neither the post carries an empty string.
     */
    private var imagePaymentSlip: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)

        arguments?.let {
            // If no argument is given, dataDeposit stays null and id_transaction renders as the
            // text "null" in the title and in both requests.
            dataDeposit = it.getParcelable("data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusBarIconWhite(false)

        textview_title = view.findViewById(R.id.textview_title)
        textview_title_nama_toko = view.findViewById(R.id.textview_title_nama_toko)
        edittext_description = view.findViewById(R.id.edittext_description)
        layout_captured = view.findViewById(R.id.layout_captured)
        imageview_captured = view.findViewById(R.id.imageview_captured)
        imageview_captured_delete = view.findViewById(R.id.imageview_captured_delete)
        imageview_captured_edit = view.findViewById(R.id.imageview_captured_edit)
        button = view.findViewById(R.id.button)

        // These three views come from the shared toolbar through GlobalR, so
        // textview_title_toolbar and textview_title share an id name but not the same R class.
        img_back = view.findViewById(GlobalR.id.img_back)
        img_customized = view.findViewById(GlobalR.id.img_customized)
        textview_title_toolbar = view.findViewById(GlobalR.id.textview_title)

        textview_title_toolbar?.text = "Bukti Bayar"
        textview_title?.text = "Kode Transaksi #${dataDeposit?.id_transaction}"

        // Every image view starts hidden; only the observer or a gallery pick makes
        // imageview_captured visible again.
        imageview_captured?.visibility = View.GONE
        imageview_captured_delete?.visibility = View.GONE
        imageview_captured_edit?.visibility = View.GONE
        img_customized?.visibility = View.GONE

        // get api payment slip
        viewModel.getDataPaymentSlip(dataDeposit?.id_transaction.toString())
        viewModel.dataPaymentSlip.observe(viewLifecycleOwner, Observer {
            // The response code string is converted to Int, and only 1000 counts as success, here
            // and in mSuccessPostPaymentSlip.
            if (it.responseCode?.toInt() == 1000) {

                if (it.data.image != null) {
                    // A stored image is loaded over a grey placeholder and its URL is kept, so
                    // submitting without picking a new image re-sends the existing one. A null
                    // description becomes an empty field.
                    Glide.with(requireActivity())
                        .load(it?.data?.image!!)
                        .placeholder(GlobalR.drawable.bg_rounded_grey)
                        .into(imageview_captured!!)
                    imagePaymentSlip = it?.data?.image!!
                    imageview_captured?.visibility = View.VISIBLE
                    edittext_description?.setText(if(it.data.description!=null)it.data.description else "")
                } else {
                    // Only the image views are hidden, so layout_captured stays available for
                    // picking a first image.
                    imageview_captured?.visibility = View.GONE
                    imageview_captured_delete?.visibility = View.GONE
                    imageview_captured_edit?.visibility = View.GONE
                }

            } else {
                // Any other code shows a failure dialog with the server's description; the rest of
                // the screen stays usable.
                fragHelper?.dialogStatus(
                    "gagal",
                    resources.getString(GlobalR.string.error_permintaan_gagal_title),
                    it.responseDescription.toString()
                )
            }
        })

        edittext_description?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val source = "$s"
                // Each edit passes the current text to changeTextBold while the change is in
                // progress, and afterTextChanged then passes the final text to
                // setEditTextPlaceholder.
                fragHelper?.changeTextBold(source, edittext_description)
            }

            override fun afterTextChanged(p0: Editable?) {
                var source = "$p0"
                fragHelper?.setEditTextPlaceholder(textview_title_nama_toko, source)
            }

        })

        img_back?.setImageDrawable(resources.getDrawable(GlobalR.drawable.ic_close_black))
        img_back?.setOnClickListener {
            // Closing pops the back stack without posting anything, so an unsent pick or
            // description is dropped.
            findNavController().popBackStack()
        }

        layout_captured?.setOnClickListener {
            var openImageIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // Request code 1 is the value onActivityResult checks to handle the pick.
            startActivityForResult(openImageIntent, 1)
        }
        imageview_captured?.setOnClickListener {
            var openImageIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(openImageIntent, 1)
        }

        button?.setOnClickListener {
            // The loading dialog opened here is dismissed only in mSuccessPostPaymentSlip.
            fragHelper?.showDialogLoading()

            viewModel.postPaymentSlip(
                dataDeposit?.id_transaction.toString(),
                imagePaymentSlip,
                edittext_description?.text.toString(),
                this
            )
        }
    }

    override fun onInitDependencyInjection() {
        // The component is built on the app-wide core component from App.coreComponent and injects
        // this fragment's dependencies.
        DaggerDetailHistoryComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build().inject(this)
    }

    override fun onInitDataBinding() {
        // Exposes the view model to the layout's viewmodelPaymentSlip variable so binding
        // expressions can read it.
        viewBinding.viewmodelPaymentSlip = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the one both image pickers use. A cancelled pick, or a result without
        // an image URI, leaves the current image and button state as they were.
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                // INVISIBLE rather than GONE keeps the capture area's space in the layout while
                // the picked image is shown.
                layout_captured?.visibility = View.INVISIBLE
                imageview_captured?.visibility = View.VISIBLE

                var bitmap: Bitmap

                // API 28 and later decode through ImageDecoder; older versions use
                // MediaStore.Images.Media.getBitmap with the application's content resolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    val source: ImageDecoder.Source =
                        ImageDecoder.createSource(requireContext().contentResolver, data?.data!!)
                    bitmap = ImageDecoder.decodeBitmap(source)
                } else {
                    val source: ContentResolver? =
                        lifecycleActivity?.applicationContext?.contentResolver
                    bitmap = MediaStore.Images.Media.getBitmap(source, data?.data)
                }

                // savePicture returns null on an IOException, which leaves imagePaymentSlip null
                // and disables the button at the end of this block.
                val file = savePicture(lifecycleActivity?.applicationContext, bitmap)
                imagePaymentSlip = file?.absolutePath

                Glide.with(requireActivity())
                    .load(imagePaymentSlip)
                    .placeholder(GlobalR.drawable.bg_rounded_grey)
                    .into(imageview_captured!!)

                // The button is enabled only when a saved file path exists.
                button?.isEnabled = !imagePaymentSlip.isNullOrEmpty()
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 into an in-memory buffer, then writes the whole
     * buffer to a file in the app's external files directory. The file is named by the current
     * time, as in yyyyMMdd_HHmmss.jpeg, and the method returns that File, or null when writing
     * fails.
     */
    fun savePicture(context: Context?, bitmapCropped: Bitmap): File? {

        val snapshotName = "${getCurrentDate()}.jpeg"
        val extStorageDirectory = context?.getExternalFilesDir(null)?.absolutePath
        val outFile = File(extStorageDirectory, snapshotName)
        var picture: File?

        try {

            // Two saves within the same second produce the same name, so the older file is deleted
            // and replaced.
            if (outFile.exists()) {
                outFile.delete();
            }

            outFile.createNewFile();

            val fOS = FileOutputStream(outFile)
            val out = ByteArrayOutputStream()

            bitmapCropped.setHasAlpha(true)
            bitmapCropped.compress(Bitmap.CompressFormat.JPEG, 100, out)

            fOS.write(out.toByteArray())

            fOS.flush()
            fOS.close()

            picture = outFile

        } catch (e: IOException) {
            picture = null
            e.printStackTrace()
            Log.d("Anjay", e.message.toString())


        }
        return picture
    }

    private fun getCurrentDate(): String {
        // The name has one-second resolution and uses the device's default locale for its digits.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Receives the post reply: the loading dialog is closed first.
     */
    override fun mSuccessPostPaymentSlip(baseResponseObject: BaseResponse) {
        fragHelper?.dismissDialogLoading()

        if (baseResponseObject.responseCode?.toInt() == 1000) {

            // On success the status dialog is shown and the fragment leaves at once. On failure it
            // stays, so the user can correct the input and press the button again.
            fragHelper?.dialogStatus("sukses", "Berhasil", baseResponseObject.responseDescription.toString())

            findNavController().popBackStack()

        } else {

            fragHelper?.dialogStatus(
                "gagal",
                "Permintaan Gagal",
                baseResponseObject.responseDescription.toString()
            )
        }
    }
}
