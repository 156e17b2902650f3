/*
 * Base activity for data-binding screens. In onCreate it pins the font scale to 1, builds the
 * binding through createBinding, gets the analytics instance and sets the binding's lifecycle
 * owner. The base context, configuration contexts, application context and the AppCompat delegate
 * are all passed through locale helpers. Pause and resume go to mActivityScreenSwitcher, which
 * must be assigned before the activity first resumes.
 */
package ui.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.download.LocaleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import locale.AppLocale

abstract class BaseActivity<VBinding : ViewDataBinding> : AppCompatActivity(), ToolbarHost {

    lateinit var mActivityScreenSwitcher: ScreenSwitcher

    protected lateinit var binding: VBinding
    var activity: Activity? = null
        private set
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Sets fontScale to 1, so scaledDensity equals density. For example, density 2.75 gives
     * scaledDensity 2.75 at any system text size. These metrics are then written into the base
     * context's resources.
     */
    fun fixFontScale(config: Configuration?) {
        if (config != null) {
            config.fontScale = 1.0f
            val metrics: DisplayMetrics = resources.displayMetrics
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(metrics)
            }
            metrics.scaledDensity = config.fontScale * metrics.density
            baseContext.applicationContext.createConfigurationContext(config)
            baseContext.resources.displayMetrics.setTo(metrics)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale delegate wraps the context before the platform attaches it.
        super.attachBaseContext(localeHelper.attachBaseContext(newBase))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return LocaleHelper.onAttach(super.createConfigurationContext(overrideConfiguration))
    }

    fun logEvent(title: String, paramName: String, value: String) {
        if (!"staging".contains("debug")) {
            // A single string parameter goes under the given event title.
            val params = Bundle()
            params.putString(paramName, value)
            mFirebaseAnalytics.logEvent(title, params)
        }
    }

    override fun getApplicationContext(): Context {
        return localeHelper.getApplicationContext(super.getApplicationContext())
    }

    /**
     * This initializer runs during construction, before the platform calls attachBaseContext or
     * getApplicationContext.
     */
    private val localeHelper: LocaleHelperActivityDelegate = LocaleHelperActivityDelegateImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixFontScale(resources.configuration)
        activity = this
        // The binding must exist before its lifecycle owner is set at the lines below.
        binding = createBinding()
        // Must be set before logEvent runs, or the lateinit access throws.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.lifecycleOwner = this
        localeHelper.onCreate(this)
    }


    override fun onPause() {
        mActivityScreenSwitcher.pause()
        super.onPause()
    }

    override fun onResume() {
        mActivityScreenSwitcher.resume(this)
        super.onResume()
    }

    // Delegate that passes each base context through AppLocale
    private val delegateLazy: AppCompatDelegate by lazy {
        // The wrapped default delegate is built once and then reused on every getDelegate call.
        val delegate = super.getDelegate()
        ViewPumpAppCompatDelegate(delegate, this) { baseContext: Context -> AppLocale.wrap(baseContext) }
    }

    override fun getDelegate(): AppCompatDelegate {
        return delegateLazy
    }

    /**
     * Called once from onCreate, after super.onCreate.
     */
    protected abstract fun createBinding(): VBinding

    override fun onToolbarSet(toolbar: Toolbar) {
        // Empty by default
    }
}
