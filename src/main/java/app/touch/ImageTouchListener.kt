/*
 * onTouch records the touched view as target and feeds every event to a ScaleGestureDetector. Its
 * onScale callback multiplies the target's current scale by the pinch factor and clamps the
 * result.
 */
package app.touch

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Pinch-to-zoom on an image view: scales the view between 1x and 4x. */
class ImageTouchListener(context: Context) : View.OnTouchListener {

    private var target: View? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            target?.let {
                // For example, scaleX 2 and a factor of 1.5 give 3, while a factor of 3 would give
                // 6, which is clamped to 4.
                val scale = (it.scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                it.scaleX = scale
                it.scaleY = scale
            }
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        target = view
        // While two fingers are down the list must not take the gesture for scrolling.
        if (event.pointerCount > 1) view.parent?.requestDisallowInterceptTouchEvent(true)
        scaleDetector.onTouchEvent(event)
        // Returning true consumes every event, so the view's own click handling never runs.
        return true
    }
}
