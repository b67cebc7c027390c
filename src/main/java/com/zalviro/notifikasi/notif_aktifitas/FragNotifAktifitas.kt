/*
 * Fragment showing the activity notifications. After injection it initializes the view model,
 * attaches the view model's adapter to the list, and observes dataNotif, pushing each new list
 * into the adapter and toggling an empty-state panel. Every resume asks the view model to fetch
 * again. A tap on a row, reported through AktifitasNotifListener, navigates to the detail with the
 * Notif in the arguments.
 */
package com.zalviro.notifikasi.notif_aktifitas

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.zalviro.app.App
import com.zalviro.app.core.base.BaseFragment
import com.zalviro.app.core.data.entities.Notif
import com.zalviro.notifikasi.R
import com.zalviro.notifikasi.databinding.FragmentNotifAktifitasBinding
import com.zalviro.notifikasi.di.DaggerNotifComponent

/** The activity notifications: transactions, deposits and account events; a tap opens the detail. */
class FragNotifAktifitas : BaseFragment<FragmentNotifAktifitasBinding, NotifAktivitasViewModel>(R.layout.fragment_notif_aktifitas),
    AktifitasNotifListener {

    override fun onInitDependencyInjection() {
        DaggerNotifComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before aktifitasAdapter is read; a null adapter leaves the list without an
        // adapter, and the observer's ?. call skips the update.
        viewModel.initialize(this)
        viewBinding.recyclerviewAktifitas.adapter = viewModel.aktifitasAdapter
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.dataNotif.observe(viewLifecycleOwner) { list ->
            viewModel.aktifitasAdapter?.setAdapter(list)
            // An empty list shows the "no data" panel instead.
            view.findViewById<View>(com.zalviro.app.R.id.error_content).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            if (list.isEmpty()) {
                view.findViewById<android.widget.TextView>(com.zalviro.app.R.id.textview_error_title).setText(com.zalviro.app.R.string.error_no_data_title)
                view.findViewById<android.widget.ImageView>(com.zalviro.app.R.id.imageview_error).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), com.zalviro.app.R.drawable.img_bs_empty))
                // The retry button is hidden; with a non-empty list only the panel is hidden, and
                // its texts are left as they were.
                view.findViewById<View>(com.zalviro.app.R.id.button_error).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the screen returns to the foreground.
        viewModel.getDataNotif()
    }

    override fun aktifitasClick(notif: Notif) {
        // Uses the activity's main navigation host; bundleOf throws if Notif cannot be stored in a
        // Bundle.
        requireActivity().findNavController(com.zalviro.app.R.id.container_main_app)
            .navigate(com.zalviro.app.R.id.action_FragNotif_to_fragAktifitasDetail, bundleOf("notif" to notif))
    }
}
