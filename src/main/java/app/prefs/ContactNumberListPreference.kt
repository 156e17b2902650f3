package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.ContactNumber
import hb.s_2
import hb.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ContactNumberListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<ContactNumber>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): List<ContactNumber>? {
            // Serializer and adapter are rebuilt on every get and set; nothing is cached between
            // calls.
            val moshi = s_2.a_2().a()
            // A missing key reads defaultValue, so that default must parse as a list or reads fall
            // back.
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = u_2.j(List::class.java, ContactNumber::class.java)
            val adapter = moshi.d<List<ContactNumber>>(type)
            // Any parse failure, including malformed stored text, yields an empty list instead of
            // throwing.
            return try {
                adapter.b(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<ContactNumber>?) {
            val moshi = s_2.a_2().a()
            val type = u_2.j(List::class.java, ContactNumber::class.java)
            val adapter = moshi.d<List<ContactNumber>>(type)
            val json = adapter.e(value)
            preferences.value.edit { putString(name, json) }
        }
    }
