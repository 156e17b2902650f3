/*
 * Single test that starts the app through Screens.start and prints the resulting activity's class
 * name and texts. It asserts nothing, so it passes whenever startup does not throw.
 */
package bd.com.bdrailway

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the app from its launcher activity under Robolectric, follows
 * the activity that the splash starts, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Screens.start()
        println("== " + activity.javaClass.simpleName)
        Screens.texts(activity).forEach(::println)
    }
}
