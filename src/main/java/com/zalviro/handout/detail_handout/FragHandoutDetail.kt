/*
 * Shows one handout distribution. The fragment gets its view model from the handout component when
 * attached, then fills the title bar and four text fields. It asks for the distribution whose id
 * came in the arguments. Answers arrive on two LiveData streams: the distribution itself and a
 * status pair. A failed status writes its message into the description field, so the error shows
 * in place of the text.
 */
package com.zalviro.handout.detail_handout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalviro.app.App
import com.zalviro.app.utils.rupiah
import com.zalviro.handout.R
import com.zalviro.handout.di.DaggerHandoutComponent
import javax.inject.Inject

/** One handout distribution of the list ("id" argument): title, period, amount and description. */
class FragHandoutDetail : Fragment() {

    /**
     * Set in onAttach. The handout component builds a new instance for every injection, so each
     * attach gets its own.
     */
    @Inject
    lateinit var viewModel: HandoutDetailViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerHandoutComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_handout_detail, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        v.findViewById<TextView>(com.zalviro.app.R.id.textview_title).text = "Penyaluran Sedekah"
        v.findViewById<View>(com.zalviro.app.R.id.img_customized).visibility = View.GONE
        v.findViewById<ImageView>(com.zalviro.app.R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        val title = v.findViewById<TextView>(R.id.textview_handout_detail_title)
        val periode = v.findViewById<TextView>(R.id.textview_handout_detail_periode)
        val total = v.findViewById<TextView>(R.id.textview_handout_detail_total)
        val description = v.findViewById<TextView>(R.id.textview_handout_detail_description)

        viewModel.dataHandout.observe(viewLifecycleOwner) {
            title.text = it.title
            periode.text = it.periode
            // total arrives as text, so "150000" becomes 150000.0 before rupiah(true). Text that
            // is not a number passes null.
            total.text = it.total?.toDoubleOrNull().rupiah(true)
            description.text = it.description
        }
        viewModel.statusRest.observe(viewLifecycleOwner) {
            // Any status but "sukses", such as "gagal_internet" or "gagal", replaces the
            // description. A null message shows as empty.
            if (it.first != "sukses") description.text = it.second ?: ""
        }
        // Missing arguments and an absent "id" key both ask for id 0, since Bundle.getInt returns
        // 0 for an absent key.
        viewModel.getHandout(arguments?.getInt("id") ?: 0)
    }
}
