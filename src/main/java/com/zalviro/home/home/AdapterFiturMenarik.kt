/*
 * Shows a list of interest-feature cards, each with a title, subtitle and image, and reports taps
 * to a registered HomeFiturMenarik listener. setAdapter replaces the backing list and rebinds
 * every row. onBindViewHolder applies position-based margins, fills the views, and attaches a
 * click listener that passes the bound position and item.
 */
package com.zalviro.home.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.InterestFeature
import com.zalviro.home.R

class AdapterFiturMenarik : RecyclerView.Adapter<AdapterFiturMenarik.ViewHolder>() {

    /**
     * Private copy filled by setAdapter; getItemCount shows every element with no cap.
     */
    private val list = mutableListOf<InterestFeature>()
    private var mSetOnclickItemFiturMenarik: HomeFiturMenarik? = null

    fun setAdapter(list: List<InterestFeature>) {
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    fun setOnclickItemFiturMenarik(mSetOnclickItemFiturMenarik: HomeFiturMenarik) {
        this.mSetOnclickItemFiturMenarik = mSetOnclickItemFiturMenarik
    }

    /**
     * Called with the position the row had when it was bound, and its feature.
     */
    interface HomeFiturMenarik {
        fun OnclickItemFiturMenarik(position: Int, interestFeature: InterestFeature)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val views: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_fitur_menarik_home, parent, false)
        return ViewHolder(views)
    }

    /**
     * These are shared across holders and overwritten on every bind, so they refer only to the row
     * currently being bound.
     */
    private lateinit var cardview_interesting_feature: CardView
    private lateinit var textview_help:TextView
    private lateinit var textview_help_desc :TextView
    private lateinit var imageview_interesting_feature:ImageView
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        cardview_interesting_feature =
            holder.itemView.findViewById<View>(R.id.cardview_interesting_feature) as CardView
        textview_help =
            holder.itemView.findViewById<View>(R.id.textview_help) as TextView
        textview_help_desc =
            holder.itemView.findViewById<View>(R.id.textview_help_desc) as TextView
        imageview_interesting_feature =
            holder.itemView.findViewById<View>(R.id.imageview_interesting_feature) as ImageView

        // Turns off the extra inner padding CardView can add to keep content clear of its rounded
        // corners.
        cardview_interesting_feature.setPreventCornerOverlap(false)

        // Every row gets a _20dp top margin, a _16dp bottom margin and a _16dp right margin. Both
        // branches of the right-margin check give the same dimension, so the last row gets no
        // different value.
        val topMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._20dp)
        val bottomMargin = holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        val rightMargin =  if (position == list.size - 1) {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        }
        // Only position 0 gets the _16dp left margin; every other row gets 0.
        val leftMargin = if (position == 0) holder.itemView.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp) else 0

        (holder.itemView.layoutParams as RecyclerView.LayoutParams)
            .apply {
                this.leftMargin = leftMargin
                this.rightMargin = rightMargin
                this.topMargin = topMargin
                this.bottomMargin = bottomMargin
            }

        val item = list[position]
        textview_help.text = item.title
        textview_help_desc.text = item.subtitle
        // image must be a non-null drawable resource id; the !! throws NullPointerException when
        // it is null.
        imageview_interesting_feature.setImageResource(item.image!!)
        holder.itemView.setOnClickListener {
            // The lambda reports the position captured at this bind, together with the item.
            mSetOnclickItemFiturMenarik?.OnclickItemFiturMenarik(position, item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
