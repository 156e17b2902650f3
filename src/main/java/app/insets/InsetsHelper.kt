/*
 * Pads a view's left, right and top by the system bar sizes.
 */
package app.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps a screen's root container clear of the status and navigation bars (edge-to-edge windows). */
object InsetsHelper {
    fun applyInsets(view: View) {
        // Read once, before the listener is set, so each dispatch adds the bars to the original
        // padding: top 16 with a 24 status bar gives 40 every time, not 40 and then 64.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, v.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
