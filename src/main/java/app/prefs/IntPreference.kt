package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: Int) : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            // Returns defaultValue when the key is absent; a non-int value under the key makes
            // getInt throw ClassCastException.
            return preferences.value.getInt(name, defaultValue)
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            preferences.value.edit { putInt(name, value) }
        }
    }
