/*
 * Stores one PromotionData object as JSON under the key name. getValue decodes the stored text, or
 * defaultValue when the key is absent, and returns null when decoding throws. setValue encodes the
 * object and writes it through an asynchronous edit.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import bd.com.bdrailway.ui.data.PromotionData
import com.squareup.moshi.Moshi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PromotionDataPreference(private val preferences: Lazy<SharedPreferences>, private val name: String, private val defaultValue: String) : ReadWriteProperty<Any, PromotionData?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): PromotionData? {
            val moshi = Moshi.Builder().build()
            val json = preferences.value.getString(name, defaultValue) ?: defaultValue
            // A plain class adapter is enough here, because no generic element type has to be
            // described.
            val adapter = moshi.adapter(PromotionData::class.java)
            try {
                return adapter.fromJson(json)
            } catch (e: Exception) {
                // unreadable JSON yields null
            }
            return null
        }

        override operator fun setValue(thisRef: Any, property: KProperty<*>, value: PromotionData?) {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(PromotionData::class.java)
            val json = adapter.toJson(value)
            preferences.value.edit { putString(name, json) }
        }
    }
