package com.zalviro.status_transaction

import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

/** The status screen's view model: it only holds the repository; the screen reads its arguments. */
class FragStatusTransaksiViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel()
