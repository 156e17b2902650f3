/*
 * Before each test, when Robolectric calls onSetupApplicationState, this plugin clears a system
 * property and uses reflection to write starting values into static fields.
 */
package bd.com.bdrailway

import androidx.work.impl.WorkManagerImpl
import bd.com.bdrailway.ui.MainActivity
import com.google.firebase.database.FirebaseDatabase
import locale.AppLocale
import org.greenrobot.eventbus.EventBus
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one class loader for many tests, and with it the process-wide state an earlier test left: each
 * test starts as a new process does, with no locale chosen, no click seen (the clock starts again), no main screen
 * resumed, no subscriber on the event bus, no WorkManager yet and no database file chosen.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppLocale.desiredLocale = null
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY)
        // The class is looked up by name because it is the Kotlin facade class for top-level
        // declarations, which has no class literal to use from Kotlin.
        reset(Class.forName("app.download.AppUtilsKt"), "lastClickTime", 0L)
        reset(MainActivity::class.java, "isResumed", false)
        reset(EventBus::class.java, "defaultInstance", null)
        reset(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    /**
     * set(null, value) writes only to static fields. getDeclaredField throws NoSuchFieldException
     * if a field is renamed, which fails every test at setup.
     */
    private fun reset(owner: Class<*>, field: String, value: Any?) =
        owner.getDeclaredField(field).run { isAccessible = true; set(null, value) }
}
