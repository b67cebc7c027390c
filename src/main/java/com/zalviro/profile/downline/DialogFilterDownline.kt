/*
 * Bottom sheet that offers sort options for the downline list and reports the chosen one as a
 * fragment result. onCreate builds the options from the arguments and marks the active one.
 * onViewCreated shows them through AdapterFilterDownline with this dialog as listener. A click
 * dismisses the sheet and sends the chosen SingleSelect under the key resultDownline. The option
 * ids equal the sort codes handled by AdapterDownline.filterList.
 */
package com.zalviro.profile.downline

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.R
import com.zalviro.app.core.data.entities.SingleSelect

class DialogFilterDownline: BottomSheetDialogFragment(),DownlineListener {


    private var textview: TextView? = null
    private var recycler: RecyclerView? = null
    private var shimmer_layout: ShimmerFrameLayout? = null
    private var imageview_error: ImageView? = null
    private var textview_error_title: TextView? = null
    private var textview_error_description: TextView? = null
    private var button_error: Button? = null
    private var adapter: AdapterFilterDownline? = null
    /**
     * Stays empty when no arguments are set, and then the sheet shows no options.
     */
    private var list: MutableList<Any>? = mutableListOf()
    private var selectedList: SingleSelect? = null
    private var error_content: LinearLayoutCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val dateIsComplete = it.getBoolean("dateIsComplete")
            Log.d("Anjay","dateIsComplete $dateIsComplete")
            // dateIsComplete picks the first pair. True gives ids 1 and 2, while false or a
            // missing key gives 3 and 4. Ids 5 and 6 are appended in both cases.
            list = if (dateIsComplete){
                mutableListOf(

                    SingleSelect(1, "Transaksi Baru"),
                    SingleSelect(2, "Transaksi Lama"))
            }else{
                mutableListOf(
                    SingleSelect(3, "Downline Baru"),
                    SingleSelect(4, "Downline Lama"))
            }
            list?.addAll(mutableListOf(
                SingleSelect(5,"Bonus Besar"),
                SingleSelect(6,"Bonus Kecil")
                )
            )
        }

        arguments?.let {
            // A missing active key reads as 0, which matches no id, so nothing is pre-checked. For
            // example, dateIsComplete false with active 5 gives options 3, 4, 5, 6, with 5
            // checked.
            val active = it.getInt("active")
            // The cast holds because only SingleSelect items are added above.
            @Suppress("UNCHECKED_CAST")
            val selected = (list as MutableList<SingleSelect>).firstOrNull { select -> select.id == active }
            selected?.is_checked = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_single_selection, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        textview = v.findViewById(R.id.textview)
        recycler = v.findViewById(R.id.recycler)
        shimmer_layout = v.findViewById(R.id.shimmer_layout)
        imageview_error = v.findViewById(R.id.imageview_error)
        textview_error_title = v.findViewById(R.id.textview_error_title)
        textview_error_description = v.findViewById(R.id.textview_error_description)
        button_error = v.findViewById(R.id.button_error)
        error_content = v.findViewById(R.id.error_content)

        // The shared layout also has loading and error states. Both are hidden here because the
        // options are built locally.
        shimmer_layout?.visibility = View.GONE
        recycler?.visibility = View.VISIBLE
        error_content?.visibility = View.GONE


        textview?.text = getString(com.zalviro.profile.R.string.urut_berdasarkan)


        adapter = AdapterFilterDownline(this)
        recycler?.adapter = adapter

        list?.let { adapter?.setAdapter(it) }

    }

    override fun getTheme(): Int {
        return com.zalviro.app.R.style.SheetDialog
    }

    override fun singleSelectClick(singleSelect: SingleSelect) {
        dismiss()
        // The bundle carries from = filter alongside the selected item, so a listener on
        // resultDownline can check where the result came from.
        setFragmentResult("resultDownline", bundleOf("from" to "filter","data" to  singleSelect))
    }
}
