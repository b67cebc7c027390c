/*
 * Bottom sheet that lists the user's handout history from HandoutDetailViewModel. The view model
 * is injected in onAttach, so it exists before onViewCreated registers the observers and calls
 * getHistory(). The list arrives through dataHistory and failures arrive through statusRest, and
 * both drive the same empty-state text view.
 */
package com.zalviro.handout.detail_handout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalviro.app.App
import com.zalviro.app.core.data.entities.HandoutHistory
import com.zalviro.app.utils.rupiah
import com.zalviro.handout.R
import com.zalviro.handout.di.DaggerHandoutComponent
import javax.inject.Inject

/** The user's own handouts, one row a period: amount and status. */
class DialogHandoutHistory : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: HandoutDetailViewModel

    override fun getTheme() = com.zalviro.app.R.style.SheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before the view exists, because onViewCreated uses viewModel
        // right away.
        DaggerHandoutComponent.builder().coreComponent(App.coreComponent(requireContext())).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_handout_history, container, false)

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val recycler = v.findViewById<RecyclerView>(R.id.recycler_handout_history)
        val empty = v.findViewById<TextView>(R.id.textview_handout_history_empty)
        viewModel.dataHistory.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter with a new one over the full list, rather than
            // updating the old adapter.
            recycler.adapter = AdapterHandoutHistory(it)
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.statusRest.observe(viewLifecycleOwner) {
            // Any status other than sukses shows its message in the empty-state view, or an empty
            // text when the message is null.
            if (it.first != "sukses") {
                empty.text = it.second ?: ""
                empty.visibility = View.VISIBLE
            }
        }
        viewModel.getHistory()
    }

    /**
     * A plain adapter over a fixed list; each row looks up its views on every bind instead of
     * keeping them in a holder.
     */
    private class AdapterHandoutHistory(private val list: List<HandoutHistory>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_handout_history, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val history = list[position]
            holder.itemView.findViewById<TextView>(R.id.textview_handout_history_periode).text = history.periode
            // A null total stays null before rupiah formats it.
            holder.itemView.findViewById<TextView>(R.id.textview_handout_history_total).text =
                history.total?.toDouble().rupiah(true)
            // Only status 1 reads Sukses; any other value, including null, reads Diproses.
            holder.itemView.findViewById<TextView>(R.id.textview_handout_history_status).text =
                if (history.status == 1) "Sukses" else "Diproses"
        }

        override fun getItemCount() = list.size
    }
}
