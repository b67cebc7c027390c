/*
 * Callbacks for the outcome of a device logout; empty defaults let an implementer override only
 * one of them.
 */
package com.zalviro.profile.devicedetail

interface DeviceListener {
    fun onSuccessLogout(id: Int, responseTitle: String, responseDescription: String) {}
    fun onFailedLogout(responseTitle: String, responseDescription: String) {}
}
