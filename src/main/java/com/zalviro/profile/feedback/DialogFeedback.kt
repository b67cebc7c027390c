/*
 * Collects a feedback category and text in a bottom sheet and sends them through
 * FeedbackViewModel. Each category tap or text edit re-checks whether the send button may be
 * enabled. The send tap shows a loading dialog and starts the request. The view model's statusRest
 * then either closes the sheet with a fragment result or shows a failure dialog.
 */
package com.zalviro.profile.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.FragmentHelper
import com.zalviro.profile.R
import com.zalviro.profile.data.entities.Feedback
import com.zalviro.profile.di.DaggerProfileComponent
import javax.inject.Inject

/**
 * Sheet for the user's feedback: a category and a text. A sent feedback comes back to the profile
 * as "resultFeedback" (title, desc); a refusal shows the server's text here.
 */
class DialogFeedback : BottomSheetDialogFragment() {

    /**
     * Set by the component in onAttach. Because it is lateinit, reading it before that throws.
     */
    @Inject
    lateinit var viewModel: FeedbackViewModel

    private var fragHelper: FragmentHelper? = null
    /**
     * Null until a category is tapped. The button can only be enabled by enable() once this is
     * set.
     */
    private var category: Feedback? = null
    /**
     * Built once per sheet instance, and the adapter shows it in this order.
     */
    private val categories = listOf(
        Feedback("Tampilan Aplikasi"), Feedback("Transaksi"), Feedback("Harga Produk"), Feedback("Lainnya"))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run here, before onViewCreated, which reads viewModel and subscribes to
        // statusRest.
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragHelper = FragmentHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_feedback, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val edittext = v.findViewById<EditText>(R.id.edittext_feedback)
        val button = v.findViewById<Button>(R.id.button)
        // The button needs both a picked category and text that is not blank. For example, text
        // made only of spaces leaves it disabled.
        val enable = { button.isEnabled = category != null && edittext.text.isNotBlank() }

        v.findViewById<RecyclerView>(R.id.recycler).adapter = AdapterFeedback(categories) { category = it; enable() }
        edittext.doAfterTextChanged { enable() }
        button.setOnClickListener {
            fragHelper?.showDialogLoading()
            viewModel.sendFeedback(category?.name ?: "", edittext.text.toString())
        }

        // Tied to the view's lifecycle, so delivery stops when the view is destroyed. LiveData
        // hands its latest value to an observer when it attaches.
        viewModel.statusRest.observe(viewLifecycleOwner) {
            if (it.first == "sukses") {
                fragHelper?.dismissDialogLoading()
                // The loading dialog is closed before the result is set and the sheet dismissed. A
                // null description is sent as an empty string.
                setFragmentResult("resultFeedback", bundleOf("title" to "Terima Kasih", "desc" to (it.second ?: "")))
                dismiss()
            } else {
                // The sheet stays open on failure, with its category and text kept, so the user
                // can send again.
                fragHelper?.dialogStatus("gagal", "Permintaan Gagal", it.second ?: "")
            }
        }
    }

    override fun getTheme(): Int = com.zalviro.app.R.style.SheetDialog
}
