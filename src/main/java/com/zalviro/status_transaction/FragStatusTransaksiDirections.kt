/*
 * Supplies navigation actions out of the status screen. Each wraps an app-module action id in
 * ActionOnlyNavDirections, and two global actions are delegated to MainGraphDirections.
 */
package com.zalviro.status_transaction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalviro.app.MainGraphDirections

/**
 * The private constructor means only the companion functions are used.
 */
class FragStatusTransaksiDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so FragStatusTransaksi navigates
     * the detail-history routes by raw id with its own bundle.
     */
    fun actionFragStatusTransaksiToFragDetailHistory2(): NavDirections =
        ActionOnlyNavDirections(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragDetailHistory2)

    fun actionFragStatusTransaksiToFragDetailHistoryDeposit2(): NavDirections =
        ActionOnlyNavDirections(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragDetailHistoryDeposit2)

    fun actionFragStatusTransaksiToFragMenuUtama(): NavDirections =
        ActionOnlyNavDirections(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragMenuUtama)

    fun actionFragStatusTransaksiToFragTransferSaldo(): NavDirections =
        ActionOnlyNavDirections(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragTransferSaldo)

    fun actionFragStatusTransaksiToFragIsiSaldo(): NavDirections =
        ActionOnlyNavDirections(com.zalviro.app.R.id.action_fragStatusTransaksi_to_fragIsiSaldo)

    /**
     * Global actions come from MainGraphDirections rather than from a local action id.
     */
    fun actionLogout(): NavDirections = MainGraphDirections.actionLogout()

    fun actionDownline(): NavDirections = MainGraphDirections.actionDownline()
  }
}
