/*
 * Abstract coroutine dispatcher that can also be closed.
 */
package coroutines.core

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {
    /**
     * Polymorphic key: a lookup by CloseableDispatcher finds the dispatcher element only when it
     * is a CloseableDispatcher.
     */
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(
        CoroutineDispatcher, { it as? CloseableDispatcher })
}
