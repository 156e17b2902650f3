/*
 * Wraps a value with a flag so the first getContentIfNotHandled call gets it and every later call
 * gets null.
 */
package app.event

/** A value posted through LiveData that is handled once (see event.EventObserver). */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
