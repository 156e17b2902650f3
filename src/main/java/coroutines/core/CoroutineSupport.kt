@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.COROUTINE_ID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineId
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DEBUG
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.systemProp
import kotlinx.coroutines.scheduling.DefaultScheduler

/**
 * Unset, empty or "on" selects DefaultScheduler and "off" selects DefaultExecutor; any other value
 * throws when this file's state is first initialized.
 */
private val useDefaultScheduler = when (val value = systemProp("kotlinx.coroutines.scheduler")) {
    null, "", "on" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
}

internal fun createDefaultDispatcher(): CoroutineDispatcher =
    if (useDefaultScheduler) DefaultScheduler else DefaultExecutor

/**
 * Name of a given coroutine context, or `null` when [DEBUG] is `false`
 * or there is no [CoroutineId] in the context.
 */
internal val CoroutineContext.coroutineName: String?
    get() {
        if (!DEBUG) return null
        val coroutineId = get(CoroutineId) ?: return null
        val coroutineName = get(CoroutineName)?.name ?: "coroutine"
        // Name "loader" with id 5 gives "loader#5"; with no CoroutineName it gives "coroutine#5".
        return "$coroutineName#${coroutineId.id}"
    }

internal fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    // Each new coroutine gets a fresh id, but only in debug mode.
    val debug = if (DEBUG) combined + CoroutineId(COROUTINE_ID.incrementAndGet()) else combined
    // Adds Dispatchers.Default only when no interceptor is present; the identity check avoids
    // adding it to itself.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        debug + Dispatchers.Default else debug
}

// Walks the caller frames up to the nearest DispatchedContinuation, giving up at an UndispatchedCoroutine
internal fun findDispatchedCaller(continuation: CoroutineStackFrame): DispatchedContinuation<*>? {
    var frame = continuation

    while (true) {
        // Checked before stepping up, so an undispatched starting frame ends the search at once.
        if (frame is UndispatchedCoroutine<*>) {
            // Undispatched, not a caller
            return null
        }

        frame = frame.callerFrame ?: return null

        // Checked after stepping up, so the starting frame itself is never returned.
        if (frame is DispatchedContinuation<*>) {
            // Found, return
            return frame
        }
    }
}

// Saves the thread context on the dispatched caller when the context carries UndispatchedMarker
internal fun Continuation<*>.tryStoreContext(
    context: CoroutineContext,
    value: Any?
): DispatchedContinuation<*>? {
    if (this !is CoroutineStackFrame) {
        return null
    }

    // Without the marker nothing is stored, and the caller of this function restores the context
    // itself.
    if (context[UndispatchedMarker] == null) {
        return null
    }

    val caller = findDispatchedCaller(this)

    caller?.storeThreadContext(context, value)

    return caller
}
