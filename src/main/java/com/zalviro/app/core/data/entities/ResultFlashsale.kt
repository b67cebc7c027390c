/*
 * Generic wrapper holding an optional expired_time and a non-null list of T.
 */
package com.zalviro.app.core.data.entities

data class ResultFlashsale<T> (
    val expired_time: String?,
    val detail: List<T>
)
