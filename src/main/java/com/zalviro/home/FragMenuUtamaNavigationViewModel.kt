package com.zalviro.home

import androidx.lifecycle.ViewModel
import com.zalviro.home.di.HomeRepository
import javax.inject.Inject

/** The main menu's view model: it reads the notices the push service stores in the configuration. */
class FragMenuUtamaNavigationViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : ViewModel() {

    /** The stored value of [key], or null when nothing is stored under it. */
    fun getConfig(key: String): String? = homeRepository.dbGetConfig(key)?.value
}
