/*
 * All members have empty bodies, so a screen overrides only the events it handles; the add screen,
 * for instance, learns of a new favourite through onSuccessUpdate.
 */
package com.zalviro.profile.favorite

import com.zalviro.profile.data.entities.ProfileFavorite

/** The favourite list's taps and the answers of adding, editing and deleting a favourite. */
interface FavoriteListener {
    fun favoriteClick(profileFavorite: ProfileFavorite) {}
    fun onSuccessDelete(responseTitle: String, responseDescription: String, _id: Int) {}
    fun onSuccessUpdate(responseTitle: String, responseDescription: String, _favorite: ProfileFavorite?) {}
    fun onFailed(responseTitle: String, responseDescription: String) {}
}
