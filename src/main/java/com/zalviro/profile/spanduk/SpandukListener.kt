/*
 * Empty default bodies let a screen override only the answers it handles.
 */
package com.zalviro.profile.spanduk

/** The banner download's answers: the saved file's path, or a status key with its message. */
interface SpandukListener {
    fun onSuccessRequest(message: String?) {}
    fun onSuccessDownload(responseDescription: String) {}
    fun onFailed(responseTitle: Pair<String, String>) {}
}
