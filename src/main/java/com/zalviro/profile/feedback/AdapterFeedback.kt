/*
 * Binds each Feedback to an item_feedback card and keeps a single pick across the list.
 */
package com.zalviro.profile.feedback

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.profile.data.entities.Feedback
import com.zalviro.profile.databinding.ItemFeedbackBinding

/** The feedback categories; tapping one picks it alone and reports it through [onPick]. */
class AdapterFeedback(
    private val list: List<Feedback>,
    private val onPick: (Feedback) -> Unit
) : RecyclerView.Adapter<AdapterFeedback.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feedback = list[position]
        holder.binding.feedback = feedback
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Sets checked on the tapped item and clears it on all the others: with three items,
            // tapping the second gives false, true, false.
            list.forEach { it.checked = it == feedback }
            // Every row is rebound so the old check mark disappears; onPick runs only after the
            // flags are updated.
            notifyDataSetChanged()
            onPick(feedback)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemFeedbackBinding) : RecyclerView.ViewHolder(binding.root)
}
