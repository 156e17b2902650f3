package coroutines.core

import kotlin.coroutines.CoroutineContext

/**
 * A marker element for a coroutine context in which [tryStoreContext] saves the thread context.
 */
internal object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    /**
     * The object is its own key, so context[UndispatchedMarker] finds this single instance.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
