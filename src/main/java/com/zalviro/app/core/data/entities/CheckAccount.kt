package com.zalviro.app.core.data.entities

/** Whether a phone number has an account, and whether that account has a PIN. */
data class CheckAccount(
    val account: Boolean?,
    val pin: Boolean?
)
