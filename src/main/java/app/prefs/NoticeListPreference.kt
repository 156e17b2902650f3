/*
 * Persists a List<Notice> as a JSON string under the key name in lazily supplied
 * SharedPreferences. getValue decodes the stored text, or defaultValue when none is stored, and
 * returns an empty list if decoding throws. setValue encodes the list and writes it
 * asynchronously.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.Notice
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NoticeListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<Notice>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<Notice>? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = Types.newParameterizedType(List::class.java, Notice::class.java)
            val adapter = moshi.adapter<List<Notice>>(type)
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<Notice>?) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, Notice::class.java)
            val adapter = moshi.adapter<List<Notice>>(type)
            // The whole list is encoded on each call, so every set replaces the stored value under
            // name instead of appending to it.
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
