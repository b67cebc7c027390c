/*
 * Every callback has an empty default body, so a screen overrides only the outcomes it handles.
 * The success callbacks also carry the CheckAccount result, while the PIN callback passes all of
 * its values as nullable.
 */
package com.zalviro.check_account

import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.entities.Order

/** What FragCheckAccountViewModel reports back to the check-account screen. */
interface CheckAccountListener {
    fun onFailedCheckAccount(responseTitle: String, responseDescription: String) {}
    fun onSuccessCheckAccount(responseTitle: String, responseDescription: String, data: CheckAccount) {}
    fun onSuccessCheckAccountRegister(responseTitle: String, responseDescription: String, data: CheckAccount) {}
    fun onSuccessGetPin(pin: String?, phone: String?, order: Order?) {}
}
