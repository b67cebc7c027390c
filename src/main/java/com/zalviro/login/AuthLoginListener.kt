/*
 * Callback contract for login and PIN-order outcomes. Each method has an empty default body, so a
 * listener overrides only the outcomes it handles.
 */
package com.zalviro.login

import com.zalviro.app.core.data.entities.Order
import com.zalviro.app.core.data.entities.Token

/** What FragLoginViewModel reports back to the login screen. */
interface AuthLoginListener {
    fun onSuccessLogin(responseTitle: String, responseDescription: String, data: Token) {}
    fun onFailedLogin(responseTitle: String, responseDescription: String, responseCode: Int) {}
    fun onSuccessGetPin(responseTitle: String, responseDescription: String, data: Order) {}
    fun onFailedGetPin(responseTitle: String, responseDescription: String) {}
}
