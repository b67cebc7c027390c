/*
 * Sends the name and number with empty notes and reports the answer to the given listener.
 */
package com.zalviro.profile.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalviro.profile.data.entities.ProfileFavorite
import com.zalviro.profile.rest.ProfileRepository
import com.zalviro.profile.rest.answer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Saves a new favourite number under a name. */
class TambahFavoriteViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    fun addFavorite(name: String, phone: String, listener: FavoriteListener) {
        viewModelScope.launch(Dispatchers.Main) {
            // The success callback gets a ProfileFavorite rebuilt from the inputs with a null id;
            // the failure goes straight to onFailed.
            profileRepository.addFavorite(name, phone, "").answer(
                { _, desc -> listener.onSuccessUpdate("Tambah Favorit Sukses", desc, ProfileFavorite(null, name, phone, "")) },
                listener::onFailed)
        }
    }
}
