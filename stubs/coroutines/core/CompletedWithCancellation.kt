// Stand-in for kotlinx-coroutines' CompletedWithCancellation, which the copied CompletionState names and the served 1.11 no longer has.
package coroutines.core

/**
 * A success value kept together with the handler to call if the coroutine is cancelled later.
 */
internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
