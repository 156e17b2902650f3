/*
 * Backs a String property with one SharedPreferences key: reading the property reads the key,
 * assigning it writes the key, and the SharedPreferences instance is obtained only on first
 * access.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String {
            // getString is nullable in Kotlin, so the elvis keeps the property non-null.
            return preferences.value.getString(name, defaultValue) ?: defaultValue
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            preferences.value.edit { putString(name, value) }
        }
    }
