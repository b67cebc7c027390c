/*
 * Pairs an optional title with a list of items of type T.
 */
package com.zalviro.app.core.data.entities

data class Method<T>(
    val title: String?,
    val detail: List<T>,
)
