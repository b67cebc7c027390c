/*
 * Plain data holder for one profile setting entry, with every field defaulted.
 */
package com.zalviro.profile.data.entities

data class ProfileSetting(
    val icon: Int = 0,
    val caption: String = "",
    val destination: String = "",
    val selected: Boolean = false
)
