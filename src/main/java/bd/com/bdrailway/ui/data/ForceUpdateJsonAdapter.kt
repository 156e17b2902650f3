/*
 * Converts ForceUpdate to and from a JSON object with the keys versionCode and versionName. Both
 * properties are nullable and have no defaults, so fromJson needs no mask or reflection. A missing
 * key simply leaves its local null, and the two values go straight to the constructor. toJson
 * writes both keys every time.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForceUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("versionCode",
        "versionName")

    /**
     * Uses the boxed Integer class, matching the nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "versionCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "versionName")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ForceUpdate").append(')')
    }

    override fun fromJson(reader: JsonReader): ForceUpdate {
        var versionCode: Int? = null
        var versionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than the two names are skipped together with their values; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> versionCode = nullableIntAdapter.fromJson(reader)
                1 -> versionName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ForceUpdate(
            versionCode = versionCode,
            versionName = versionName
        )
    }

    override fun toJson(writer: JsonWriter, value: ForceUpdate?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("versionCode")
        nullableIntAdapter.toJson(writer, value.versionCode)
        writer.name("versionName")
        nullableStringAdapter.toJson(writer, value.versionName)
        writer.endObject()
    }
}
