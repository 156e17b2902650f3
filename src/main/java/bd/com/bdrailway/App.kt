/*
 * Sets up process-wide state for the app. The base context and every resources lookup pass through
 * the locale helpers. onCreate starts a Default-dispatcher coroutine that initialises the ad SDK,
 * forces light mode, registers the supported locales and plants the logging tree, while analytics
 * and ViewPump are set up on the calling thread. The companion context is assigned inside that
 * coroutine, so code reading App.context straight after startup can still see null.
 */
package bd.com.bdrailway

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.analytics.FirebaseAnalytics
import app.injection.ComponentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import locale.AppLocale
import locale.LocaleSource
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import modules.AppModule
import dev.b3nedikt.viewpump.ViewPump
import timber.log.Timber
import app.download.AppConstants
import app.download.Logging

class App : ComponentApplication(), androidx.work.Configuration.Provider {

    lateinit var initializer: CoroutineScope
    private val localeManager = LocaleHelperApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // The delegate wraps the context before super stores it, so the application context starts
        // out with the chosen locale.
        super.attachBaseContext(localeManager.attachBaseContext(base))
    }

    override fun getResources(): Resources {
        // Each call wraps baseContext again, so resources reflect whatever locale AppLocale
        // currently holds.
        return AppLocale.wrap(baseContext).resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the delegate reapply the chosen locale after a system configuration change.
        localeManager.onConfigurationChanged(this)
    }

    /** WorkManager initialises itself from this when first used (MyFirebaseMessagingService enqueues MyWorker). */
    override fun getWorkManagerConfiguration() = androidx.work.Configuration.Builder().build()

    companion object {
        private var analytics: FirebaseAnalytics? = null
        @JvmStatic
        var context : Context? = null
    }


    override fun onCreate() {
        super.onCreate()
        CoroutineScope(Dispatchers.Default).launch {
            context = applicationContext
            AudienceNetworkAds.initialize(context)

            // A failure in night mode or locale setup is swallowed; Timber is still planted
            // because that call sits outside this try.
            try {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                val supportedLocales = listOf(Locale.ENGLISH, Locale.US, Locale(AppConstants.banglaLanguage))

                AppLocale.setLocales(supportedLocales)
                AppLocale.setLocaleSource(LocaleSource(context!!))
            } catch (e: Exception) { /* ignored */
            }

            // Timber drops logs while no tree is planted, so messages logged before this line are
            // lost.
            Timber.plant(CrashReportingTree())
        }

        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this)
        }

        ViewPump.init(AppModule)
    }

    /** A tree which forwards all but verbose and debug logs to [Logging].  */
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG)
                return
            val logging = Logging
            logging.log(priority, tag, message)

            // Example: a WARN with a throwable is logged as text and then passed to logThrowable;
            // an INFO throwable is never forwarded, only its message.
            if (t != null) {
                if (priority == Log.ERROR) {
                    logging.logError(t)
                } else if (priority == Log.WARN) {
                    logging.logThrowable(t)
                }
            }
        }
    }

}
