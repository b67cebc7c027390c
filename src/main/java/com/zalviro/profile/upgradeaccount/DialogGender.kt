/*
 * Fills the shared single-selection sheet with two gender options. It returns the tapped option as
 * a fragment result and closes. The option whose name equals the "active" argument starts checked.
 * The sheet is its own UpgradeAccountListener, so taps in AdapterGender come back to
 * singleSelectClick.
 */
package com.zalviro.profile.upgradeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect

/**
 * Sheet for picking the gender. It answers "resultUpgradeAccount3" with from "gender", the code
 * sent to the server ("L" or "P") under "gender" and the shown name under "name".
 */
class DialogGender : BottomSheetDialogFragment(), UpgradeAccountListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_single_selection, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        v.findViewById<TextView>(R.id.textview).text = getString(com.zalviro.profile.R.string.jenis_kelamin)
        // Compared with option names, not codes. For example, "Laki-laki" checks the first option,
        // while "L" or a missing argument checks none.
        val active = arguments?.getString("active")
        val list = listOf(SingleSelect(1, "Laki-laki"), SingleSelect(2, "Perempuan"))
        list.forEach { it.is_checked = it.name == active }
        val adapter = AdapterGender(this)
        v.findViewById<RecyclerView>(R.id.recycler).apply { this.adapter = adapter; visibility = View.VISIBLE }
        // The options are fixed and ready at once, so the shimmer is hidden and the list shown
        // immediately.
        v.findViewById<View>(R.id.shimmer_layout).visibility = View.GONE
        adapter.setAdapter(list)
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        setFragmentResult("resultUpgradeAccount3", bundleOf(
            "from" to "gender", "gender" to if (singleSelect.id == 1) "L" else "P", "name" to singleSelect.name))
        dismiss()
    }

    override fun getTheme(): Int = R.style.SheetDialog
}
