/*
 * Bottom sheet whose search field drives UpgradeRegionViewModel.getRegion. The results from
 * dataRegion become checkable SingleSelect rows in an AdapterGender. The sheet implements
 * UpgradeAccountListener, so a row tap comes back here, sets the fragment result and closes the
 * sheet. The view model is injected in onAttach, before the view reads it.
 */
package com.zalviro.profile.upgradeaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.SingleSelect
import com.zalviro.profile.R
import com.zalviro.profile.di.DaggerProfileComponent
import javax.inject.Inject

/**
 * Sheet for finding the district: from three typed letters on it lists the matching districts.
 * The pick answers "resultUpgradeAccount3" with from "region", its id under "id_kecamatan" and
 * its full name under "region".
 */
class DialogUpgradeRegion : BottomSheetDialogFragment(), UpgradeAccountListener {

    @Inject
    lateinit var viewModel: UpgradeRegionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProfileComponent.builder()
            .coreComponent(App.coreComponent(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_upgrade_region, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The district already chosen, as a string. A row is checked when its id's string form
        // matches, for example "3201" matches id 3201.
        val districtId = arguments?.getString("districtId")
        val adapter = AdapterGender(this)
        v.findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        viewModel.dataRegion.observe(viewLifecycleOwner) { regions ->
            adapter.setAdapter(regions.map {
                // Fields "A", "B" and "C" show as "A, B, C". The same text is returned under
                // "region".
                SingleSelect(it.id_kecamatan, "${it.kecamatan}, ${it.kabupaten}, ${it.provinsi}")
                    .apply { is_checked = it.id_kecamatan.toString() == districtId }
            })
        }
        v.findViewById<EditText>(R.id.edittext_search).doAfterTextChanged {
            // Fewer than three characters sends nothing, so the list keeps the last results. Every
            // later keystroke sends a new query; typing "ban" then "band" sends two.
            if ((it?.length ?: 0) >= 3) viewModel.getRegion(it.toString())
        }
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        setFragmentResult("resultUpgradeAccount3", bundleOf(
            "from" to "region", "id_kecamatan" to singleSelect.id.toString(), "region" to singleSelect.name))
        dismiss()
    }

    override fun getTheme(): Int = com.zalviro.app.R.style.SheetDialog
}
