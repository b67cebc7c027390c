/*
 * Callbacks for device actions. Both have empty default bodies, so implementers override only what
 * they need.
 */
package com.zalviro.notifikasi.aktifitas_detail

/** Results of the device actions; status says which: 0/1 the confirmation state, 2 confirmed, 3 logged out. */
interface AktifitasDetailListener {
    fun onSuccess(responseTitle: String, responseDescription: String, status: Int) {}
    fun onFailed(responseTitle: String, responseDescription: String) {}
}
