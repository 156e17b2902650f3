/*
 * A one-step setter: the chosen locale is written to AppLocale.desiredLocale, and nothing else
 * happens here.
 */
package locale

import java.util.Locale

/**
 * Makes a newly chosen language current for AppLocale, which App.getResources and BaseActivity
 * wrap with; the choice itself is stored by PreferenceStore.appLanguage.
 */
object LocaleHelper {
    fun setLocale(locale: Locale) {
        AppLocale.desiredLocale = locale
    }
}
