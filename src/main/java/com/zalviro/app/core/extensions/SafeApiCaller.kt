/*
 * Maps every outcome of the wrapped call to a ResultWrapper. An IOException, which covers lost
 * connections and timeouts, becomes NetworkError; any throwable other than an HttpException
 * becomes GenericError carrying its message, which may be null.
 */
package com.zalviro.app.core.extensions

import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Base of the repositories: runs a call on the given dispatcher and turns its outcome into a
 * [ResultWrapper]. An HTTP error gives the server's responseDescription when its body has one.
 */
open class SafeApiCaller {

    suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError
                    is HttpException -> ResultWrapper.GenericError(errorDescription(throwable))
                    else -> ResultWrapper.GenericError(throwable.message)
                }
            }
        }
    }

    private fun errorDescription(exception: HttpException): String? {
        return try {
            // The error body can be read only once. A null body, non-object JSON, or a missing or
            // null responseDescription throws and falls back to the HTTP reason phrase;
            // {"responseDescription":"Invalid PIN"} gives "Invalid PIN".
            val body = exception.response()?.errorBody()?.string()
            JsonParser.parseString(body).asJsonObject.get("responseDescription").asString
        } catch (e: Exception) {
            exception.message()
        }
    }
}
