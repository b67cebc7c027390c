/*
 * Fills a RecyclerView with user cards, one per string passed to setAdapter. Every row is bound
 * the same way whatever its string holds. Each card turns off corner-overlap padding and wires its
 * menu sections so a tap shows a long Snackbar with a fixed message.
 */
package com.zalviro.home.home

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zalviro.home.R

class AdapterUser : RecyclerView.Adapter<AdapterUser.ViewHolder>() {

    private val list: MutableList<String> = mutableListOf()
    private var contexts: Activity? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter(list: List<String>, context: Activity) {
        this.list.clear()
        this.list.addAll(list)
        contexts = context
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterUser.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdapterUser.ViewHolder, position: Int) {
        val view = holder.itemView

        val cardview_user = view.findViewById<CardView>(R.id.cardview_user)
        val constraintlayout_saldo = view.findViewById<ConstraintLayout>(R.id.constraintlayout_saldo)
        val constraintlayout_transfer = view.findViewById<ConstraintLayout>(R.id.constraintlayout_transfer)
        val constraintlayout_voucher = view.findViewById<ConstraintLayout>(R.id.constraintlayout_voucher)
        val constraintlayout_history = view.findViewById<ConstraintLayout>(R.id.constraintlayout_history)

        // With this set to false, the CardView does not add inner padding to keep content away
        // from its rounded corners.
        cardview_user.preventCornerOverlap = false

        // Each listener is set again on every bind, which replaces the one left from the row's
        // earlier position.
        constraintlayout_saldo.setOnClickListener {
            Snackbar.make(view, "Ini menu saldo", Snackbar.LENGTH_LONG).show()
        }

        constraintlayout_transfer.setOnClickListener {
            Snackbar.make(view, "Ini menu transfer", Snackbar.LENGTH_LONG).show()
        }

        constraintlayout_voucher.setOnClickListener {
            Snackbar.make(view, "Ini menu voucher", Snackbar.LENGTH_LONG).show()
        }

        constraintlayout_history.setOnClickListener {
        }

    }

    override fun getItemCount(): Int {
        // Shows one card per string, and an empty list shows no cards.
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
