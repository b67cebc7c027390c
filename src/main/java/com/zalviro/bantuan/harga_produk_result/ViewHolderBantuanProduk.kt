/*
 * Binds a price group header row: it shows the group's data and fills a nested list with that
 * group's detail rows.
 */
package com.zalviro.bantuan.harga_produk_result

import androidx.recyclerview.widget.RecyclerView
import com.zalviro.bantuan.data.PriceProductTitle
import com.zalviro.bantuan.databinding.ItemPanduanProdukHeaderBinding

class ViewHolderBantuanProduk(binding: ItemPanduanProdukHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private var binding: ItemPanduanProdukHeaderBinding? = binding

    fun bind(priceProductTitle: PriceProductTitle) {
        binding?.data = priceProductTitle
        // A new detail adapter is made on every bind, so a recycled holder never keeps the
        // previous group's rows; executePendingBindings attaches it before the rows are handed
        // over.
        val adapterBantuanProdukDetail = AdapterProdukDetail()
        binding?.adapter = adapterBantuanProdukDetail
        binding?.executePendingBindings()

        adapterBantuanProdukDetail.setAdapter(priceProductTitle.lists.toMutableList())
    }
}
