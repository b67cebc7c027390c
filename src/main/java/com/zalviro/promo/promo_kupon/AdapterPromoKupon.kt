/*
 * Lists the account's coupons, one ItemKuponBinding row each. Every row receives the shared
 * selection state so its holder can style it. setAdapter swaps the whole list at once.
 */
package com.zalviro.promo.promo_kupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.data.entities.KuponDetail
import com.zalviro.promo.databinding.ItemKuponBinding

/**
 * The coupons of the account. The row holder keeps the selection here: the row last chosen
 * (selectedItemPos, lastItemSelectedPos), the code of the coupon chosen (statusCoupon) and whether
 * the row being bound is that one (status).
 */
class AdapterPromoKupon(private val listener: PromoKuponListener) : RecyclerView.Adapter<ViewHolderKupon>() {
    private var list: List<KuponDetail> = emptyList()
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    var status = false
    var statusCoupon: String? = null

    /**
     * The list is kept as given, not copied. Every row is rebound because the whole data set is
     * reported as changed.
     */
    fun setAdapter(data: List<KuponDetail>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderKupon(ItemKuponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The adapter passes itself in, so the holder can read and update the selection fields.
     */
    override fun onBindViewHolder(holder: ViewHolderKupon, position: Int) =
        holder.bind(list[position], statusCoupon, listener, this, position, status)

    override fun getItemCount() = list.size
}
