/* Stand-in for io.realm.RealmObject (see Realm.kt): the base of the stored model classes. */
package io.realm

/**
 * Has none of RealmObject's own methods, such as isValid.
 */
abstract class RealmObject
