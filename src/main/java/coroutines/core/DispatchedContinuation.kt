/*
 * Scope coroutine that resumes its continuation inside that continuation's thread context. It can
 * hold a thread context that a callee saved through storeThreadContext, and restores it on the
 * next resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

internal class DispatchedContinuation<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopeCoroutine<T>(context, uCont) {

    private var threadContext: CoroutineContext? = null
    private var savedValue: Any? = null

    /**
     * Restores a saved thread context, then resumes [uCont] with the result inside its own context.
     */
    override fun afterResume(state: Any?) {
        // A context stored here by a callee is restored first and then cleared, so it is restored
        // only once.
        threadContext?.let { savedContext ->
            restoreThreadContext(savedContext, savedValue)
            threadContext = null
            savedValue = null
        }
        val result = stateToResult(state, uCont)
        val context = uCont.context
        val oldValue = updateThreadContext(context, null)
        // A save is tried only when the context has thread elements; it happens only under
        // UndispatchedMarker.
        val caller = if (oldValue !== NO_THREAD_ELEMENTS) uCont.tryStoreContext(context, oldValue) else null
        try {
            uCont.resumeWith(result)
        } finally {
            // If clearThreadContext returns false, the caller has already restored and cleared
            // this context, so restoring again is skipped.
            if (caller == null || caller.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    }

    /**
     * Returns true only if a stored context was present and has now been dropped.
     */
    fun clearThreadContext(): Boolean {
        if (threadContext == null) return false
        threadContext = null
        savedValue = null
        return true
    }

    fun storeThreadContext(context: CoroutineContext, value: Any?) {
        threadContext = context
        savedValue = value
    }
}
