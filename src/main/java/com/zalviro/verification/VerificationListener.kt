/*
 * Lets the view model report back without knowing the fragment's type. Every method has an empty
 * default, so an implementer overrides only the outcomes it handles.
 */
package com.zalviro.verification

/** What FragVerificationViewModel reports back to the verification screen. */
interface VerificationListener {
    fun onSuccessRequestOtp(responseTitle: String, responseDescription: String) {}
    fun onFailedRequestOtp(responseTitle: String, responseDescription: String) {}
    fun onSuccessVerification(responseTitle: String, responseDescription: String) {}
    fun onFailedVerification(responseTitle: String, responseDescription: String) {}
    /** code is 200 once the number is changed, else the server's responseCode (1013: in use). */
    fun onChangePhone(responseTitle: String, responseDescription: String, code: Int) {}
}
