package bd.com.bdrailway

import locale.AppLocale
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one class loader for many tests, so a locale chosen in one test would still be chosen when
 * the next test's application is created; each test starts as a new process does, with none chosen.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppLocale.desiredLocale = null
    }
}
