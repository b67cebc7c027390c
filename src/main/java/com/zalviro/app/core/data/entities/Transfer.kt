/*
 * Describes a transfer option with ids, status flags, category, image and a Fee, all of them
 * mutable and nullable.
 */
package com.zalviro.app.core.data.entities

data class Transfer(
    var id_depo: Int?,
    var name: String?,
    var code : String?,
    var status: Int?,
    var is_visible: Int?,
    var accountNumber: Int?,
    var category: String?,
    var metode:String?,
    var img:String?,
    var fee:Fee?,
    var status_service:Int?,
    var description:String?
)
