/*
 * Launches each account request in viewModelScope on the main dispatcher. answer then turns the
 * ResultWrapper into exactly one listener call, made on the main thread. The coroutines are
 * cancelled when the view model is cleared. The requests are independent of each other, and logout
 * runs directly on the caller's thread.
 */
package com.zalviro.profile.profileedit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.app.core.data.entities.ProfileKios
import com.zalviro.app.core.extensions.SessionManager
import com.zalviro.profile.rest.ProfileRepository
import com.zalviro.profile.rest.answer
import com.zalviro.profile.rest.photoPart
import com.zalviro.profile.rest.textPart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The account edits: one field of the account, the shop with its photo, and the new number. */
class ProfileEditViewModel @Inject constructor(
    private val session: SessionManager,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Held for the edit screens to set and read. Nothing in this class reads or writes it.
     */
    var dataKios: ProfileKios? = null

    fun updateAccount(field: String, value: String, listener: ProfileEditListener) {
        viewModelScope.launch(Dispatchers.Main) {
            // The bound references keep the listener reachable until the request finishes.
            profileRepository.updateAccount(field, value).answer(listener::onSuccessUpdate, listener::onFailedUpdate)
        }
    }

    /** A new photo goes up as the "image" part; a path that is empty or gone sends none. */
    fun updateKios(context: Context, path: String?, name: String, address: String, listener: ProfileEditListener) {
        viewModelScope.launch(Dispatchers.Main) {
            val image = photoPart("image", path)
            // Name and address always go as plain text parts. The image part may be null, as built
            // by photoPart.
            val result = profileRepository.updateAccountShop(textPart(name), textPart(address), image)
            result.answer(listener::onSuccessUpdate, listener::onFailedUpdate)
        }
    }

    fun checkNewPhone(phone: String, listener: ProfileEditListener) {
        viewModelScope.launch(Dispatchers.Main) {
            profileRepository.checkNewPhone(phone).answer(listener::onSuccessCheckNumber, listener::onFailedCheckNumber)
        }
    }

    /** Ends the session on this device after the number changed. */
    fun logout() {
        // Runs outside viewModelScope, so the session ends before notifications are deleted, and
        // both happen before this returns.
        session.logoutUser()
        profileRepository.dbDeleteNotif()
    }
}
