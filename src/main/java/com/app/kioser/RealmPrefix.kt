/*
 * Realm keeps each operator under its unique id; list starts as an empty RealmList rather than
 * null, so prefixes can be added to an unsaved object straight away.
 */
package com.app.kioser

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** An operator and the number prefixes that belong to it, stored on the device. */
open class RealmPrefix : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var list: RealmList<String>? = RealmList()
}
