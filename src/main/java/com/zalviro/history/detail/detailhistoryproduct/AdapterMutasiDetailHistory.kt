/*
 * Shows a list of strings as a collapsible block of text rows. setAdapter replaces the rows and
 * sets the expanded flag. getItemCount then reports every row when expanded and only the first
 * when collapsed. A tap on any row sends the opposite of the current flag to the registered
 * listener. The adapter never flips the flag itself, so only a new setAdapter call changes what is
 * shown.
 */
package com.zalviro.history.detail.detailhistoryproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.R

class AdapterMutasiDetailHistory : RecyclerView.Adapter<AdapterMutasiDetailHistory.ViewHolder>() {

    private val list = mutableListOf<String>()
    /**
     * Each tap dereferences this with !!, so setOnClickItem must be called before any row can be
     * clicked.
     */
    private var mOnCLickItem: setOnClickItemExpandable? = null
    /**
     * True means expanded; false limits the count to a single row.
     */
    private var onClick = false

    fun setAdapter(list : List<String>, onClick: Boolean){
        this.list.clear()
        this.list.addAll(list)
        this.onClick = onClick
        notifyDataSetChanged()
    }

    fun setOnClickItem(mOnClickItem: setOnClickItemExpandable){
        this.mOnCLickItem = mOnClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterMutasiDetailHistory.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_expandable_mutasi, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AdapterMutasiDetailHistory.ViewHolder, position: Int) {

        val itemview = holder.itemView
        val leftMargin = itemview.resources.getDimensionPixelSize(R.dimen._16dp)
        val rightMargin = itemview.resources.getDimensionPixelSize(R.dimen._16dp)
        // Only row 0 gets a top margin, and every row except the list's last index gets a bottom
        // margin. Collapsed over three strings, row 0 is not index 2, so it keeps a 16dp bottom
        // margin.
        val topMargin = if (position == 0){
            itemview.resources.getDimensionPixelSize(R.dimen._16dp)
        } else{
            0
        }
        val bottomMargin = if (position != list.size-1){
            itemview.resources.getDimensionPixelSize(R.dimen._16dp)
        } else{
            0
        }

        // The inflated root must be a TextView, because it is cast before its text is set.
        val param = itemview.layoutParams as RecyclerView.LayoutParams
        param.leftMargin = leftMargin
        param.rightMargin = rightMargin
        param.topMargin = topMargin
        param.bottomMargin = bottomMargin
        (itemview as TextView).text = list.getOrNull(position)


        itemview.setOnClickListener {
            if (onClick){
                mOnCLickItem!!.OnClickItem(false)
            }else{
                mOnCLickItem!!.OnClickItem(true)
            }
        }

    }

    /**
     * Collapsed, this still reports one row for an empty list, and getOrNull then leaves that
     * row's text null.
     */
    override fun getItemCount(): Int = if (onClick){
        list.size
    }else{
        1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface setOnClickItemExpandable{
        fun OnClickItem(onClick : Boolean)
    }
}
