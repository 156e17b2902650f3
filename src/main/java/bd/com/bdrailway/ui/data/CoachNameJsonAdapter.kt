/*
 * Reads and writes CoachName as a JSON object with two string fields, nameEn and nameBn, using one
 * String adapter taken from the given Moshi. Reading accepts the keys in any order and skips
 * unknown ones, but fails if either key is missing or holds null. Writing emits both keys in fixed
 * order.
 */
package bd.com.bdrailway.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachNameJsonAdapter(moshi: Moshi) : JsonAdapter<CoachName>() {
    /**
     * selectName returns a key's position in this list, 0 for "nameEn" and 1 for "nameBn", and the
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nameEn", "nameBn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nameEn")

    override fun fromJson(reader: JsonReader): CoachName {
        var nameEn: String? = null
        var nameBn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws straight away, before the missing-property check after
                // the loop is reached.
                0 -> nameEn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nameEn", "nameEn", reader)
                1 -> nameBn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nameBn", "nameBn", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, because each occurrence overwrites the
        // variable.
        return CoachName(
                nameEn = nameEn ?: throw Util.missingProperty("nameEn", "nameEn", reader),
                nameBn = nameBn ?: throw Util.missingProperty("nameBn", "nameBn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nameEn")
        stringAdapter.toJson(writer, value_.nameEn)
        writer.name("nameBn")
        stringAdapter.toJson(writer, value_.nameBn)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CoachName").append(')')
    }
}
