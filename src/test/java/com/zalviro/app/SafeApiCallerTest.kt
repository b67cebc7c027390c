/*
 * Checks that SafeApiCaller.safeApiCall turns each way a block can end into a ResultWrapper. A
 * returned value becomes Success, an IOException becomes NetworkError, and an HttpException
 * becomes a GenericError carrying the responseDescription from the JSON error body.
 */
package com.zalviro.app

import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.app.core.extensions.SafeApiCaller
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

// Robolectric runs it too: Retrofit looks for android.os.Build, which only works inside its sandbox.
@RunWith(RobolectricTestRunner::class)
class SafeApiCallerTest {
    private val caller = SafeApiCaller()

    /**
     * Makes a 422 error whose raw response message is Retrofit's fixed "Response.error()", which
     * is the text the non-JSON case falls back to.
     */
    private fun httpError(body: String) = HttpException(
        Response.error<Any>(422, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun turnsEachOutcomeIntoItsResult() = runBlocking {
        assertEquals(ResultWrapper.Success(7), caller.safeApiCall(Dispatchers.IO) { 7 })
        assertEquals(ResultWrapper.NetworkError, caller.safeApiCall(Dispatchers.IO) { throw IOException("down") })
        assertEquals(ResultWrapper.GenericError("PIN salah"),
            caller.safeApiCall(Dispatchers.IO) { throw httpError("""{"responseDescription":"PIN salah"}""") })
        // When the error body is not JSON, no responseDescription can be read, so the expected
        // text is the HTTP message "Response.error()".
        assertEquals(ResultWrapper.GenericError("Response.error()"),
            caller.safeApiCall(Dispatchers.IO) { throw httpError("not json") })
    }
}
