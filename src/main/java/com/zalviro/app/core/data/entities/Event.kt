/*
 * Holds an event's image, active flag and voucher, each possibly null.
 */
package com.zalviro.app.core.data.entities

data class Event(val img: String?, val is_active: Boolean?, val voucher: String?)
