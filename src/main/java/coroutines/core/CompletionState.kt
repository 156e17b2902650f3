/*
 * Converts between Result values and kotlinx.coroutines completion states in both directions.
 * Failures become CompletedExceptionally, and their cause may get a recovered stack trace when
 * recovery is on and the continuation is a stack frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.recoverStackTrace

// Turns a completion state back into a Result, recovering the stack trace of a failure
@Suppress("UNCHECKED_CAST")
internal fun <T> stateToResult(state: Any?, continuation: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally) {
        val exception = state.cause
        Result.failure(
            if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) recoverStackTrace(exception, continuation)
            else exception
        )
    } else {
        // Any other state is the value itself, and the unchecked cast fails only where the value
        // is used.
        Result.success(state as T)
    }

/**
 * A success paired with a handler becomes CompletedWithCancellation, so the handler travels with
 * the value.
 */
internal fun <T> Result<T>.toState(
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Any? = fold(
    onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
    onFailure = { CompletedExceptionally(it) }
)

/**
 * This overload recovers the stack trace against the caller.
 */
internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? = fold(
    onSuccess = { it },
    onFailure = {
        CompletedExceptionally(
            if (RECOVER_STACK_TRACES && caller is CoroutineStackFrame) recoverStackTrace(it, caller) else it
        )
    }
)
