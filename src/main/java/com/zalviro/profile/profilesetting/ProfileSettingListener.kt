/*
 * Receives a tapped device from AdapterPerangkat. The default body ignores it.
 */
package com.zalviro.profile.profilesetting

import com.zalviro.app.core.data.entities.ProfileDevice

interface ProfileSettingListener {
    fun perangkatClick(profileDevice: ProfileDevice) {}
}
