/*
 * Every callback has an empty default body, so a screen overrides only the ones it needs. Menu
 * taps arrive through menuClick from AdapterProfile.
 */
package com.zalviro.profile.main

import com.zalviro.app.core.data.entities.GenericIconCaptionDestination

/** What the profile menu and the logout call report to the profile screen. */
interface ProfileListener {
    fun menuClick(menu: GenericIconCaptionDestination) {}
    fun onSuccessLogout(responseCode: Int, responseDescription: String) {}
    fun onFailedLogout(responseTitle: String, responseDescription: String) {}
}
