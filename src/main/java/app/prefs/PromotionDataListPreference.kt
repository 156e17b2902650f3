/*
 * Delegate that stores a List<PromotionData> as one JSON string under the key name. A read decodes
 * the stored text, or defaultValue when the key is absent, using a Moshi adapter built for the
 * parameterized list type. A parse failure yields an empty list. A write encodes the list and
 * applies it asynchronously.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.PromotionData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PromotionDataListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<PromotionData>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<PromotionData>? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            // Because of type erasure, Moshi needs this runtime description of List with
            // PromotionData elements to pick the element adapter.
            val type = Types.newParameterizedType(List::class.java, PromotionData::class.java)
            val adapter = moshi.adapter<List<PromotionData>>(type)
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                ArrayList<PromotionData>()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<PromotionData>?) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, PromotionData::class.java)
            val adapter = moshi.adapter<List<PromotionData>>(type)
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
