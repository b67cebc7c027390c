/*
 * Displays name and value pairs as spaced cards, with a special layout for the row named "Kode
 * Transaksi". That row's value gets a copy icon and a '#' prefix and is anchored to the
 * container's end, and tapping it hands the raw value to the registered listener. setAdapter
 * replaces the rows. onBindViewHolder looks up the row's views, sets the outer margins, then fills
 * in the name and value.
 */
package com.zalviro.history.detail.detailhistoryproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.TopView
import com.zalviro.history.R

class AdapterTopViewDetailHistory : RecyclerView.Adapter<AdapterTopViewDetailHistory.ViewHolder>() {

    private val list = mutableListOf<TopView>()
    /**
     * These are reassigned on every bind, so they hold the views of whichever row was bound last,
     * not of any fixed row.
     */
    private lateinit var textview_id_transaction_value : TextView
    private lateinit var textview_id_transaction : TextView
    private lateinit var constraintlayout_detail_history : ConstraintLayout
    private var mOnCopyText : mAdapterTopViewDetailHistoryListener? = null

    fun setAdapter(list : List<TopView>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickItem(mOnCopyText: mAdapterTopViewDetailHistoryListener){
        this.mOnCopyText = mOnCopyText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_detail_history_top, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemview = holder.itemView
        textview_id_transaction_value =itemview.findViewById(R.id.textview_id_transaction_value)
        textview_id_transaction = itemview.findViewById(R.id.textview_id_transaction)
        constraintlayout_detail_history = itemview.findViewById(R.id.constraintlayout_detail_history)
        val leftMargin = itemview.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val rightMargin = itemview.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        // Sides always get 16dp, the top margin goes only on row 0, and the bottom margin goes on
        // every row but the last. Three rows therefore get top/bottom margins of 16/16, 0/16 and
        // 0/0.
        val topMargin = if (position == 0){
            itemview.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else{
            0
        }
        val bottomMargin = if (position != list.size-1){
            itemview.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else{
            0
        }

        val param = itemview.layoutParams as RecyclerView.LayoutParams
        param.leftMargin = leftMargin
        param.rightMargin = rightMargin
        param.topMargin = topMargin
        param.bottomMargin = bottomMargin

        val item = list[position]

        // Line breaks are shown as spaces, so "AB\n12" displays as "AB 12", or as "#AB 12" on the
        // transaction-code row.
        val data = item.value?.replace("\n", " ")

        // This is a case-sensitive match, the same as the == check in the click listener below.
        if (item.name.equals("Kode Transaksi", false)){
            val padding = itemview.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._8dp)
            textview_id_transaction_value.compoundDrawablePadding = padding
            textview_id_transaction_value.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(itemview.resources,
                com.zalviro.app.R.drawable.ic_copy_blue, null), null, null, null)
            textview_id_transaction.text = item.name
            textview_id_transaction_value.text = "#${data}"
            // The fresh wrap-content params carry none of the layout file's constraints. The
            // ConstraintSet is cloned after they are set, so it reads that bare state, re-attaches
            // the value's end to the container's end and applies the result.
            textview_id_transaction_value.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            textview_id_transaction.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            ConstraintSet().apply {
                clone(constraintlayout_detail_history)
                connect(R.id.textview_id_transaction_value, ConstraintSet.END, R.id.constraintlayout_detail_history, ConstraintSet.END)
            }.applyTo(constraintlayout_detail_history)
        }else{
            textview_id_transaction.text = item.name
            textview_id_transaction_value.text = data
        }

        // Only the transaction-code row reacts to a tap. It passes item.value unaltered, keeping
        // its line breaks and without the '#', so "AB\n12" is handed over as "AB\n12". With no
        // listener set, the safe call makes the tap do nothing.
        textview_id_transaction_value.setOnClickListener {
            if (item.name == "Kode Transaksi"){
                mOnCopyText?.mOnCopyText(item.value)
            }
        }




    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface mAdapterTopViewDetailHistoryListener{
        fun mOnCopyText(value : String?)
    }
}
