/*
 * Passes a click on to onSafeClick only when isDebounceElapsed() returns true; other clicks are
 * dropped.
 */
package app.download

import android.view.View

/** Click listener that drops clicks arriving before the debounce interval has elapsed. */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isDebounceElapsed()) onSafeClick(view)
    }
}
