/*
 * Callback pair for list adapters; both methods default to doing nothing, so an implementer
 * overrides only the one it needs.
 */
package com.zalviro.app.listener

import android.view.View
import com.app.kioser.RealmFavorite

/** What the favourite and note lists report: a tapped favourite (by the view tapped) and a typed note. */
interface NoteListener {
    fun onItemClick(data: RealmFavorite, view: View, position: Int) {}

    fun onNoteChanged(note: String, position: Int) {}
}
