/*
 * Thin view model for the maintenance dialog. getConfig reads a stored Configuration by key
 * through HomeRepository and returns its value, or null when the repository returns none.
 * setConfig passes a Configuration straight to the repository.
 */
package com.zalviro.home.dialog

import androidx.lifecycle.ViewModel

import com.zalviro.app.core.data.entities.Configuration
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.home.di.HomeRepository

import javax.inject.Inject

class DialogMaintenanceViewModel @Inject constructor(
    private val session : SessionManager,
    private val homeRepository : HomeRepository
) : ViewModel() {

    fun getConfig(key: String) : String? {
        val config = homeRepository.dbGetConfig(key)
        return config?.value
    }

    fun setConfig(conf: Configuration) {
        homeRepository.dbSetConfig(conf)
    }

}
