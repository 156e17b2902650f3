package coroutines.core

/**
 * Implemented by an exception that can create a copy of itself.
 */
internal interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {
    /**
     * Creates a copy of the current exception.
     */
    fun createCopy(): T?
}
