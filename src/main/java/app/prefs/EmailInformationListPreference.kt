package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.EmailInformation
import hb.s_2
import hb.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EmailInformationListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<EmailInformation>?> {
        /**
         * Serializer and list adapter are built fresh on each access; nothing is kept between
         * reads.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): List<EmailInformation>? {
            val moshi = s_2.a_2().a()
            // defaultValue is parsed like stored text when the key is absent, so it should be
            // valid list JSON.
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = u_2.j(List::class.java, EmailInformation::class.java)
            val adapter = moshi.d<List<EmailInformation>>(type)
            // Any exception while parsing yields an empty list, so callers never see a parse
            // error.
            return try {
                adapter.b(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<EmailInformation>?) {
            val moshi = s_2.a_2().a()
            val type = u_2.j(List::class.java, EmailInformation::class.java)
            val adapter = moshi.d<List<EmailInformation>>(type)
            val json = adapter.e(value)
            preferences.value.edit { putString(name, json) }
        }
    }
