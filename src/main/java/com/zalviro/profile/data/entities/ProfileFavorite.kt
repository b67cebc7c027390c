/*
 * Holds one saved favorite with name, phone and notes, Parcelable for passing between Android
 * components.
 */
package com.zalviro.profile.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileFavorite(
        var favorite_id: Int?,
        var name : String?,
        var phone : String?,
        var notes : String?) : Parcelable
