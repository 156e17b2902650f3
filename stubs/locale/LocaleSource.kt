// Stand-in for the app-locale library's shared-preferences locale store behind locale.LocaleSource (not served).
package locale

import android.content.Context
import java.util.Locale

class LocaleSource(context: Context) {

    private val prefs = context.getSharedPreferences("app_locale", Context.MODE_PRIVATE)

    var locale: Locale?
        get() = prefs.getString(KEY, null)?.let { Locale.forLanguageTag(it) }
        set(value) {
            prefs.edit().apply { if (value == null) remove(KEY) else putString(KEY, value.toLanguageTag()) }.apply()
        }

    private companion object {
        const val KEY = "desired_locale"
    }
}
