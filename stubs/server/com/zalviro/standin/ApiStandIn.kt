/*
 * Stand-in for the app's REST API (the server behind NetworkModule's base URL), which cannot be
 * had here. It runs on loopback with okhttp's MockWebServer, keeps its state in memory, and answers
 * each endpoint the app calls from that state and the request. Tests and the start command run it
 * and point the app at it with the system property "zalviro.api.url".
 */
package com.zalviro.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * One request as the routes see it: method, path below the base URL, query and form fields (a
 * multipart form's text parts among them), and a multipart form's files (file name and bytes).
 */
class Call(val method: String, val path: String, val query: Map<String, String>,
           val form: Map<String, String>, val headers: Map<String, String>,
           val files: Map<String, Pair<String, ByteArray>> = emptyMap()) {
    fun param(name: String): String? = form[name] ?: query[name]
    val token: String? get() = headers["x-zalviro-token"]
}

class ApiStandIn {
    private val server = MockWebServer()
    private val routes = mutableMapOf<String, (Call) -> Any>()
    private val gson = Gson()

    /** Every request received, oldest first. */
    val received = CopyOnWriteArrayList<Call>()

    val accounts = Accounts()
    val otps = Otps()
    val payments = Payments()
    val promo = PromoStore()
    val bantuan = Bantuan()
    val shop = Shop(promo)
    val home = Home()

    val history = HistoryRecords(accounts)

    init {
        accountRoutes(this)
        legacyRoutes(this)
        pushRoutes(this)
        loginRoutes(this)
        pinPadRoutes(this)
        promoRoutes(this)
        bantuanRoutes(this)
        historyRoutes(this)
        transactionRoutes(this)
        homeRoutes(this)
        profileRoutes(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    /** A handler answers [Pass] for a request that is not its kind (such as another deposit
     *  type); the handler registered before it on the same path then answers. */
    fun route(method: String, path: String, handler: (Call) -> Any) {
        val earlier = routes["$method $path"]
        routes["$method $path"] = if (earlier == null) handler
        else { call -> handler(call).let { if (it === Pass) earlier(call) else it } }
    }

    /** Starts on loopback and points the app at it; returns the base URL. */
    fun start(): String {
        server.start(java.net.InetAddress.getLoopbackAddress(), 0)
        val url = server.url("/v3/").toString()
        System.setProperty("zalviro.api.url", url)
        return url
    }

    fun shutdown() {
        server.shutdown()
        System.clearProperty("zalviro.api.url")
    }

    fun requests(path: String): List<Call> = received.filter { it.path == path }

    private fun answer(request: RecordedRequest): MockResponse {
        val url: HttpUrl = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.removePrefix("/v3/").trimEnd('/')
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val multipart = multipartOf(request)
        val call = Call(request.method ?: "GET", path, query, multipart?.first ?: formOf(request),
            request.headers.associate { it.first.lowercase() to it.second }, multipart?.second ?: emptyMap())
        received.add(call)
        val handler = routes["${call.method} $path"]
            ?: routes.entries.firstOrNull { matches(it.key, "${call.method} $path") }?.value
            ?: return json(404, failed("Endpoint $path tidak dikenal", 404))
        return try {
            val answer = handler(call)
            if (answer === Pass) throw ApiError("Permintaan tidak dikenal")
            answer as? MockResponse ?: json(200, answer)
        } catch (e: ApiError) {
            json(e.httpCode, failed(e.message ?: "", e.responseCode))
        }
    }

    /** A route key may end in "/" and a star to take any last path segment. */
    private fun matches(key: String, actual: String): Boolean =
        key.endsWith("/*") && actual.startsWith(key.dropLast(1)) && !actual.drop(key.length - 1).contains('/')

    private fun formOf(request: RecordedRequest): Map<String, String> {
        val type = request.getHeader("Content-Type") ?: ""
        if (!type.startsWith("application/x-www-form-urlencoded")) return emptyMap()
        return request.body.readUtf8().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    /** A multipart form's text parts, and its file parts by name; null for any other body. */
    private fun multipartOf(request: RecordedRequest): Pair<Map<String, String>, Map<String, Pair<String, ByteArray>>>? {
        val type = request.getHeader("Content-Type")?.toMediaTypeOrNull() ?: return null
        val boundary = type.parameter("boundary")?.takeIf { type.type == "multipart" } ?: return null
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Pair<String, ByteArray>>()
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: continue
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val bytes = part.body.readByteArray()
                if (fileName != null) files[name] = fileName to bytes else fields[name] = String(bytes)
            }
        }
        return fields to files
    }

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}

/** What a route answers for a request that is not its kind. */
object Pass

/** An answer that failed: the app sees responseStatus "failed" with the description and code. */
class ApiError(message: String, val responseCode: Int = 400, val httpCode: Int = 200) : Exception(message)

fun success(data: Any?, description: String = "Berhasil", code: Int = 1000): Map<String, Any?> =
    mapOf("responseStatus" to "success", "responseDescription" to description, "responseCode" to code, "data" to data)

fun failed(description: String, code: Int): Map<String, Any?> =
    mapOf("responseStatus" to "failed", "responseDescription" to description, "responseCode" to code)
