/*
 * Delegate that maps a List<FeaturesData> property onto one SharedPreferences string holding JSON.
 * Each get rebuilds a Moshi adapter for the list type and decodes the stored text, falling back to
 * defaultValue when the key is absent. Each set encodes the full list with the same kind of
 * adapter and writes it through an asynchronous edit.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.FeaturesData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FeaturesDataListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<FeaturesData>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<FeaturesData>? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = Types.newParameterizedType(List::class.java, FeaturesData::class.java)
            val adapter = moshi.adapter<List<FeaturesData>>(type)
            // Any exception thrown while parsing, such as a malformed document or a field of the
            // wrong type, turns into an empty list instead of propagating.
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                ArrayList<FeaturesData>()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<FeaturesData>?) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, FeaturesData::class.java)
            val adapter = moshi.adapter<List<FeaturesData>>(type)
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
