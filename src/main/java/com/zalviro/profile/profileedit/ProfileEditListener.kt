/*
 * Each pair receives a title and a description to show. The bodies are empty by default, so a
 * screen implements only the answers it waits for.
 */
package com.zalviro.profile.profileedit

/** Answers of the account edits (name, shop) and of the new-number check. */
interface ProfileEditListener {
    fun onSuccessUpdate(responseTitle: String, responseDescription: String) {}
    fun onFailedUpdate(responseTitle: String, responseDescription: String) {}
    fun onSuccessCheckNumber(responseTitle: String, responseDescription: String) {}
    fun onFailedCheckNumber(responseTitle: String, responseDescription: String) {}
}
