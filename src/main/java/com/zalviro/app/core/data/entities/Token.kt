/*
 * Pairs a device id with a token; isFirebaseId defaults to false.
 */
package com.zalviro.app.core.data.entities

data class Token(val device_id:String?,
                 val token: String? ,
                 val isFirebaseId : Boolean = false)
