/*
 * Runtime exception that always carries both a message and a cause.
 */
package coroutines.core

internal class ChainedException(message: String, cause: Throwable) : RuntimeException(message, cause)
