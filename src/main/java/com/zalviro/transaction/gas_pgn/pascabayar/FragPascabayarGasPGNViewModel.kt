package com.zalviro.transaction.gas_pgn.pascabayar

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

/**
 * Holds the injected repository for the gas-bill screen; the bill itself goes through the
 * FragPascabayarViewModel the screen is also given.
 */
class FragPascabayarGasPGNViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    private val context: Context
) : ViewModel()
