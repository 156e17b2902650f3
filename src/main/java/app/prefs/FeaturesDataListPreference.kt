package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.FeaturesData
import hb.s_2
import hb.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FeaturesDataListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<FeaturesData>?> {
        /**
         * Serializer and adapter are recreated on each get and set rather than held.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): List<FeaturesData>? {
            val moshi = s_2.a_2().a()
            // With no stored value, defaultValue itself is parsed, so it needs to be valid list
            // JSON.
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = u_2.j(List::class.java, FeaturesData::class.java)
            val adapter = moshi.d<List<FeaturesData>>(type)
            // Malformed or mismatched stored text yields an empty list instead of an exception.
            return try {
                adapter.b(json)
            } catch (e: Exception) {
                ArrayList<FeaturesData>()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<FeaturesData>?) {
            val moshi = s_2.a_2().a()
            val type = u_2.j(List::class.java, FeaturesData::class.java)
            val adapter = moshi.d<List<FeaturesData>>(type)
            val json = adapter.e(value)
            preferences.value.edit { putString(name, json) }
        }
    }
