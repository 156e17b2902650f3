// Stand-in for the app-locale library behind locale.AppLocale (not served): the supported locales, the chosen one, and a Context wrapper.
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object AppLocale {

    @Volatile
    var supportedLocales: List<Locale> = emptyList()
        private set

    @Volatile
    private var source: LocaleSource? = null

    @Volatile
    private var chosen: Locale? = null

    /** The last wrap: its context and configuration, and the wrapped Context made for them. */
    @Volatile
    private var last: Triple<Context, Configuration, Context>? = null

    fun setLocales(locales: List<Locale>) {
        supportedLocales = locales.toList()
    }

    /** From now on the chosen locale is kept in, and read from, [source]. */
    fun setLocaleSource(source: LocaleSource) {
        this.source = source
    }

    /** The chosen locale, or null while none has been chosen. */
    var desiredLocale: Locale?
        get() = source?.locale ?: chosen
        set(value) {
            chosen = value
            source?.locale = value
        }

    /**
     * [context] itself while no locale is chosen, else a Context whose resources use it (made even when [context]'s
     * configuration names it: locale helpers set it on that object in place, which its strings do not follow).
     */
    fun wrap(context: Context): Context {
        val locale = desiredLocale ?: return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        last?.let { (base, baseConfig, wrapped) -> if (base === context && baseConfig == config) return wrapped }
        return context.createConfigurationContext(config).also { last = Triple(context, config, it) }
    }
}
