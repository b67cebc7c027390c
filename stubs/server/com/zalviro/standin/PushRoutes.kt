/*
 * The push-token route of the API stand-in (ApiStandIn.kt): it keeps the latest messaging token
 * sent for each session token.
 */
package com.zalviro.standin

import java.util.concurrent.ConcurrentHashMap

val pushTokens = ConcurrentHashMap<String, String>()

fun pushRoutes(api: ApiStandIn) {
    api.route("POST", "account/firebase") { call ->
        val id = call.param("firebase_id") ?: throw ApiError("Token kosong")
        pushTokens[call.token ?: ""] = id
        success(null, "Token diperbarui")
    }
}
