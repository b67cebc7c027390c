/*
 * Fills one downline row from a member, putting placeholders in for missing values.
 */
package com.zalviro.profile.downline

import androidx.recyclerview.widget.RecyclerView
import com.zalviro.app.core.bindings.rupiah
import com.zalviro.profile.data.entities.ProfileDownlineMember
import com.zalviro.profile.databinding.ItemDownlineBinding
import java.math.BigInteger

/** One downline member: name, last transaction date, the bonus it brought and its transactions. */
class ViewHolderDownline(private val binding: ItemDownlineBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(member: ProfileDownlineMember) {
        binding.textviewName.text = member.name
        // A missing date shows "-", a missing amount is passed on as zero, and a missing count
        // reads "0 Transaksi".
        binding.textviewLastTransaction.text = member.downline_date_last_trx ?: "-"
        binding.textviewAmount.rupiah(member.downline_amount ?: BigInteger.ZERO, null)
        // For example, total_trx 12 gives "12 Transaksi".
        binding.textviewTotal.text = "${member.total_trx ?: 0} Transaksi"
    }
}
