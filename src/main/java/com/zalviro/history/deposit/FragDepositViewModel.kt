/*
 * Fixes the list type to "deposit" for HistoryListViewModel, which supplies the paging, filtering
 * and status posting.
 */
package com.zalviro.history.deposit

import android.content.Context
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.history.HistoryListViewModel
import com.zalviro.history.di.HistoryRepository
import javax.inject.Inject

class FragDepositViewModel @Inject constructor(
    private val context: Context,
    private val session: SessionManager,
    historyRepository: HistoryRepository
) : HistoryListViewModel(historyRepository, "deposit")
