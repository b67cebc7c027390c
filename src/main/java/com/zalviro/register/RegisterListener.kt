/*
 * Every callback has an empty default body, so an implementer overrides only the ones it needs.
 * Register results arrive as a title and a description, and the two account checks arrive as the
 * whole response.
 */
package com.zalviro.register

import com.zalviro.app.core.data.entities.CheckAccount
import com.zalviro.app.core.data.responses.BaseResponseObject

/** What FragRegisterViewModel reports back to the register screen. */
interface RegisterListener {
    fun onFailedRegister(responseTitle: String, responseDescription: String) {}
    fun onSuccessRegister(responseTitle: String, responseDescription: String) {}
    fun mCheckAccountListener(response: BaseResponseObject<CheckAccount>) {}
    fun mCheckAccountRegisterListener(response: BaseResponseObject<CheckAccount>) {}
}
