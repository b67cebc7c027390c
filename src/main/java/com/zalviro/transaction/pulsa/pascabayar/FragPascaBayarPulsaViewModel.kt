package com.zalviro.transaction.pulsa.pascabayar

import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

/**
 * Holds the injected repository for the postpaid-phone screen; its work is done by the screens and view models
 * it hosts or is given.
 */
class FragPascaBayarPulsaViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel()
