/*
 * Property delegate that persists a List<EmailInformation> as a JSON string under the key name.
 * Reads parse the stored text, or defaultValue when the key is absent, through a Moshi adapter for
 * the parameterized list type. Writes encode the whole list and store it asynchronously, replacing
 * the previous value.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.EmailInformation
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EmailInformationListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<EmailInformation>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<EmailInformation>? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = Types.newParameterizedType(List::class.java, EmailInformation::class.java)
            val adapter = moshi.adapter<List<EmailInformation>>(type)
            // Malformed JSON, or JSON whose shape does not match EmailInformation, is caught and
            // becomes an empty list, so a bad stored value or a bad defaultValue never reaches the
            // caller as an exception.
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<EmailInformation>?) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, EmailInformation::class.java)
            val adapter = moshi.adapter<List<EmailInformation>>(type)
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
