/*
 * Adapts a plain lambda into a LiveData observer of Event wrappers; getContentIfNotHandled decides
 * whether the lambda runs.
 */
package event

import androidx.lifecycle.Observer
import app.event.Event

/** Calls onEvent once per posted Event; an event already handled (e.g. on re-observe) is skipped. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
