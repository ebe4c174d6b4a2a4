/*
 * Each read of id returns the next number, starting at 1, atomically across threads.
 */
package no.renmeza.app.data.model.local

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {

    private val counter: AtomicInteger = AtomicInteger(0)

    val id: Int
        get() = counter.incrementAndGet()
}
