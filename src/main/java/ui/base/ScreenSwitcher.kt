/*
 * Holds the pause and resume hooks that BaseActivity calls; both bodies are empty.
 */
package ui.base

class ScreenSwitcher  {
    fun resume(activity: BaseActivity<*>) {

    }

    fun pause() {

    }
}
