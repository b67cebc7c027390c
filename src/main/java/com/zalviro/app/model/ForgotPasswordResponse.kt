package com.zalviro.app.model

/** A list of security questions with the result code. */
data class ForgotPasswordResponse(
    val code: Int = 0,
    val status: Int = 0,
    val message: String = "",
    val data: List<SecurityQuestion> = emptyList(),
)
