/*
 * Two RecyclerView adapters for the price result screen. AdapterProdukResult binds each
 * PriceProductTitle to a header holder, and AdapterProdukDetail binds each PriceProductDetail to a
 * row holder. Each adapter keeps its own copy of the items, which only setAdapter replaces
 * wholesale.
 */
package com.zalviro.bantuan.harga_produk_result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalviro.bantuan.data.PriceProductDetail
import com.zalviro.bantuan.data.PriceProductTitle
import com.zalviro.bantuan.databinding.ItemPanduanProdukHeaderBinding
import com.zalviro.bantuan.databinding.ItemPanduanProdukRowBinding

/** The price list: one header row a group, each with its own list of priced products. */
class AdapterProdukResult : RecyclerView.Adapter<ViewHolderBantuanProduk>() {
    private val list = mutableListOf<PriceProductTitle>()

    /**
     * Copies the given items, so later changes to the caller's list do not show until setAdapter
     * runs again. An empty list clears the view.
     */
    fun setAdapter(list: MutableList<PriceProductTitle>) {
        this.list.clear()
        this.list.addAll(list)
        // The new list is not diffed against the old one, so every visible row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * There is only one row layout, so viewType is ignored and every holder is a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolderBantuanProduk(
        ItemPanduanProdukHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderBantuanProduk, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}

/** The priced products of one group. */
class AdapterProdukDetail : RecyclerView.Adapter<ViewHolderBantuanProdukDetail>() {
    private val list = mutableListOf<PriceProductDetail>()

    /**
     * Same copy-then-redraw rule as the header adapter, applied to one group's products.
     */
    fun setAdapter(list: MutableList<PriceProductDetail>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolderBantuanProdukDetail(
        ItemPanduanProdukRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderBantuanProdukDetail, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
