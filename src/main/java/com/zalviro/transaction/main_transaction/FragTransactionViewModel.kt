/*
 * Holds an injected TransactionRepository for the transaction host screen and declares no members
 * of its own.
 */
package com.zalviro.transaction.main_transaction

import androidx.lifecycle.ViewModel
import com.zalviro.app.core.data.repositories.TransactionRepository
import javax.inject.Inject

class FragTransactionViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository
) : ViewModel(){
}
