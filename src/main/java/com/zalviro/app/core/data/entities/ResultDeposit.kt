/*
 * Generic wrapper holding an optional name and a non-null list of T.
 */
package com.zalviro.app.core.data.entities

data class ResultDeposit<T> (
    val name: String?,
    val detail: List<T>
)
