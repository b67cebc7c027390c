package com.zalviro.app.model

/** The account as the older API's account lookup by phone describes it. */
data class UserData(
    val accountStatus: AccountStatus? = null,
    val active: Int = 0,
    val pinStatus: String? = null,
    val password: String? = null,
)
