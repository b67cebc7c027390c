/*
 * Stand-in for io.realm.RealmResults (see Realm.kt): the objects a query matches, read again from
 * the store on every access, so they follow later writes as Realm's live results do.
 */
package io.realm

class RealmResults<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val test: (E) -> Boolean,
    private val order: Comparator<E>?,
) : AbstractList<E>() {

    private fun current(): List<E> = realm.objects(clazz).filter(test).let { if (order == null) it else it.sortedWith(order) }

    override val size: Int get() = current().size

    override fun get(index: Int): E = current()[index]

    @Suppress("UNCHECKED_CAST")
    fun sort(field: String, sortOrder: Sort): RealmResults<E> {
        val byField = compareBy<E> { Realm.valueOf(it, field) as Comparable<Any>? }
        return RealmResults(realm, clazz, test, if (sortOrder == Sort.ASCENDING) byField else byField.reversed())
    }

    fun deleteFromRealm(location: Int) = realm.remove(clazz, get(location))
}
