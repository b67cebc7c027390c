package com.zalviro.transaction.gas_pgn

import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

/**
 * Holds the injected repository for the Gas PGN tab host; its work is done by the screens and view models
 * it hosts or is given.
 */
class FragGasBumiViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel()
