/*
 * Callbacks for the end of a handout. Both have empty defaults, so an implementer overrides only
 * what it needs.
 */
package com.zalviro.handout.handout

/** How a handout ended: a title, the server's text and code, or a title and reason. */
interface HandoutListener {
    fun onSuccessHandout(responseTitle: String, responseDescription: String, responseCode: Int?) {}
    fun onFailedHandout(responseTitle: String, responseDescription: String) {}
}
