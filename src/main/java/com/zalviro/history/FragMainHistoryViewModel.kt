/*
 * Holds the TransactionRepository it is given and has no members of its own.
 */
package com.zalviro.history

import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

class FragMainHistoryViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel()
