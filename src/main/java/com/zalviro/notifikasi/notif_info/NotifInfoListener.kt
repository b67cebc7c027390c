/*
 * Callbacks for announcement clicks and like results. All of them default to doing nothing, so an
 * implementer overrides only what it needs.
 */
package com.zalviro.notifikasi.notif_info

import com.zalviro.app.core.data.entities.Info

interface NotifInfoListener {
    fun infoClick(info: Info) {}
    fun likeClick(id: Int) {}
    fun onSuccessLike(title: String, message: String) {}
    fun onFailed(message: String, detail: String) {}
}
