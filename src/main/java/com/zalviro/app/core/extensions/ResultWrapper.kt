/*
 * Error cases are typed Nothing, so with out T they fit any ResultWrapper<T>; GenericError's text
 * may be null.
 */
package com.zalviro.app.core.extensions

/** What a remote call ended in: its value, an error the server or the call gave, or no network. */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val error: String? = null) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
