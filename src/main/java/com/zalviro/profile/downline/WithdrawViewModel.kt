/*
 * A plain holder: dataDownline stays null until a screen assigns it, and its changes are not
 * observed.
 */
package com.zalviro.profile.downline

import androidx.lifecycle.ViewModel
import com.zalviro.profile.data.entities.ProfileDownline
import com.zalviro.profile.rest.ProfileRepository
import javax.inject.Inject

/** Holds the downline totals the withdrawal sheet shows. */
class WithdrawViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {
    var dataDownline: ProfileDownline? = null
}
