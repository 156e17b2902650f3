/*
 * Keeps one EventLoop per thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.createEventLoop

internal object ThreadLocalEventLoop {
    private val eventLoopHolder = ThreadLocal<EventLoop?>()
    internal fun getEventLoop(): EventLoop {
        // Made on the first get in a thread, then reused there until it is reset or replaced.
        return eventLoopHolder.get() ?: createEventLoop().also { eventLoopHolder.set(it) }
    }

    internal fun resetEventLoop() {
        // The next getEventLoop on this thread creates a fresh loop.
        eventLoopHolder.set(null)
    }

    internal fun setEventLoop(eventLoop: EventLoop?) {
        eventLoopHolder.set(eventLoop)
    }
}
