/*
 * Shows a banner screen with a title, a back arrow and a download button, and opens the downloaded
 * banner image in an outside viewer app. The fragment is its own click listener and also the
 * SpandukListener that the view model calls back. A tap on download shows a loading dialog and
 * calls getProducts(this). The view model then answers with onSuccessDownload, which passes a
 * saved file path, or with onFailed, which passes a title and message pair. The view model is
 * injected in onAttach before any view exists. The is_business argument read in onCreate decides
 * whether the button is enabled.
 */
package com.zalviro.profile.spanduk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.app.R
import com.zalviro.profile.di.DaggerProfileComponent

import java.io.File

import javax.inject.Inject

open class FragSpanduk : Fragment(), View.OnClickListener, SpandukListener{

    @Inject
    lateinit var viewModel: SpandukViewModel

    /**
     * Filled from the "is_business" argument in onCreate. A missing key gives 0 and missing
     * arguments give null, and both leave the download button disabled.
     */
    var is_business: Int? = 0
    /**
     * Built in onCreate. Every use is a null-safe call, so the dialog calls are skipped while it
     * is still null.
     */
    private var fragHelper: FragmentHelper? = null

    private var textview_title: TextView? = null
    private var img_customized: ImageView? = null
    private var img_back: ImageView? = null
    private var button_download: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
        is_business = arguments?.getInt("is_business")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onCreate and onViewCreated, so viewModel
        // is already set when onClick can first fire.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set id
        textview_title = view.findViewById(R.id.textview_title)
        img_customized = view.findViewById(R.id.img_customized)
        img_back = view.findViewById(R.id.img_back)
        // This id and the layout come from the profile module's R, while the other ids come from
        // the app's R.
        button_download = view.findViewById(com.zalviro.profile.R.id.button_download)
        // Only the value 1 enables the button. For example, is_business = 0 or null keeps it
        // disabled, so onClick never reaches the download branch.
        button_download?.isEnabled = is_business == 1
        // hide
        img_customized?.visibility = View.GONE
        // set textview
        textview_title?.text = "Kios Spanduk"
        // set on click listener
        img_back?.setOnClickListener(this)
        button_download?.setOnClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zalviro.profile.R.layout.fragment_spanduk, container, false)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by reference against the views stored in onViewCreated.
        if(v==img_back){
            findNavController().popBackStack()

        } else if(v==button_download){
            // The loading dialog stays open until onSuccessDownload dismisses it.
            fragHelper?.showDialogLoading()
            viewModel.getProducts(this)
        }
    }

    override fun onSuccessRequest(message: String?) {
        super.onSuccessRequest(message)
    }

    override fun onFailed(responseTitle: Pair<String, String>) {
        super.onFailed(responseTitle)
        // The pair's first value becomes the dialog title and the second becomes its message.
        fragHelper?.dialogStatus("gagal",responseTitle.first,responseTitle.second ?: "")
    }

    override fun onSuccessDownload(responseDescription: String) {
        super.onSuccessDownload(responseDescription)
        fragHelper?.dismissDialogLoading()
        // The view model passes the absolute path of the saved PNG here.
        openImg(responseDescription)
    }

    protected fun openImg(filename: String) {
        val file = File(filename)
        // If the file does not exist, the method returns without showing anything.
        if (file.exists()) {
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val outputPdfUri: Uri
            // Turns the private file into a content URI under the authority
            // "<packageName>.provider". Another app can only read it through the read permission
            // flag added below.
            outputPdfUri = FileProvider.getUriForFile(requireContext(),
                activity?.applicationContext?.packageName +
                    ".provider", file)
            pdfIntent.setDataAndType(outputPdfUri, "image/*")
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(pdfIntent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // Shown when no installed app can handle an image view intent.
                fragHelper?.dialogStatus("gagal","Gagal Membuka" , "Tidak ada aplikasi untuk membuka gambar")
            }
        }
    }

}
