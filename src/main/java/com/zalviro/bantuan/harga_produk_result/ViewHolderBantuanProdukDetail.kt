/*
 * Binds one price detail row by setting the data variable on its generated binding.
 */
package com.zalviro.bantuan.harga_produk_result

import androidx.recyclerview.widget.RecyclerView
import com.zalviro.bantuan.data.PriceProductDetail
import com.zalviro.bantuan.databinding.ItemPanduanProdukRowBinding

class ViewHolderBantuanProdukDetail(binding: ItemPanduanProdukRowBinding) : RecyclerView.ViewHolder(binding.root) {
	private var binding: ItemPanduanProdukRowBinding? = binding

	fun bind(bantuanProductPriceDetail: PriceProductDetail) {
		this.binding?.data = bantuanProductPriceDetail
		// The binding is applied at once rather than on the next frame, so a recycled row does not
		// briefly show its old values.
		this.binding?.executePendingBindings()

		val view = binding?.root
	}
}
