/*
 * Realm keeps each favorite under its unique id; the class is open so Realm can subclass it.
 */
package com.app.kioser

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A saved destination number with the note the user gave it. */
open class RealmFavorite : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var phone: String? = null
    var note: String? = null
}
