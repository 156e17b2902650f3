/*
 * Writes string values into one private SharedPreferences file named by PREF_NAME. A null context
 * makes saveString return without writing.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

object AppPreferences {
    private const val PREF_NAME = "rail_sheba_bd_railway"
    val versionKey: String = "app_version"

    fun saveString(context: Context?, key: String?, value: String?) {
        if (context == null) return
        val prefs: SharedPreferences = context.getSharedPreferences(
            PREF_NAME, Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        // apply returns at once and writes to disk in the background.
        editor.apply()
    }
}
