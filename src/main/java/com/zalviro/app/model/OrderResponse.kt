package com.zalviro.app.model

/** The older API's plain answer: a result code (under the names each screen reads), a message and what was made. */
data class OrderResponse(
    val code: Int = 0,
    val status: Int = 0,
    val statusCode: Int = 0,
    val message: String = "",
    val id: Int = 0,
    val token: String = "",
    val data: String = "",
)
