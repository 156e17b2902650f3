package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.Notice
import hb.s_2
import hb.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NoticeListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<Notice>?> {
        /**
         * A new serializer and adapter are made on every get and set.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): List<Notice>? {
            val moshi = s_2.a_2().a()
            // When the key is absent, defaultValue is parsed, so it must be valid list JSON.
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = u_2.j(List::class.java, Notice::class.java)
            val adapter = moshi.d<List<Notice>>(type)
            // Any parse exception yields an empty list rather than reaching the caller.
            return try {
                adapter.b(json)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<Notice>?) {
            val moshi = s_2.a_2().a()
            val type = u_2.j(List::class.java, Notice::class.java)
            val adapter = moshi.d<List<Notice>>(type)
            val json = adapter.e(value)
            preferences.value.edit { putString(name, json) }
        }
    }
