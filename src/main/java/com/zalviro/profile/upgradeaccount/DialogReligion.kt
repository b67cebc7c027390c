/*
 * Shows a bottom-sheet list of seven religion options and reports the picked one as a fragment
 * result under the key "resultUpgradeAccount3". onCreate builds the options and pre-checks the one
 * named by the "active" argument. onViewCreated hands that list to an AdapterGender, which calls
 * back into singleSelectClick. That callback posts the result and closes the sheet, which
 * onCreateDialog opens fully expanded.
 */
package com.zalviro.profile.upgradeaccount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect

class DialogReligion : BottomSheetDialogFragment(), UpgradeAccountListener {

    private var textview: TextView? = null
    private var recycler: RecyclerView? = null
    private var shimmer_layout: ShimmerFrameLayout ? = null
    private var adapter: AdapterGender? = null
    /**
     * Typed as Any for the adapter, but every entry is treated as SingleSelect, and the casts in
     * onCreate would throw if another type were added.
     */
    private var list: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Rebuilt on every onCreate, so a re-created fragment starts again from the fixed options
        // and the arguments.
        list = mutableListOf()
        list.add(SingleSelect(1, "Islam"))
        list.add(SingleSelect(2, "Kristen"))
        list.add(SingleSelect(3, "Katolik"))
        list.add(SingleSelect(4, "Hindu"))
        list.add(SingleSelect(5, "Budha"))
        list.add(SingleSelect(6, "Konghucu"))
        list.add(SingleSelect(7, "Lainnya"))

        // Only the first option whose name equals "active" exactly gets checked; for example,
        // "Hindu" marks id 4. A missing argument or a name not in the list leaves nothing checked.
        val active = arguments?.getString("active")
        active?.let {
            list.firstOrNull { (it as SingleSelect).name == active }?.apply {
                (this as SingleSelect).is_checked = true
            }
        }

    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        textview = v.findViewById(R.id.textview)
        recycler = v.findViewById(R.id.recycler)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)

        textview?.text = getString(com.zalviro.profile.R.string.agama)
        // The adapter receives this fragment as its listener, so a tap on a row lands in
        // singleSelectClick.
        adapter = AdapterGender(this)
        recycler?.adapter = adapter
        adapter?.setAdapter(list)
        // The options are built locally, so the list is shown and the shimmer placeholder is
        // hidden immediately.
        recycler?.visibility  = View.VISIBLE
        shimmer_layout?.visibility  = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = inflater.inflate(
            R.layout.dialog_single_selection, container, false
        )


        return view
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        super.singleSelectClick(singleSelect)
        // Posts the chosen name with "from" = "religion" under this key, then dismisses, so one
        // tap both answers and closes the sheet.
        setFragmentResult(
            "resultUpgradeAccount3",
            bundleOf("from" to "religion","religion" to singleSelect.name)
        )
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding on show opens the sheet at full height instead of its peek height.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            var behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.SheetDialog
    }

}
