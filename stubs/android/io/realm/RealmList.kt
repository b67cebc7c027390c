/* Stand-in for io.realm.RealmList (see Realm.kt): a list field of a stored object. */
package io.realm

/**
 * Plain ArrayList: writes need no transaction, unlike a managed RealmList.
 */
class RealmList<E> : ArrayList<E>()
