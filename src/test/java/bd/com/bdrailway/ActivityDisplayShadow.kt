/*
 * Robolectric shadow of the context implementation class that returns the default display from
 * getDisplay, so activity code that reads its display gets one under test.
 */
package bd.com.bdrailway

import android.view.Display
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay

/**
 * Robolectric gives every activity the application's context, which has no display; on a phone an
 * activity's context has one, and BaseActivity.fixFontScale reads it.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
class ActivityDisplayShadow : ShadowContextImpl() {
    @Implementation
    protected fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}
