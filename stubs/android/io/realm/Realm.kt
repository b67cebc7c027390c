/*
 * Stand-in for Realm Java (io.realm), which needs a package that is not served and native Android
 * libraries. A small in-memory database with the members the app calls: objects are kept per
 * class in the default instance, queries run over the stored objects by field name, and results
 * stay live (they are read again from the store on every access), as Realm's are.
 */
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

class Realm private constructor() {
    private val store = mutableMapOf<Class<*>, MutableList<Any>>()
    private var inTransaction = false

    fun beginTransaction() {
        check(!inTransaction) { "The Realm is already in a write transaction" }
        inTransaction = true
    }

    fun commitTransaction() {
        check(inTransaction) { "Changing Realm data can only be done from inside a transaction." }
        inTransaction = false
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    fun delete(clazz: Class<out RealmObject>) {
        checkInTransaction()
        store.remove(clazz)
    }

    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        checkInTransaction()
        val key = fieldsOf(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
            ?: throw IllegalArgumentException("${clazz.simpleName} has no primary key")
        if (objects(clazz).any { key.get(it) == primaryKeyValue })
            throw IllegalArgumentException("Primary key value already exists: $primaryKeyValue")
        val obj = clazz.getDeclaredConstructor().newInstance()
        key.set(obj, primaryKeyValue)
        store.getOrPut(clazz) { mutableListOf() }.add(obj)
        return obj
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <E> objects(clazz: Class<E>): List<E> = (store[clazz] ?: emptyList<Any>()).toList() as List<E>

    internal fun remove(clazz: Class<*>, obj: Any) {
        checkInTransaction()
        store[clazz]?.removeAll { it === obj }
    }

    private fun checkInTransaction() =
        check(inTransaction) { "Changing Realm data can only be done from inside a transaction." }

    companion object {
        /**
         * One instance is shared by every thread and is never closed, where a Realm instance is
         * confined to the thread that opened it and is closed by its caller.
         */
        private val defaultInstance = Realm()

        @JvmStatic
        fun getDefaultInstance(): Realm = defaultInstance

        internal fun fieldsOf(clazz: Class<*>): List<Field> =
            generateSequence<Class<*>>(clazz) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .onEach { it.isAccessible = true }.toList()

        internal fun valueOf(obj: Any, field: String): Any? =
            (fieldsOf(obj.javaClass).firstOrNull { it.name == field }
                ?: throw IllegalArgumentException("Invalid field name: $field")).get(obj)
    }
}
