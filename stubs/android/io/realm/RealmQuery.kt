/*
 * Stand-in for io.realm.RealmQuery (see Realm.kt). Conditions are joined by AND, or by OR after
 * or(), left to right, as Realm's query builder does.
 */
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private var predicate: (E) -> Boolean = { true }
    private var started = false
    private var nextOr = false

    private fun add(condition: (E) -> Boolean): RealmQuery<E> {
        val before = predicate
        predicate = when {
            !started -> condition
            nextOr -> { e -> before(e) || condition(e) }
            else -> { e -> before(e) && condition(e) }
        }
        started = true
        nextOr = false
        return this
    }

    /**
     * A wrong field name throws only when the results are read, where Realm throws as the
     * condition is added.
     */
    fun equalTo(field: String, value: String?): RealmQuery<E> = add { Realm.valueOf(it, field)?.toString() == value }

    fun contains(field: String, value: String, casing: Case): RealmQuery<E> = add {
        Realm.valueOf(it, field)?.toString()?.contains(value, ignoreCase = casing == Case.INSENSITIVE) == true
    }

    fun or(): RealmQuery<E> {
        nextOr = true
        return this
    }

    fun findAll(): RealmResults<E> {
        val test = predicate
        return RealmResults(realm, clazz, test, null)
    }

    fun findFirst(): E? = findAll().firstOrNull()

    fun max(field: String): Number? =
        findAll().mapNotNull { Realm.valueOf(it, field) as Number? }.maxByOrNull { it.toDouble() }
}
