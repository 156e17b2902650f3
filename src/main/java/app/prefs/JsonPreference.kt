/*
 * Property delegate that keeps a value as Moshi JSON under one SharedPreferences key. It decodes
 * on every get and encodes on every set, with no cached copy, and opens the preference file
 * through a Lazy on first use.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Any value Moshi can write under [type], kept as JSON text; an absent key or unreadable text
 * reads as [fallback], like the list preferences beside it.
 */
class JsonPreference<T>(private val preferences: Lazy<SharedPreferences>, private val name: String, private val type: Type, private val fallback: () -> T) : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val json = preferences.value.getString(name, null) ?: return fallback()
            return try {
                // A new Moshi and adapter are built on each read; a stored JSON null decodes to
                // null and also falls back.
                Moshi.Builder().build().adapter<T>(type).fromJson(json) ?: fallback()
            } catch (e: Exception) {
                fallback()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val json = Moshi.Builder().build().adapter<T>(type).toJson(value)
            // edit {} applies asynchronously: the in-memory value changes at once and the disk
            // write follows.
            preferences.value.edit { putString(name, json) }
        }
    }
