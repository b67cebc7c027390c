/*
 * Handout history entry: Int total and status, String period, all nullable.
 */
package com.zalviro.app.core.data.entities

data class HandoutHistory (
        val total:Int?,
        val status:Int?,
        val periode:String?
)
