/*
 * Turns JSON objects with the keys title, icon, screenName and isUnRead into ItemData and back,
 * through Moshi. fromJson decodes each known key with a nullable adapter and clears a bit of mask0
 * only when isUnRead is present. The primary constructor is therefore used only in that case;
 * otherwise the reflected defaults constructor applies the class default of false. toJson always
 * writes all four keys.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ItemData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon",
        "screenName", "isUnRead")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "icon")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isUnRead")

    /**
     * Cached after the first object that lacks isUnRead, so getDeclaredConstructor is not repeated
     * each time.
     */
    @Volatile private var constructorRef: Constructor<ItemData>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ItemData").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemData {
        var title: String? = null
        var icon: Int? = null
        var screenName: String? = null
        var isUnRead: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> {
                    icon = nullableIntAdapter.fromJson(reader)
                }
                2 -> screenName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    isUnRead = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3 (0x8), which belongs to isUnRead, the fourth
                    // constructor parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"isUnRead": null} passes null explicitly here, while an object without the key
        // keeps mask0 at -1 and gets false from the class default.
        return if (mask0 == 0xfffffff7.toInt()) {
            ItemData(
                title = title,
                icon = icon,
                screenName = screenName,
                isUnRead = isUnRead
            )
        } else {
            val localConstructor: Constructor<ItemData> = this.constructorRef ?:
            ItemData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The first four arguments fill the properties, mask0 tells the constructor which of
            // them to replace with defaults, and the null fills the marker slot.
            localConstructor.newInstance(title, icon, screenName, isUnRead, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value.icon)
        writer.name("screenName")
        nullableStringAdapter.toJson(writer, value.screenName)
        writer.name("isUnRead")
        nullableBooleanAdapter.toJson(writer, value.isUnRead)
        writer.endObject()
    }
}
