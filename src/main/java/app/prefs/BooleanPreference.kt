/*
 * Property delegate that reads and writes one Boolean key in a SharedPreferences supplied lazily,
 * so the store is first opened on the first get or set.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: Boolean? = false) : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return preferences.value.getBoolean(name, defaultValue!!)
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // The core-ktx edit block applies asynchronously by default instead of committing.
            preferences.value.edit { putBoolean(name, value) }
        }
    }
