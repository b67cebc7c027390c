/*
 * Holds an account's status code, which is 0 when the field is absent.
 */
package com.zalviro.app.model

data class AccountStatus(val status: Int = 0)
