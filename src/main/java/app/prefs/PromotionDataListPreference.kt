package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.PromotionData
import hb.s_2
import hb.u_2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PromotionDataListPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, List<PromotionData>?> {
        /**
         * Serializer and list adapter are recreated on every access rather than cached.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): List<PromotionData>? {
            val moshi = s_2.a_2().a()
            // An absent key reads defaultValue, so that default must parse as a list.
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            val type = u_2.j(List::class.java, PromotionData::class.java)
            val adapter = moshi.d<List<PromotionData>>(type)
            // Any parse exception yields an empty list rather than null, unlike the single
            // promotion preference.
            return try {
                adapter.b(json)
            } catch (e: Exception) {
                ArrayList<PromotionData>()
            }
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: List<PromotionData>?) {
            val moshi = s_2.a_2().a()
            val type = u_2.j(List::class.java, PromotionData::class.java)
            val adapter = moshi.d<List<PromotionData>>(type)
            val json = adapter.e(value)
            preferences.value.edit { putString(name, json) }
        }
    }
