/*
 * Each read of id atomically adds one: first 1, then 2, even across threads.
 */
package com.zalviro.app.utils

import java.util.concurrent.atomic.AtomicInteger

/** A new id for each notification shown, so that one does not replace another. */
object NotificationID {
    private val counter = AtomicInteger(0)

    val id: Int
        get() = counter.incrementAndGet()
}
