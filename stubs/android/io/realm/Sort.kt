/* Stand-in for io.realm.Sort (see Realm.kt). */
package io.realm

enum class Sort { ASCENDING, DESCENDING }
