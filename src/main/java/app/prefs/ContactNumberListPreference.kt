/*
 * Keeps a List<ContactNumber> in SharedPreferences as one JSON string under the key name. getValue
 * reads that string, or defaultValue when the key is missing, and parses it with a Moshi list
 * adapter. setValue serializes the list and saves it through an asynchronous edit. Each access
 * builds a new Moshi instance and adapter, and no list is cached between calls.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.ContactNumber
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ContactNumberListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<ContactNumber>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<ContactNumber>? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            // Generic types are erased at runtime, so Moshi needs this explicit
            // List-of-ContactNumber type to choose the element adapter.
            val type = Types.newParameterizedType(List::class.java, ContactNumber::class.java)
            val adapter = moshi.adapter<List<ContactNumber>>(type)
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<ContactNumber>?) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, ContactNumber::class.java)
            val adapter = moshi.adapter<List<ContactNumber>>(type)
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
