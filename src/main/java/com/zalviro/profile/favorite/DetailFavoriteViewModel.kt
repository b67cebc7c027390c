/*
 * Keeps one favourite and the listener given by initialize, runs delete and edit requests in
 * viewModelScope, and reports each answer to that listener.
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

/** One favourite [data]: saves its edited name and number, or deletes it. */
class DetailFavoriteViewModel @Inject constructor(private val profileRepository: ProfileRepository) : ViewModel() {

    var data: ProfileFavorite? = null
    /**
     * Null until initialize runs; the safe calls drop any callback made before then.
     */
    private var listener: FavoriteListener? = null

    fun initialize(favorite: ProfileFavorite, listener: FavoriteListener) {
        data = favorite
        this.listener = listener
    }

    fun deleteFavorite(id: Int) {
        // Launched on Main, so the listener's callbacks run on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            profileRepository.deleteFavorite(id).answer(
                { _, desc -> listener?.onSuccessDelete("Hapus Favorit Sukses", desc, id) },
                { title, desc -> listener?.onFailed(title, desc) })
        }
    }

    fun uploadFavorite(favorite: ProfileFavorite?) {
        viewModelScope.launch(Dispatchers.Main) {
            // A null favourite sends id 0 and null fields; on success the same favourite object
            // goes back to the listener with a fixed title.
            profileRepository.editFavorite(favorite?.favorite_id ?: 0, favorite?.name, favorite?.phone, favorite?.notes).answer(
                { _, desc -> listener?.onSuccessUpdate("Ubah Favorit Sukses", desc, favorite) },
                { title, desc -> listener?.onFailed(title, desc) })
        }
    }
}
