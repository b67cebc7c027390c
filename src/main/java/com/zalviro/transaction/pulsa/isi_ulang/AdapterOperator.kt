/*
 * Shows Provider rows in a RecyclerView, with a radio button checked on the row whose id_provider
 * equals activeFilter. setAdapter replaces the list and stores the Activity that is used for image
 * loading and toasts. While showShimmer is true, three placeholder rows are shown and no data is
 * bound. A tap on a row or on its radio button goes through onClickOperator. That method passes
 * the provider's fields to the registered OnClickListenerOperator when status is null or nonzero,
 * and otherwise only shows a toast.
 */
package com.zalviro.transaction.pulsa.isi_ulang

import android.app.Activity
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalviro.app.core.data.entities.Provider
import com.zalviro.app.utils.showToast
import com.zalviro.transaction.R

class AdapterOperator : RecyclerView.Adapter<AdapterOperator.ViewHolder>() {
    /**
     * This is lateinit, so it must be registered through setOnClickListenerOperator before an
     * available provider is tapped, or onClickOperator throws on access.
     */
    private lateinit var mOperatorSetOnClick: OnClickListenerOperator
    private val list = mutableListOf<Provider>()
    /**
     * Compared with id_provider during binding, and a row is checked only on equality, so a null
     * filter matches only providers whose id_provider is null.
     */
    private var activeFilter: Int? = 0
    private var activity : Activity? = null
    var showShimmer: Boolean = true

    fun setOnClickListenerOperator(mOperatorSetOnClick: OnClickListenerOperator) {
        this.mOperatorSetOnClick = mOperatorSetOnClick
    }

    /**
     * Replaces the whole list and redraws every row. The activity stored here is read with !! by
     * Glide, so this must be called before rows bind with showShimmer false.
     */
    fun setAdapter(list: List<Provider>, activeFilter: Int?, activity: Activity) {
        this.list.clear()
        this.list.addAll(list)
        this.activity = activity
        this.activeFilter = activeFilter
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_operator, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val v = holder.itemView
        val viewHorizontal: View = v.findViewById(R.id.divider_horizontal)
        val textviewName: TextView = v.findViewById(R.id.textview_operator_name)
        val imageviewOperator: ImageView = v.findViewById(R.id.imageview_operator)
        val textviewNotAvailable: TextView = v.findViewById(R.id.textview_not_available)
        val rbCheck: RadioButton = v.findViewById(R.id.radiobutton_metode)
        // Only the first row gets a 16dp top margin, and only the last row gets a 16dp bottom
        // margin with its divider hidden. A one-item list gets both.
        val top = if (position == 0) {
            v.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            0
        }
        val bottom = if (position == list.size - 1) {
            viewHorizontal.visibility = View.GONE
            v.context.resources.getDimensionPixelSize(com.zalviro.app.R.dimen._16dp)
        } else {
            viewHorizontal.visibility = View.VISIBLE
            0
        }
        // Margins are reassigned on every bind because recycled views keep the values of the row
        // they showed before.
        val params = v.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        params.topMargin = top
        params.bottomMargin = bottom

        val shimmerContainer = holder.itemView.findViewById<RelativeLayout>(com.zalviro.app.R.id.shimmer_item_provider)

        // In shimmer mode binding stops here without reading list, so placeholder positions 0 to 2
        // are fine even with an empty list.
        if (showShimmer) {
            shimmerContainer.visibility = View.VISIBLE
        } else {
            shimmerContainer.visibility = View.GONE

            val provider = list[position]

            textviewName.text = provider.name
            Glide.with(activity!!).load(provider.icon).circleCrop().placeholder(com.zalviro.app.R.mipmap.ic_launcher_foreground).into(imageviewOperator)

            //GRAYSCALE
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) //0 means grayscale

            val cf: ColorFilter = ColorMatrixColorFilter(matrix)

            // Only status 0 counts as unavailable. The filter is cleared in the other branch
            // because a recycled ImageView may still carry the gray filter.
            if (provider.status == 0) {
                textviewNotAvailable.visibility = View.VISIBLE
                imageviewOperator.colorFilter = cf
            } else {
                imageviewOperator.clearColorFilter()
                textviewNotAvailable.visibility = View.GONE
            }

            rbCheck.isChecked = activeFilter == provider.id_provider

            // After a tap the radio button stays checked only for an available provider.
            // onClickOperator then chooses between the callback and the toast.
            rbCheck.setOnClickListener {
                rbCheck.isChecked = provider.status == null || provider.status != 0
                onClickOperator(provider)
            }
            v.setOnClickListener { onClickOperator(provider) }
        }
    }

    private fun onClickOperator(provider: Provider) {
        // Uses the same availability rule as binding, where a null status counts as available.
        if (provider.status == null || provider.status != 0) {
            mOperatorSetOnClick.onClickOperatorListener(provider.name, provider.icon, provider.id_provider, provider.code_bayar_ppob, provider.code_check_ppob)
        } else {
            activity?.let {
                showToast(it, "Tidak Tersedia")
            }
        }
    }

    override fun getItemCount(): Int {
        // Three placeholder rows are reported while loading, whatever the list holds.
        return if (showShimmer) 3 else list.size
    }

    interface OnClickListenerOperator {
        fun onClickOperatorListener(
            operator: String?,
            icon: String?,
            id_provider: Int?,
            code_bayar_ppob: String?,
            code_check_ppob: String?
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
